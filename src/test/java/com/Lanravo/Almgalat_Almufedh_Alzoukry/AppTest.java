/*
 * Base class for the app's Robolectric tests. start builds and resumes main, and each action runs
 * the main looper's pending work so that posted events finish before any assert. rows reads a
 * custom list's labels in order, and find walks the view tree depth-first for the first text view
 * that shows exactly a word. After each test the shared static database is closed so the next
 * start reopens it.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Starts main as a phone does; the statics of main live on as in one process, the database file does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    static ActivityController<main> start() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Runs every task due within the next second, including events posted through BA.handler
        // and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ArrayList<String> rows(customlistview list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list._sv.getPanel().getSize(); i++)
            rows.add(((TextView) list._sv.getPanel().Get(i)).getText().toString());
        return rows;
    }

    static void click(customlistview list, int row) {
        list._sv.getPanel().Get(row).performClick();
        idle();
    }

    /** Taps the view that shows exactly this word, as a user finds it on the screen. */
    static void tap(main m, String word) {
        find(m.getWindow().getDecorView(), word).performClick();
        idle();
    }

    static View find(View view, String word) {
        // The match is exact, so spaces count and a word inside a longer text is not found. With
        // no match find returns null, and tap then fails on performClick.
        if (view instanceof TextView text && text.getText().toString().equals(word))
            return view;
        // A view that is not a ViewGroup fails the loop test at once, so leaves end the walk.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), word);
            if (found != null)
                return found;
        }
        return null;
    }

    @After
    public void closeDatabase() {
        // The guard covers tests that end before the database was ever opened.
        if (main._sql1 != null && main._sql1.IsInitialized())
            main._sql1.Close();
    }
}
