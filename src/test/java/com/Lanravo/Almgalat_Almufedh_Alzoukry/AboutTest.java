/*
 * Checks the about page and the share, copy and link buttons by tapping their visible words. It
 * then reads the intents that main starts, the dialog it shows and the clipboard. The helper sent
 * takes the next started activity, which must be a chooser with the given title around a
 * plain-text send. It returns that inner send intent so a test can check its text.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AboutTest extends AppTest {
    /**
     * Every shared or copied text must end with this address.
     */
    static final String storeLink = "https://play.google.com/store/apps/details?id=com.Lanravo.Almgalat_Almufedh_Alzoukry";

    static Intent sent(main m, String chooserTitle) {
        // Each call takes the oldest intent that is still unread, so the checks follow the order
        // in which the taps started activities.
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(chooserTitle, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void aboutShowsTheTextOfTheSettings() {
        main m = start().get();
        // The tab word keeps its leading space, because find matches the whole text exactly.
        tap(m, " حول التطبيق");
        tap(m, "حول");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog message is the about text read from the app's settings.
        assertEquals("نبذة تجريبية عن التطبيق.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theLinksOpenTheBrowserAndTheMail() {
        main m = start().get();
        tap(m, "برامجنا");
        // Each link tap starts exactly one activity, so the browser, site and mail intents are
        // read back in tap order.
        Intent browser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", browser.getDataString());
        tap(m, "الموقع");
        assertEquals("https://developer.example", shadowOf(m).getNextStartedActivity().getDataString());
        tap(m, "راسلنا");
        Intent mail = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"developer@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void shareSendsTheShownEntryOrTheAppWithTheStoreLink() {
        main m = start().get();
        tap(m, "مشاركة");
        String text = sent(m, "مشاركة المقال مع...").getStringExtra(Intent.EXTRA_TEXT);
        // The entry share puts the shown text first and a blank line before the store link.
        assertTrue(text.startsWith(m._labdeel.getText() + "\n\n"));
        assertTrue(text.endsWith("\n\n" + storeLink));
        tap(m, "نشر");
        // The app share uses a single newline before the link, unlike the entry share.
        assertTrue(sent(m, "مشاركة التطبيق مع").getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + storeLink));
    }

    @Test
    public void copyPutsTheShownEntryAndTheStoreLinkOnTheClipboard() {
        main m = start().get();
        // Row 2 of the index opens the third entry, which is the text that copy takes.
        click(m._clv1, 2);
        tap(m, "نسخ");
        ClipboardManager clipboard = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is the chapter line, the title, a blank line and the body, then a blank
        // line and finally the link.
        assertTrue(text.startsWith("الباب الثاني\nالمقالة الثانية\n\nنص تجريبي للمقالة الثانية.\n\n"));
        assertTrue(text.endsWith("\n\n" + storeLink));
        assertEquals("تم النسخ الى الحافظة", ShadowToast.getTextOfLatestToast());
    }
}
