/*
 * Robolectric tests that run one shared check over the Killer, Dadagiri and Royal screens, each
 * with its own array and reader class. The check compares the row count with the array and reads
 * the text of row 1. It then opens the reader once by item click on row 1 and once by the more
 * button on row 2, and builds each reader from the intent that was started. Finally it presses
 * back.
 */
package rennonor.statuskabaap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rennonor.statuskabaap.StatusListsTest.next;
import static rennonor.statuskabaap.StatusListsTest.readerText;
import static rennonor.statuskabaap.StatusListsTest.rowText;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rennonor.statuskabaap.Dadagiri.Dadagiri_Status;
import rennonor.statuskabaap.Dadagiri.Read_Status_dadagiri;
import rennonor.statuskabaap.Killer.Killer_Status;
import rennonor.statuskabaap.Killer.Read_Status_killer;
import rennonor.statuskabaap.Royal.Read_Status_royal;
import rennonor.statuskabaap.Royal.Royal_Status;

@RunWith(RobolectricTestRunner.class)
public class OtherCategoriesTest {

    static void listsItsLinesAndOpensItsReader(Class<? extends Activity> screenClass, String[] lines,
                                               Class<? extends Activity> readerClass) {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        ListView list = screen.findViewById(R.id.List_status);
        assertEquals(lines.length, list.getAdapter().getCount());
        assertEquals(lines[1], rowText(list, 1));

        // Row 1 is clicked with position 1 and id 1, which agrees with getItemId returning the
        // position.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent tapped = next(screen, readerClass);
        assertEquals(lines[1], readerText(Robolectric.buildActivity(readerClass, tapped).setup().get()));
        // Row 2 must be laid out as a child, so each array needs at least three lines; all three
        // have four.
        list.getChildAt(2).findViewById(R.id.btn_more).performClick();
        Intent more = next(screen, readerClass);
        assertEquals(lines[2], readerText(Robolectric.buildActivity(readerClass, more).setup().get()));

        // Back must start Menu_Activity and finish the list, so it is not left on the stack.
        screen.findViewById(R.id.back).performClick();
        next(screen, Menu_Activity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void killerDadagiriAndRoyalEachListTheirOwnLines() {
        listsItsLinesAndOpensItsReader(Killer_Status.class, Killer_Status.statusMessages, Read_Status_killer.class);
        listsItsLinesAndOpensItsReader(Dadagiri_Status.class, Dadagiri_Status.statusMessages, Read_Status_dadagiri.class);
        listsItsLinesAndOpensItsReader(Royal_Status.class, Royal_Status.statusMessages, Read_Status_royal.class);
    }
}
