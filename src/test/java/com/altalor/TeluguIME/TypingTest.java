/*
 * Covers typing without predictions. Letters build composing text that space, enter or a cursor
 * move finishes, and delete trims it before removing committed text. Layout keys move between
 * layouts that firstKey identifies, and the choice survives a new field and a screen rotation.
 * Number, phone and date fields get the numeric layout. Text typed before existing text leaves the
 * cursor after it.
 */
package com.altalor.TeluguIME;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.BaseInputConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 6: start, type, delete, enter, switch layouts, move the cursor. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest extends ServiceHost {
    static final int KA = 0x0c15, LA = 0x0c32, A = 0x0c05, SPACE = 32;

    @Before
    public void setUp() {
        start();
    }

    private boolean composing() {
        // The composing span start is negative when nothing is composing.
        return BaseInputConnection.getComposingSpanStart(editText.getText()) >= 0;
    }

    @Test
    public void typesTeluguKshaAndSpaceIntoTheEditor() {
        assertEquals(KA, firstKey());
        assertTrue(suggestions().isEmpty());
        // The assertions show -100 adds "క్ష" and leaves the text composing.
        type(KA, -100);
        assertEquals("కక్ష", text());
        assertTrue(composing());
        type(SPACE);
        assertEquals("కక్ష ", text());
        assertFalse(composing());
        type(LA);
        // "లతెలుగు" shows that the composing "ల" is committed and onText's text follows it
        // directly.
        service.onText("తెలుగు");
        assertEquals("కక్ష లతెలుగు", text());
    }

    @Test
    public void textTypedBeforeOtherTextLeavesTheCursorAfterIt() {
        editText.setText("x");
        editText.setSelection(0);
        type(KA, SPACE, LA);
        service.onText("తె");
        type(A);
        assertEquals("క లతెఅx", text());
    }

    @Test
    public void deleteTrimsComposingThenClearsItThenSendsDel() {
        editText.append("అ");
        // -5 trims the composing "కల" to "క", swipeLeft clears what is left, and a second -5
        // deletes the committed "అ".
        type(KA, LA, -5);
        assertEquals("అక", text());
        service.swipeLeft();
        assertEquals("అ", text());
        type(-5);
        assertEquals("", text());
    }

    @Test
    public void enterFinishesComposingBeforeTheNewline() {
        type(KA, 10);
        assertEquals("క\n", text());
        assertFalse(composing());
    }

    @Test
    public void layoutKeysSwitchAndTheChoiceOutlivesTheField() {
        // Traced: -1 toggles between KA and A; -6 goes to 'q'; -1 to 'Q', which survives a new
        // field; -1 back to 'q'; -2 to '1'; -6 from '1' back to KA; -2 then -1 also ends on KA.
        type(-1);
        assertEquals(A, firstKey());
        type(-1);
        assertEquals(KA, firstKey());
        type(-6);
        assertEquals('q', firstKey());
        type(-1);
        assertEquals('Q', firstKey());
        startField(field.inputType);
        assertEquals('Q', firstKey());
        type(-1);
        assertEquals('q', firstKey());
        type(-2);
        assertEquals('1', firstKey());
        type(-6);
        assertEquals(KA, firstKey());
        type(-2, -1);
        assertEquals(KA, firstKey());
    }

    @Test
    public void layoutKeysStillSwitchAfterTheScreenTurns() {
        type(-6);
        // The landscape qualifier plus onInitializeInterface rebuild the keyboards and the view,
        // as after a rotation; -6 must still return to KA.
        RuntimeEnvironment.setQualifiers("+land");
        service.onInitializeInterface();
        keyboardView = service.onCreateInputView().findViewById(R.id.keyboard);
        service.onStartInputView(field, false);
        assertEquals('q', firstKey());
        type(-6);
        assertEquals(KA, firstKey());
    }

    @Test
    public void numberPhoneAndDateFieldsGetTheNumericLayout() {
        for (int inputType : new int[]{InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE,
                InputType.TYPE_CLASS_DATETIME}) {
            // -6 first leaves a non-numeric layout, so the '1' must come from the field's class:
            // 'q' before the number field, KA before phone and date.
            type(-6);
            startField(inputType);
            assertEquals('1', firstKey());
        }
        // A plain text field after them keeps the numeric layout.
        startField(InputType.TYPE_CLASS_TEXT);
        assertEquals('1', firstKey());
    }

    @Test
    public void aCursorMoveEndsComposingButOneToItsEndDoesNot() {
        type(KA, LA);
        // Arguments are old selection, new selection and composing range 0 to 2. Moving to 2, the
        // composing end, keeps composing; moving to 1 ends it.
        service.onUpdateSelection(0, 0, 2, 2, 0, 2);
        assertTrue(composing());
        service.onUpdateSelection(2, 2, 1, 1, 0, 2);
        assertFalse(composing());
        type(A);
        assertEquals("కలఅ", text());
        service.swipeDown();
    }
}
