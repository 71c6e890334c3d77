package rennonor.statuskabaap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import rennonor.statuskabaap.ratting.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeExitRatingTest {

    static void runAnimations() {
        // Idling the main looper for a second runs the dialog's animations and anything posted
        // with a shorter delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    static MainActivity backOnHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.ratingDialog.dialog.isShowing());
        runAnimations();
        // The rating bar is checked only after idling, once the dialog's opening animations have
        // run.
        assertEquals(View.VISIBLE, main.ratingDialog.ratingBar.getVisibility());
        return main;
    }

    @Test
    public void homeButtonOpensTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_status).performClick();
        assertEquals(Menu_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelOpensTheExitScreenAndFinishesHome() {
        MainActivity main = backOnHome();
        main.ratingDialog.cancelButton.performClick();
        // Nothing is started by the click itself; the exit screen is started only after the
        // dialog's animations run.
        assertNull(shadowOf(main).getNextStartedActivity());
        runAnimations();
        assertFalse(main.ratingDialog.dialog.isShowing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(Back_Activity.class.getName(), exit.getComponent().getClassName());
        // The exit intent carries the extra "Exit Dialog" set to "Exit", and home must be
        // finishing by then.
        assertEquals("Exit", exit.getStringExtra("Exit Dialog"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void submitOpensTheStorePage() {
        MainActivity main = backOnHome();
        main.ratingDialog.ratingBar.setRating(4);
        main.ratingDialog.submitButton.performClick();
        runAnimations();
        assertFalse(main.ratingDialog.dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI is built from the package name, here rennonor.statuskabaap, and home stays
        // open after submitting.
        assertEquals("market://details?id=rennonor.statuskabaap", store.getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void faceIsFavoriteFromFourStars() {
        RatingDialog dialog = backOnHome().ratingDialog;
        dialog.ratingBar.setRating(3);
        // Three stars still show favorite2; the face switches to favorite from four stars up.
        assertEquals(R.drawable.favorite2, shadowOf(dialog.faceImage.getDrawable()).getCreatedFromResId());
        dialog.ratingBar.setRating(4);
        assertEquals(R.drawable.favorite, shadowOf(dialog.faceImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitScreenExitsOrGoesBackHome() {
        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
        // Exit finishes without starting anything, while No starts MainActivity before finishing;
        // each case builds its own Back_Activity.
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit = Robolectric.buildActivity(Back_Activity.class).setup().get();
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
