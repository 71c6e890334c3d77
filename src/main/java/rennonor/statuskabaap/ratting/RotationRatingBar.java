/*
 * Adds a spin to the base class's star filling: after the stars are filled, the ones at or below
 * the rounded-up rating each turn a full circle in 400 ms.
 */
package rennonor.statuskabaap.ratting;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A rating bar whose stars turn once as they are filled.
 */
public class RotationRatingBar extends BaseRatingBar {

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void fillStars(float rating) {
        super.fillStars(rating);
        for (PartialView partialView : partialViews) {
            // For a rating of 2.5, ceil gives 3, so the stars with ids up to 3 spin, the
            // half-filled one included.
            if (partialView.getId() <= Math.ceil(rating)) {
                // Resetting to 0 first lets a star already left at 360 spin again; animating from
                // 360 to 360 would not move it.
                partialView.setRotation(0);
                partialView.animate().rotation(360).setDuration(400).start();
            }
        }
    }
}
