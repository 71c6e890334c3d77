package unnamed;

import rennonor.statuskabaap.R;

public class RatingBarStyleable {

    /**
     * The rating bar's attributes, ascending by id as obtainStyledAttributes wants them: 0
     * clearRatingEnabled, 1 touchable, 2 drawableEmpty, 3 drawableFilled, 4 isIndicator, 5 rating,
     * 6 numStars, 7 scrollable, 8 stepSize, 9 starHeight, 10 starPadding, 11 starWidth.
     */
    public static final int[] RatingBarAttributes1 = R.styleable.BaseRatingBar;
}
