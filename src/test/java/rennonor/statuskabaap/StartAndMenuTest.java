/*
 * Robolectric tests of the app's start path and its category menu, with time on the paused main
 * looper advanced by hand. Splash_Screen must resolve from the launch intent, show full screen
 * with the app name, and after 3000 ms of main-looper time start MainActivity and finish. Each
 * menu tile shows a progress dialog when clicked and starts its category screen only after the
 * main looper runs the ad callback. Each menu check builds a fresh Menu_Activity, because every
 * path finishes the menu and each getNextStartedActivity call removes one started intent from the
 * queue.
 */
package rennonor.statuskabaap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import rennonor.statuskabaap.Akad.Akad_Status;
import rennonor.statuskabaap.Badamashi.Badamashi_Status;
import rennonor.statuskabaap.Dadagiri.Dadagiri_Status;
import rennonor.statuskabaap.Killer.Killer_Status;
import rennonor.statuskabaap.Royal.Royal_Status;
import rennonor.statuskabaap.Thakur.Thakur_Status;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

    @Test
    public void launcherShowsSplashFullScreenThenOpensMainActivity() {
        // The launch intent comes from the manifest's launcher entry, so the next assert fails if
        // that entry points anywhere but Splash_Screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("rennonor.statuskabaap");
        assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        // Tests a single bit of the window flags, so other flags set on the window do not affect
        // the result.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The content frame's first child is the inflated splash layout, and that layout's first
        // child is expected to be the title TextView.
        ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) splashLayout.getChildAt(0)).getText().toString());

        // Nothing has started after 2900 ms, and the start happens after 100 ms more, so the
        // posted delay must be over 2900 ms and at most 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTileShowsLoadingThenOpensItsCategory() {
        // The three arrays are parallel: index i pairs a tile id, its label and the screen it
        // opens, so all three must be reordered together.
        int[] tiles = {R.id.status_1, R.id.status_2, R.id.status_3, R.id.status_4, R.id.status_5, R.id.status_6};
        String[] words = {"Badamashi", "Killer", "Dadagiri", "Akad", "Royal", "Thakur"};
        Class<?>[] screens = {Badamashi_Status.class, Killer_Status.class, Dadagiri_Status.class,
                Akad_Status.class, Royal_Status.class, Thakur_Status.class};
        for (int i = 0; i < tiles.length; i++) {
            Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
            LinearLayout tile = menu.findViewById(tiles[i]);
            assertEquals(words[i], ((TextView) tile.getChildAt(0)).getText().toString());

            tile.performClick();
            // The click only shows the dialog; the start waits for the ad callback, so no intent
            // is queued yet.
            assertTrue(menu.progressDialog.isShowing());
            assertNull(shadowOf(menu).getNextStartedActivity());

            // The ad stand-in answers onError from the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            // Once the queued callback has run, the dialog is dismissed and exactly this tile's
            // screen is started.
            assertFalse(menu.progressDialog.isShowing());
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void backAndBackIconOpenMainActivity() {
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        // The back icon in the layout and the system back below must both lead to MainActivity and
        // finish the menu.
        menu.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());

        // A new menu is needed because the first one is already finishing and its started intent
        // has been consumed.
        menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        menu.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
