/*
 * Checks the suggestion strip with predictions switched on. Typed letters act as a prefix that
 * brings matching words from the shipped list, and the strip shows only the typed text when
 * nothing matches. Touching a word commits it, in the first case with a following space and an
 * empty strip. Cursor closing is checked by swapping in a helper that records each cursor it
 * returns. Editor completions are also shown and committed through the same strip.
 */
package com.altalor.TeluguIME;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.inputmethod.CompletionInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 7 and 8: word suggestions from the shipped list, and the editor's completions. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest extends ServiceHost {
    static final int KA = 0x0c15, LA = 0x0c32, KHA = 0x0c16;

    @Before
    public void setUp() {
        start("predictions_on_off");
    }

    private List<String> shown() {
        List<String> words = new ArrayList<>();
        for (TextView word : suggestions()) {
            words.add(word.getText().toString());
        }
        return words;
    }

    @Test
    public void typedLettersBringShippedWordsAndTouchingOneCommitsIt() {
        type(KA);
        assertTrue(shown().containsAll(List.of("కాలం", "కలం", "కథ", "కవిత", "కన్ను", "క")));
        type(LA);
        // After a second letter, only the words with that two-letter prefix remain.
        assertEquals(List.of("కలం", "కల"), shown());
        suggestions().get(0).performClick();
        assertEquals("కలం ", text());
        assertTrue(shown().isEmpty());

        type(KA, LA);
        // Picking the second word commits "కల" with no following space, as the assertion requires.
        suggestions().get(1).performClick();
        assertEquals("కలం కల", text());
    }

    @Test
    public void aSuggestionPickedBeforeOtherTextLeavesTheCursorAfterIt() {
        editText.setText("x");
        editText.setSelection(0);
        type(KA, LA);
        suggestions().get(0).performClick();
        // The letter lands after the committed word and space but before "x", which shows where
        // the cursor was left.
        type(KA);
        assertEquals("కలం కx", text());
    }

    @Test
    public void eachWordLookupClosesItsCursor() {
        List<Cursor> cursors = new ArrayList<>();
        // Replaces the service's private field with a subclass that records each cursor. Two
        // letters mean two lookups.
        ReflectionHelpers.setField(service, "wordDatabaseHelper", new IndexDatabaseHelper(service) {
            @Override
            public Cursor getWords(String prefix) {
                Cursor cursor = super.getWords(prefix);
                cursors.add(cursor);
                return cursor;
            }
        });
        type(KA, LA);
        assertEquals(2, cursors.size());
        assertTrue(cursors.get(0).isClosed() && cursors.get(1).isClosed());
    }

    @Test
    public void aPrefixWithNoMatchShowsOnlyTheTypedText() {
        // No shipped word starts with "ఖఖ", so the typed text is the only entry.
        type(KHA, KHA);
        assertEquals(List.of("ఖఖ"), shown());
    }

    @Test
    public void editorCompletionsShowAndPickingOneCommitsIt() {
        // Each CompletionInfo is given as id, position and text.
        service.onDisplayCompletions(new CompletionInfo[]{
                new CompletionInfo(1, 0, "తెలుగు"), new CompletionInfo(2, 1, "భాష")});
        assertEquals(List.of("తెలుగు", "భాష"), shown());
        suggestions().get(1).performClick();
        assertEquals("భాష ", text());
    }
}
