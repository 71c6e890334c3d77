/*
 * Robolectric tests of the category list screens and their reader screens. The list screens keep
 * their rows in static fields (statuses, or the statusMessages array for Akad), and the readers
 * look up a row by the position extra they are given. The helpers read a row's text view, pop and
 * check the next started intent, and read the reader's text. Some tests set the static list to
 * null and rebuild a reader from a saved-state bundle, which checks that the reader reloads the
 * rows itself. The last test covers copy, the share chooser, and sending to the com.whatsapp
 * package both without and with a matching activity installed.
 */
package rennonor.statuskabaap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rennonor.statuskabaap.Akad.Akad_Status;
import rennonor.statuskabaap.Akad.Read_Status_akad;
import rennonor.statuskabaap.Badamashi.Badamashi_Status;
import rennonor.statuskabaap.Badamashi.Read_Status;
import rennonor.statuskabaap.Thakur.Read_Status_thakur;
import rennonor.statuskabaap.Thakur.Thakur_Status;
import unnamed.ShareConstants;

@RunWith(RobolectricTestRunner.class)
public class StatusListsTest {

    /**
     * Only rows that have been laid out exist as children, and child index equals list position
     * only while the list is scrolled to the top, as it is right after setup.
     */
    static String rowText(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.text_status)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a different start;
     * a second call for the same click would see the next intent or null.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * R.id.tex is the reader's full-text view, which keeps line breaks, unlike a list row.
     */
    static String readerText(Activity reader) {
        return ((TextView) reader.findViewById(R.id.tex)).getText().toString();
    }

    @Test
    public void badamashiListsTheBundledRowsOnFirstOpen() {
        Badamashi_Status screen = Robolectric.buildActivity(Badamashi_Status.class).setup().get();
        ListView list = screen.findViewById(R.id.List_status);
        assertEquals(4, list.getAdapter().getCount());
        // The stored row keeps its line break, while the row at 145 shows the same text with the
        // break removed and no space added.
        assertEquals("बदमाशी तो हमारे खून में है,\nशराफ़त बस दिखावे के लिए रखी है।", Badamashi_Status.statuses.get(0).getText());
        assertEquals("बदमाशी तो हमारे खून में है,शराफ़त बस दिखावे के लिए रखी है।", rowText(list, 0));

        // Both position and id are 2; the reader gets the position in the extra spelled "postion",
        // as the screens use it.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent tapped = next(screen, Read_Status.class);
        assertEquals(2, tapped.getIntExtra("postion", -1));
        // The more button inside row 1 opens the reader for its own row, independent of the
        // earlier tap on row 2.
        list.getChildAt(1).findViewById(R.id.btn_more).performClick();
        assertEquals(1, next(screen, Read_Status.class).getIntExtra("postion", -1));

        Activity reader = Robolectric.buildActivity(Read_Status.class, tapped).setup().get();
        assertEquals(Badamashi_Status.statuses.get(2).getText(), readerText(reader));
        // The process was killed with the reader in the background: restored, it reads the list anew.
        Badamashi_Status.statuses = null;
        // Passing a Bundle to setup makes onCreate see a restored state; with statuses null, the
        // reader has to refill the list and must show the same text as before.
        assertEquals(readerText(reader), readerText(Robolectric.buildActivity(Read_Status.class, tapped).setup(new Bundle()).get()));

        // The back icon returns to Menu_Activity and finishes the list screen.
        screen.findViewById(R.id.back).performClick();
        next(screen, Menu_Activity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thakurShowsLineBreaksAsSpacesAndMoreOpensTheReader() {
        Thakur_Status screen = Robolectric.buildActivity(Thakur_Status.class).setup().get();
        ListView list = screen.findViewById(R.id.List_status);
        assertEquals(3, list.getAdapter().getCount());
        // Unlike Badamashi, the Thakur row replaces the line break with a space; the reader at 175
        // still shows the break.
        assertEquals("ठाकुर का रुतबा पुश्तैनी है, किसी से उधार नहीं लिया।", rowText(list, 0));

        list.getChildAt(0).findViewById(R.id.btn_more).performClick();
        Intent more = next(screen, Read_Status_thakur.class);
        assertEquals(0, more.getIntExtra("postion", -1));
        Activity reader = Robolectric.buildActivity(Read_Status_thakur.class, more).setup().get();
        assertEquals("ठाकुर का रुतबा पुश्तैनी है,\nकिसी से उधार नहीं लिया।", readerText(reader));
        Thakur_Status.statuses = null;
        assertEquals(readerText(reader), readerText(Robolectric.buildActivity(Read_Status_thakur.class, more).setup(new Bundle()).get()));
        reader.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser; the send intent it wraps carries the shared prefix followed by
        // the exact reader text.
        Intent shared = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ShareConstants.sharePrefix + readerText(reader), shared.getStringExtra(Intent.EXTRA_TEXT));

        // System back goes to the same Menu_Activity as the back icon does.
        screen.onBackPressed();
        next(screen, Menu_Activity.class);
    }

    @Test
    public void akadRowOpensTheSameLineInItsReader() {
        Akad_Status screen = Robolectric.buildActivity(Akad_Status.class).setup().get();
        ListView list = screen.findViewById(R.id.List_status);
        // Akad reads from a plain array, so the row count must equal its length.
        assertEquals(Akad_Status.statusMessages.length, list.getAdapter().getCount());
        assertEquals(Akad_Status.statusMessages[3], rowText(list, 3));

        list.performItemClick(list.getChildAt(3), 3, 3);
        Intent tapped = next(screen, Read_Status_akad.class);
        assertEquals(Akad_Status.statusMessages[3], readerText(Robolectric.buildActivity(Read_Status_akad.class, tapped).setup().get()));
        list.getChildAt(1).findViewById(R.id.btn_more).performClick();
        // The Akad reader takes its position from the extra "marc", not "postion".
        assertEquals(1, next(screen, Read_Status_akad.class).getIntExtra("marc", -1));

        screen.findViewById(R.id.back).performClick();
        next(screen, Menu_Activity.class);
    }

    @Test
    public void readerCopiesSharesAndSendsToWhatsApp() {
        Robolectric.buildActivity(Badamashi_Status.class).setup();
        Read_Status reader = Robolectric.buildActivity(Read_Status.class,
                new Intent().putExtra("postion", 0)).setup().get();
        String text = Badamashi_Status.statuses.get(0).getText();
        String shared = ShareConstants.sharePrefix + text;

        // Copy places the bare text on the clipboard, without the share prefix.
        reader.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast proves the copy path finished and did not just return early.
        assertEquals(text, clipboard.getText().toString());
        assertEquals("Text Copied to Clipboard", ShadowToast.getTextOfLatestToast());

        reader.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared, send.getStringExtra(Intent.EXTRA_TEXT));

        // No WhatsApp on this device: the send fails and a toast tells so.
        shadowOf(reader.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an activity that nothing resolves fails; the toast
        // text shows the reader handles that failure instead of crashing.
        reader.findViewById(R.id.btn_wts).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        // Registers an activity in the com.whatsapp package that accepts ACTION_SEND of text/plain
        // in the default category, so the reader's package-targeted send now resolves.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        shadowOf(reader.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(reader.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        reader.findViewById(R.id.btn_wts).performClick();
        Intent sent = shadowOf(reader).getNextStartedActivity();
        // The send is targeted by package, not by component, and carries the same prefixed text as
        // the chooser.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(shared, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
