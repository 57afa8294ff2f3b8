/*
 * Checks the text page: an index row's entry shown with coloured parts, search filtering the
 * index, and the size buttons. measuredHeight asks main's string utility how tall the label's
 * current text needs to be. The tests compare that height with the scroll panel's height, so the
 * panel must always fit the text.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class TextPageTest extends AppTest {
    static int measuredHeight(main m) {
        TextView text = m._labdeel.getObject();
        return m._strutil.MeasureMultilineTextHeight(text, text.getText());
    }

    @Test
    public void anIndexRowOpensItsEntryColouredOnTheTextPage() {
        main m = start().get();
        click(m._clv1, 1);
        assertTrue(m._labdeel.getObject().isShown());
        Spanned text = (Spanned) m._labdeel.getObject().getText();
        assertEquals("الباب الأول\nالمقالة الأولى\n\nعنوان ثم سطر ثم آية ثم أثر.", text.toString());
        // Sorting by span start gives a fixed order to compare; each entry is the coloured text
        // and its colour in hex.
        List<ForegroundColorSpan> spans = new ArrayList<>(List.of(text.getSpans(0, text.length(), ForegroundColorSpan.class)));
        spans.sort(Comparator.comparingInt(text::getSpanStart));
        List<String> coloured = new ArrayList<>();
        for (ForegroundColorSpan span : spans)
            coloured.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + " " + Integer.toHexString(span.getForegroundColor()));
        // The chapter line uses Colors.Red and the title Colors.Blue, and each marked body part
        // has its own colour.
        assertEquals(List.of("الباب الأول ffff0000", "المقالة الأولى ff0000ff", "عنوان ff1102bd", "سطر ff01c000",
                "آية ffa90a00", "أثر ff6c0072"), coloured);
        assertEquals("المقالة الأولى", m._labras.getText());
        assertEquals(String.valueOf((char) 0xf006), m._butvap.getText());
        // After showing an entry, the scroll panel is exactly as tall as the measured text.
        assertEquals(measuredHeight(m), m._scrollview1.getPanel().getHeight());
    }

    @Test
    public void searchListsTheEntriesWhoseIndexTextHoldsTheWord() {
        main m = start().get();
        // Search keeps the entries whose index text contains the word, and an empty word brings
        // back all four.
        m._esearch.setText("المقالة");
        tap(m, "بحث");
        assertEquals(List.of("المقالة الأولى", "المقالة الثانية"), rows(m._clv1));
        m._esearch.setText("xyz");
        tap(m, "بحث");
        assertEquals(List.of(), rows(m._clv1));
        m._esearch.setText("");
        tap(m, "بحث");
        assertEquals(4, rows(m._clv1).size());
    }

    @Test
    public void textStartsAtTheStoredSizeAndTheButtonsChangeItBy5() {
        main m = start().get();
        // The stored size is 20. Up makes it 25, and down returns to 20 with exactly the first
        // panel height.
        assertEquals(20f, m._labdeel.getTextSize(), 0.01f);
        int height = m._scrollview1.getPanel().getHeight();
        m._butup.getObject().performClick();
        assertEquals(25f, m._labdeel.getTextSize(), 0.01f);
        assertTrue(m._scrollview1.getPanel().getHeight() > height);
        assertEquals(measuredHeight(m), m._scrollview1.getPanel().getHeight());
        m._butdwn.getObject().performClick();
        assertEquals(20f, m._labdeel.getTextSize(), 0.01f);
        assertEquals(height, m._scrollview1.getPanel().getHeight());
    }
}
