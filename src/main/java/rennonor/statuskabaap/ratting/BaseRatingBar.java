package rennonor.statuskabaap.ratting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rennonor.statuskabaap.R;

import unnamed.RatingBarContract;

/**
 * Base class for all RatingBar types.
 * Simple ratingBar is a Linear Layout that holds numStars PartialView objects as its stars.
 */

public class BaseRatingBar extends LinearLayout implements RatingBarContract {

    /**
     * Interface definition for a callback to be invoked when a rating is changed.
     */
    public interface OnRatingChangeListener {
        /**
         * Notify the user that ratingBar is changed
         *
         * @param ratingBar The RatingBar
         * @param rating    The rating
         */
        void onRatingChanged(BaseRatingBar ratingBar, float rating);
    }

    public int numStars;
    /**
     * Starting at -1 means the constructor's setRating is never skipped by the equality check, so
     * fillStars runs at least once.
     */
    public float rating = -1;
    public float previousRating = 0;

    public Drawable filledDrawable;
    public Drawable emptyDrawable;

    public int starWidth, starHeight;
    public int starPadding = 0;

    public boolean touchable = true;
    public boolean clearRatingEnabled = true;

    public OnRatingChangeListener listener;

    public List<PartialView> partialViews;

    public float touchDownX, touchDownY;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);

        // When the attribute is unset this stays -1, and setRating clamps it to 0.
        float defaultStarsValue = typedArray.getFloat(R.styleable.BaseRatingBar_rb_rating, rating);
        numStars = typedArray.getInt(R.styleable.BaseRatingBar_rb_numStars, numStars);
        starPadding = typedArray.getInt(R.styleable.BaseRatingBar_rb_starPadding, starPadding);
        // 0 means auto-fit
        starWidth = typedArray.getDimensionPixelSize(R.styleable.BaseRatingBar_rb_starWidth, 0);
        // 0 means auto-fit
        starHeight = typedArray.getDimensionPixelSize(R.styleable.BaseRatingBar_rb_starHeight, 0);

        emptyDrawable = typedArray.getDrawable(R.styleable.BaseRatingBar_rb_drawableEmpty);
        filledDrawable = typedArray.getDrawable(R.styleable.BaseRatingBar_rb_drawableFilled);

        touchable = typedArray.getBoolean(R.styleable.BaseRatingBar_rb_touchable, touchable);
        clearRatingEnabled = typedArray.getBoolean(R.styleable.BaseRatingBar_rb_clearRatingEnabled, clearRatingEnabled);

        // Every attribute is read before recycle; the TypedArray must not be used after this.
        typedArray.recycle();

        // The order matters. Defaults supply numStars and the drawables for the views, and
        // setRating needs partialViews to exist for fillStars.
        initDefaults();
        initPartialViews();
        setRating(defaultStarsValue);
    }

    /**
     * Instantiate drawables, etc. to default values when not specified in XML
     */
    public final void initDefaults() {
        // A non-positive star count from XML falls back to 5.
        if (numStars <= 0) {
            numStars = 5;
        }
        if (starPadding < 0) {
            starPadding = 0;
        }
        if (emptyDrawable == null) {
            emptyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.empty);
        }
        if (filledDrawable == null) {
            filledDrawable = ContextCompat.getDrawable(getContext(), R.drawable.filled);
        }
    }

    public final void initPartialViews() {
        partialViews = new ArrayList<>();

        int width = starWidth == 0 ? LayoutParams.WRAP_CONTENT : starWidth;
        int height = starHeight == 0 ? LayoutParams.WRAP_CONTENT : starHeight;

        // One LayoutParams object is shared by all stars.
        LayoutParams params = new LayoutParams(width, height);

        //Create all unfilled PartialViews
        for (int i = 1; i <= numStars; i++) {
            // The view id is the 1-based star index. fillStars, selectRating and
            // updateRatingOnMove compare it with rating.
            PartialView partialView = createPartialView(i, filledDrawable, emptyDrawable);
            partialViews.add(partialView);
            addView(partialView, params);
        }
    }

    /**
     * Helper method for creating a new {@link PartialView}
     *
     * @param index         Index of this partial view
     * @param filledDrawable Drawable programmer set to be a filled star
     * @param emptyDrawable  Drawable programmer set to be an empty star
     * @return A new PartialView
     */
    public final PartialView createPartialView(int index, Drawable filledDrawable, Drawable emptyDrawable) {
        PartialView p = new PartialView(getContext());
        p.setId(index);

        p.setPadding(starPadding, starPadding, starPadding, starPadding);

        p.setFilledDrawable(filledDrawable);
        p.setEmptyDrawable(emptyDrawable);

        return p;
    }

    /**
     * Mark the star as filled starting from the left
     *
     * @param rating the number of stars need to be filled
     */
    public void fillStars(float rating) {
        // Example with 5 stars and rating 2.5: ceil is 3, so stars 1 and 2 are filled, star 3 is
        // half filled, and 4 and 5 are empty. At 3.0, star 3 gets a whole number and shows full.
        // At 0, all are empty.
        for (PartialView partialView : partialViews) {
            int nthStar = partialView.getId();
            if (nthStar > Math.ceil(rating)) {
                partialView.setEmpty();
            } else if (nthStar == Math.ceil(rating)) {
                partialView.setPartialFilled(rating);
            } else {
                partialView.setFilled();
            }
        }
    }

    /**
     * Get the current rating of RatingBar
     *
     * @return the number of fully filled star
     */
    public float getRating() {
        return rating;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the child stars so this bar handles all events itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchable()) {
            return false;
        }

        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = touchX;
                touchDownY = touchY;
                // The rating is saved before updateRatingOnMove changes it. selectRating can then
                // tell that the user tapped the star that was already selected.
                previousRating = rating;
                updateRatingOnMove(touchX);
                break;

            case MotionEvent.ACTION_UP:
                if (isTap(touchDownX, touchDownY, event)) {
                    selectRating(touchX);
                } else {
                    // An up event that is not a tap keeps whatever rating the drag set.
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                updateRatingOnMove(touchX);
                break;
        }

        return true;
    }

    public final void selectRating(float touchX) {
        for (PartialView partialView : partialViews) {
            if (isTouchWithin(touchX, partialView)) {
                if (previousRating == partialView.getId() && isClearRatingEnabled()) {
                    setRating(0);
                } else {
                    setRating(partialView.getId());
                }
                break;
            }
        }
    }

    public final void updateRatingOnMove(float touchX) {
        for (PartialView partialView : partialViews) {
            // Any touch left of half a star's width, measured from the bar's left edge, clears the
            // rating to 0.
            if (touchX < partialView.getWidth() / 2f) {
                setRating(0);
                break;
            } else if (isTouchWithin(touchX, partialView)) {
                if (rating != partialView.getId()) {
                    setRating(partialView.getId());
                }
            }
        }
    }

    public final boolean isTouchWithin(float touchX, View partialView) {
        // The bounds are strict, so a touch exactly on a star's left or right edge hits no star.
        return touchX > partialView.getLeft() && touchX < partialView.getRight();
    }

    /**
     * A tap means the up comes within 200 ms of the down and moves no more than 5 px on either
     * axis.
     */
    public final boolean isTap(float touchDownX, float touchDownY, MotionEvent event) {
        final int MAX_CLICK_DURATION = 200;
        final float MAX_CLICK_DRIFT = 5;

        long timeDiff = event.getEventTime() - event.getDownTime();
        if (timeDiff > MAX_CLICK_DURATION) {
            return false;
        }

        float xDiff = Math.abs(touchDownX - event.getX());
        float yDiff = Math.abs(touchDownY - event.getY());

        return !(xDiff > MAX_CLICK_DRIFT) && !(yDiff > MAX_CLICK_DRIFT);
    }

    /**
     * Set the rating for ratingBar. All view will update accordingly.
     *
     * @param rating New rating, if rating > numStars, it will be numStars
     *               if rating < 0, rating will be 0
     */
    public void setRating(float rating) {
        // Clamps to 0..numStars, so 7 on a 5-star bar becomes 5 and -1 becomes 0. An unchanged
        // value returns without notifying the listener or redrawing.
        if (rating > numStars) {
            rating = numStars;
        }
        if (rating < 0) {
            rating = 0;
        }
        if (this.rating == rating) {
            return;
        }

        this.rating = rating;

        // The listener runs before the stars are redrawn, but getRating already returns the new
        // value.
        if (listener != null) {
            listener.onRatingChanged(this, this.rating);
        }

        fillStars(rating);
    }

    /**
     * Set the distance between two stars
     *
     * @param pixels desire distance in pixels
     */
    public void setStarPadding(int pixels) {
        // Negative padding is ignored; zero is allowed.
        if (pixels < 0) {
            return;
        }
        starPadding = pixels;

        for (PartialView partialView : partialViews) {
            partialView.setPadding(starPadding, starPadding, starPadding, starPadding);
        }
    }

    /**
     * Get the padding between stars
     *
     * @return padding in pixels
     */
    public int getStarPadding() {
        return starPadding;
    }

    /**
     * Return true if the user can change the rating by touch
     * Otherwise return false
     *
     * @return boolean
     */
    public boolean isTouchable() {
        return touchable;
    }

    /**
     * Allow/disallow the user to be able to change the rating by touch
     *
     * @param touchable boolean
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * Return true if user clicking on a filled RatingBar will mark it empty
     * Otherwise return false
     *
     * @return boolean
     */
    public boolean isClearRatingEnabled() {
        return clearRatingEnabled;
    }

    /**
     * Enable/disable clearing the rating when the user taps the current rating again
     *
     * @param clearRatingEnabled boolean
     */
    public void setClearRatingEnabled(boolean clearRatingEnabled) {
        this.clearRatingEnabled = clearRatingEnabled;
    }

    /**
     * Set the Drawable for an empty star
     *
     * @param emptyDrawable Drawable
     */
    public void setEmptyDrawable(Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        // Update existing partialViews
        for (PartialView partialView : partialViews) {
            partialView.setEmptyDrawable(emptyDrawable);
        }
    }

    /**
     * Set the Drawable for an empty star
     *
     * @param emptyResId Drawable resource id
     */
    public void setEmptyDrawableRes(int emptyResId) {
        this.setEmptyDrawable(ContextCompat.getDrawable(getContext(), emptyResId));
    }

    /**
     * Set the Drawable for a filled star
     *
     * @param filledDrawable Drawable
     */
    public void setFilledDrawable(Drawable filledDrawable) {
        this.filledDrawable = filledDrawable;
        // Update existing starViews
        for (PartialView partialView : partialViews) {
            partialView.setFilledDrawable(filledDrawable);
        }
    }

    /**
     * Set the Drawable for a filled star
     *
     * @param filledResId Drawable resource id
     */
    public void setFilledDrawableRes(int filledResId) {
        this.setFilledDrawable(ContextCompat.getDrawable(getContext(), filledResId));
    }

    /**
     * Set the number of stars for a RatingBar
     * This action rebuilds the stars; the rating, clamped to the new count, is drawn on them
     *
     * @param numStars Number of stars
     */
    public void setNumStars(int numStars) {
        // Validation of parameter
        if (numStars <= 0) {
            // Values of 0 or less are ignored.
            return;
        }
        // Reset view first
        partialViews.clear();
        removeAllViews();

        this.numStars = numStars;
        initPartialViews();
        setRating(Math.min(rating, numStars));
        fillStars(rating);
    }

    /**
     * Get number of stars of this rating bar
     *
     * @return number of stars
     */
    public int getNumStars() {
        return this.numStars;
    }

    /**
     * Bind an {@link OnRatingChangeListener} to this RatingBar
     *
     * @param ratingChangeListener OnRatingChangeListener instance
     */
    public void setOnRatingChangeListener(OnRatingChangeListener ratingChangeListener) {
        this.listener = ratingChangeListener;
    }
}
