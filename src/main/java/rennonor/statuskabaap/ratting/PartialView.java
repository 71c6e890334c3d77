package rennonor.statuskabaap.ratting;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The part of the rating bar that can be set to full, partially-filled, or blank.
 */
public class PartialView extends RelativeLayout {

    /**
     * The ImageView for displaying the filled part of the star, clipped from the left.
     */
    public ImageView filledImage;

    /**
     * The ImageView for displaying the empty part of the star, clipped from the right.
     */
    public ImageView emptyImage;

    /**
     * Each star stacks two ImageViews with horizontal ClipDrawables. Level 0 shows none of a
     * drawable and 10000 shows all of it.
     */
    public PartialView(Context context) {
        super(context);
        initImages();
    }

    public PartialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImages();
    }

    public PartialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initImages();
    }

    /**
     * Instantiate images
     */
    public final void initImages() {
        filledImage = new ImageView(getContext());
        filledImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        emptyImage = new ImageView(getContext());
        emptyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        addView(filledImage);
        // emptyImage is added last, so it draws on top.
        addView(emptyImage);
    }

    /**
     * Display the star as EMPTY
     */
    public void setEmpty() {
        // The filled drawable is hidden and the empty one fully shown.
        filledImage.setImageLevel(0);
        emptyImage.setImageLevel(10000);
    }

    /**
     * Set the Drawable shown for the empty part of the star
     *
     * @param drawable Drawable of an empty star
     */
    public void setEmptyDrawable(Drawable drawable) {
        // Right gravity keeps the right-hand part visible, placing the empty part to the right of
        // the filled part.
        emptyImage.setImageDrawable(new ClipDrawable(drawable.getConstantState().newDrawable(), Gravity.RIGHT, ClipDrawable.HORIZONTAL));
    }

    /**
     * Display the star as FULL
     */
    public void setFilled() {
        filledImage.setImageLevel(10000);
        emptyImage.setImageLevel(0);
    }

    /**
     * Set the Drawable shown for the filled part of the star
     *
     * @param drawable Drawable of a filled star
     */
    public void setFilledDrawable(Drawable drawable) {
        filledImage.setImageDrawable(new ClipDrawable(drawable.getConstantState().newDrawable(), Gravity.LEFT, ClipDrawable.HORIZONTAL));
    }

    /**
     * Display the star as PARTIALLY FILLED, where the fractional part of filledPercent
     * indicates how much of the star should be full.
     *
     * @param filledPercent The rating whose fractional part gives the filled share of the star.
     */
    public void setPartialFilled(float filledPercent) {
        // Only the fraction counts. 2.3 gives about 3000 (float truncation may give 2999): the
        // left 30% shows the filled drawable and the right 70% shows the empty one.
        int filledLevel = (int) (filledPercent % 1 * 10000);

        // Prevents both images from being empty
        filledLevel = (filledLevel == 0) ? 10000 : filledLevel;

        filledImage.setImageLevel(filledLevel);
        emptyImage.setImageLevel(10000 - filledLevel);
    }
}
