/*
 * Robolectric tests of RotationRatingBar through the BaseRatingBar API, run in a plain Activity.
 * setUp records every rating the listener reports in changes, then measures and lays out the bar
 * within 1000 by 200 so each star view has real bounds for synthetic touches. Touches go straight
 * to onTouchEvent, and a tap is a down and an up 50 ms apart at a star's centre. Fill is read as
 * the level of a star's clip drawable, from 0 for empty to 10000 for full. The last test builds
 * RatingDialog to check that layout attributes reach its bar.
 */
package rennonor.statuskabaap.ratting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {

    Activity activity;
    RotationRatingBar bar;
    /**
     * JUnit makes a new test instance per method, so this list starts empty in every test and
     * holds the reported ratings in order.
     */
    List<Float> changes = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new RotationRatingBar(activity);
        bar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(BaseRatingBar ratingBar, float rating) {
                changes.add(rating);
            }
        });
        // AT_MOST lets the bar pick its own size within these limits; layout then gives the star
        // views their left and right edges, without which every touch would land at zero width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
    }

    float centreOf(int star) {
        // Stars are numbered from 1 here, while partialViews is indexed from 0.
        View view = bar.partialViews.get(star - 1);
        return (view.getLeft() + view.getRight()) / 2f;
    }

    void touch(int action, float x, long eventTime) {
        // The down time is 0 and y is 10, so eventTime is also the gesture's duration and the
        // point lies inside the bar's height.
        MotionEvent event = MotionEvent.obtain(0, eventTime, action, x, 10, 0);
        bar.onTouchEvent(event);
        event.recycle();
    }

    void tap(int star) {
        touch(MotionEvent.ACTION_DOWN, centreOf(star), 0);
        // At 50 ms and zero movement this up event is inside the tap limits proven at 365.
        touch(MotionEvent.ACTION_UP, centreOf(star), 50);
    }

    int filledLevel(int star) {
        return bar.partialViews.get(star - 1).filledImage.getDrawable().getLevel();
    }

    @Test
    public void ratingClampsAndAnUnchangedValueIsNotReported() {
        // 7 is clamped to the 5 stars and -1 to 0; setting 0 again reports nothing, so changes
        // holds exactly 5 and then 0.
        bar.setRating(7);
        assertEquals(5f, bar.getRating(), 0f);
        bar.setRating(-1);
        assertEquals(0f, bar.getRating(), 0f);
        bar.setRating(0);
        assertEquals(List.of(5f, 0f), changes);
    }

    @Test
    public void theStarAtCeilOfTheRatingIsPartlyFilled() {
        // For 2.5, stars 1 and 2 are full, star 3 (the ceiling) gets 0.5 of 10000 = 5000, and star
        // 4 is empty.
        bar.setRating(2.5f);
        assertEquals(10000, filledLevel(2));
        assertEquals(5000, filledLevel(3));
        assertEquals(0, filledLevel(4));
        bar.setRating(3);
        // For a whole rating of 3, the ceiling star is fully filled rather than left empty by a
        // zero fraction.
        assertEquals(10000, filledLevel(3));
    }

    @Test
    public void emptyStarsAfterTheRatingStillDraw() {
        bar.setRating(2);
        for (int star = 3; star <= 5; star++) {
            ClipDrawable empty = (ClipDrawable) bar.partialViews.get(star - 1).emptyImage.getDrawable();
            // The empty image's inner drawable must have a level above 0, since a ClipDrawable at
            // level 0 draws nothing.
            assertTrue(empty.getDrawable().getLevel() > 0);
        }
    }

    @Test
    public void tapSetsWholeStarsAndClearsTheCurrentOneOnlyWhileEnabled() {
        assertTrue(bar.getWidth() > 0);
        // Tapping star 3 sets 3; tapping it again while clearing is enabled clears to 0.
        tap(3);
        assertEquals(3f, bar.getRating(), 0f);
        tap(3);
        assertEquals(0f, bar.getRating(), 0f);

        bar.setClearRatingEnabled(false);
        tap(3);
        tap(3);
        // With clearing disabled, the repeated tap on star 3 keeps 3.
        assertEquals(3f, bar.getRating(), 0f);

        // With touch disabled, the tap on star 5 is ignored.
        bar.setTouchable(false);
        tap(5);
        assertEquals(3f, bar.getRating(), 0f);
    }

    @Test
    public void dragSetsStarsAndLeftOfHalfAStarClears() {
        touch(MotionEvent.ACTION_DOWN, centreOf(2), 0);
        // A move sets the whole star under the finger, here 4 and not a fraction.
        touch(MotionEvent.ACTION_MOVE, centreOf(4), 300);
        assertEquals(4f, bar.getRating(), 0f);
        // A quarter of the first star's width is left of its half, so the rating drops to 0, as
        // checked after the up.
        touch(MotionEvent.ACTION_MOVE, bar.partialViews.get(0).getWidth() / 4f, 400);
        touch(MotionEvent.ACTION_UP, bar.partialViews.get(0).getWidth() / 4f, 500);
        assertEquals(0f, bar.getRating(), 0f);
    }

    @Test
    public void aTapEndsWithinTwoHundredMillisecondsAndFivePixels() {
        // Starting at x=100, y=10, the tap check passes at exactly 200 ms and 5 px on each axis,
        // but fails at 201 ms, 6 px in x or 6 px in y, so all three limits are inclusive.
        assertTrue(bar.isTap(100, 10, MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 105, 15, 0)));
        assertFalse(bar.isTap(100, 10, MotionEvent.obtain(0, 201, MotionEvent.ACTION_UP, 100, 10, 0)));
        assertFalse(bar.isTap(100, 10, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 106, 10, 0)));
        assertFalse(bar.isTap(100, 10, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 16, 0)));
    }

    @Test
    public void setNumStarsIgnoresZeroAndLessAndDrawsTheRatingClampedOnTheNewStars() {
        // A count of 0 is ignored, leaving 5 stars and 5 child views.
        bar.setNumStars(0);
        assertEquals(5, bar.getNumStars());
        assertEquals(5, bar.getChildCount());
        bar.setRating(4);
        // Cutting to 3 stars clamps the rating from 4 to 3 and redraws star 3 as full.
        bar.setNumStars(3);
        assertEquals(3, bar.getChildCount());
        assertEquals(3f, bar.getRating(), 0f);
        assertEquals(10000, filledLevel(3));
    }

    @Test
    public void attributesSetInTheDialogLayoutReachTheBar() {
        RatingDialog dialog = new RatingDialog(activity);
        // The dialog layout's star padding of 6 is also applied as each star view's left padding.
        assertEquals(6, dialog.ratingBar.getStarPadding());
        assertEquals(6, dialog.ratingBar.partialViews.get(0).getPaddingLeft());
        assertEquals(5, dialog.ratingBar.getNumStars());
    }
}
