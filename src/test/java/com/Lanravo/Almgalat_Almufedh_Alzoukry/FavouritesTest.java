/*
 * Checks the favourites flag. The star button toggles column Vap of table Nsoos for the shown
 * entry, the favourites list follows that column, and the flag outlives a restart until the
 * bundled database is newer. vap reads the column straight from main's open database. tabColour
 * reads the text colour of the tab that shows a title.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

public class FavouritesTest extends AppTest {
    static int vap(int id) {
        try (Cursor cursor = main._sql1.ExecQuery2("SELECT Vap FROM Nsoos where id = ?", new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    static int tabColour(main m, String title) {
        return ((TextView) find(m.getWindow().getDecorView(), title)).getCurrentTextColor();
    }

    @Test
    public void theStarMarksAndUnmarksTheShownEntry() {
        main m = start().get();
        // Index row 2 is the entry with id 3, as vap(3) below confirms.
        click(m._clv1, 2);
        m._butvap.getObject().performClick();
        assertEquals(1, vap(3));
        // The button text switches between two characters: one for a marked entry and one for an
        // unmarked one.
        assertEquals(String.valueOf((char) 0xf005), m._butvap.getText());
        assertEquals("تمت اضافة العنصر إلى  المفضلة", ShadowToast.getTextOfLatestToast());
        // The favourites list shows the index title of each marked entry.
        assertEquals(List.of("المقالة الثانية"), rows(m._clvvap));
        m._butvap.getObject().performClick();
        assertEquals(0, vap(3));
        assertEquals(String.valueOf((char) 0xf006), m._butvap.getText());
        assertEquals("تم الغاء العنصر من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows(m._clvvap));
    }

    @Test
    public void theSelectedTabIsBlueAndAnEmptyFavouritesPageSaysSo() {
        main m = start().get();
        tap(m, "المفضلة");
        assertTrue(m._clvvap._mbase.getObject().isShown());
        // The toast only appears when the favourites list is empty.
        assertEquals("لاتوجد مواضيع في قائمة المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(Common.Colors.Blue, tabColour(m, "المفضلة"));
        for (String other : List.of(" حول التطبيق", "نص الكتاب", "الفهرس"))
            assertEquals(Common.Colors.Black, tabColour(m, other));
        click(m._clv1, 3);
        m._butvap.getObject().performClick();
        // This count already includes the toast from adding the entry, so an equal count after the
        // tap means the now non-empty page showed none.
        int toasts = ShadowToast.shownToastCount();
        tap(m, "المفضلة");
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aFavouriteRowOpensItsEntryOnTheTextPage() {
        main m = start().get();
        click(m._clv1, 3);
        m._butvap.getObject().performClick();
        // Row 0 is opened first, so the text page holds another entry and the favourite row must
        // replace it.
        click(m._clv1, 0);
        tap(m, "المفضلة");
        click(m._clvvap, 0);
        assertTrue(m._labdeel.getObject().isShown());
        assertEquals("خاتمة", m._labras.getText());
        assertEquals("الباب الثاني\nخاتمة\n\nنص تجريبي للخاتمة.", m._labdeel.getText());
        assertEquals(Common.Colors.Blue, tabColour(m, "نص الكتاب"));
    }

    @Test
    public void favouritesSurviveARestartUntilTheBundledDatabaseIsNewer() throws Exception {
        ActivityController<main> first = start();
        click(first.get()._clv1, 0);
        first.get()._butvap.getObject().performClick();
        // Destroying the activity keeps main's statics and the database file for the next start.
        first.pause().stop().destroy();
        ActivityController<main> second = start();
        assertEquals(List.of("مقدمة"), rows(second.get()._clvvap));
        // Lowering UP makes the bundled database count as newer, so the next start replaces the
        // file and the favourite is lost.
        main._sql1.ExecNonQuery2("UPDATE sett SET UP = ?", Common.ArrayToList(new Object[] {0}));
        second.pause().stop().destroy();
        main third = start().get();
        assertEquals(List.of(), rows(third._clvvap));
        // The replaced database still holds all four entries, with flag 0.
        assertEquals(4, rows(third._clv1).size());
        assertEquals(0, vap(1));
    }
}
