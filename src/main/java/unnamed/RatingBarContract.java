/*
 * Declares the rating bar settings as setter and getter pairs: star count, rating, padding between
 * stars, touch and clear switches. The two star images take either a Drawable or a resource id and
 * have no getter.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What a rating bar offers its callers.
 */
public interface RatingBarContract {

    void setNumStars(int numStars);

    int getNumStars();

    void setRating(float rating);

    float getRating();

    void setStarPadding(int pixels);

    int getStarPadding();

    void setEmptyDrawable(Drawable emptyDrawable);

    void setEmptyDrawableRes(int emptyResId);

    void setFilledDrawable(Drawable filledDrawable);

    void setFilledDrawableRes(int filledResId);

    void setTouchable(boolean touchable);

    boolean isTouchable();

    void setClearRatingEnabled(boolean clearRatingEnabled);

    boolean isClearRatingEnabled();
}
