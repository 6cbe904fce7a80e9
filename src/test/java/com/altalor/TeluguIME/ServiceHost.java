/*
 * Plays the system's part for the tests: an Activity with one focused EditText, optional boolean
 * settings, and a TeluguIME service joined to the EditText through its InputMethod interface.
 * start must run first, because it fills the fields that startField, type, suggestions and
 * firstKey use. startField stands for the user moving to another field. type runs a full press,
 * key and release for each code, then runs pending main-looper work so the views and editor show
 * the result.
 */
package com.altalor.TeluguIME;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays Android's part for the tests: an app with a focused EditText, and the keyboard service
 * created from the manifest, with input started on the EditText and its views shown.
 */
abstract class ServiceHost {
    Activity app;
    EditText editText;
    TeluguIME service;
    KeyboardView keyboardView;
    CandidateView candidateView;
    EditorInfo field;

    /**
     * Settings are committed synchronously before the service exists, so they are in place when it
     * starts the first field.
     */
    void start(String... settingsOn) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        app = controller.get();
        editText = new EditText(app);
        app.setContentView(editText);
        editText.requestFocus();
        controller.windowFocusChanged(true);
        for (String setting : settingsOn) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(setting, true).commit();
        }
        service = Robolectric.buildService(TeluguIME.class).create().get();
        // The first field is multi-line text; onStartInputView for it is called later, once the
        // views exist.
        startField(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        View inputView = service.onCreateInputView();
        keyboardView = inputView.findViewById(R.id.keyboard);
        candidateView = (CandidateView) service.onCreateCandidatesView();
        // What the system's show request sets before the window appears; Robolectric gives the
        // service no window token to show a real window with.
        ReflectionHelpers.setField(service, "mShowInputRequested", true);
        service.onStartInputView(field, false);
    }

    /** The user moves to a field of the given input type. */
    void startField(int inputType) {
        // A new EditorInfo is filled by the EditText's onCreateInputConnection and then handed to
        // startInput, as the system would do.
        field = new EditorInfo();
        editText.setInputType(inputType);
        ((InputMethod) service.onCreateInputMethodInterface())
                .startInput(editText.onCreateInputConnection(field), field);
        // keyboardView is still null during start()'s own first call, which calls onStartInputView
        // itself after creating the views.
        if (keyboardView != null) {
            service.onStartInputView(field, false);
        }
    }

    void type(int... codes) {
        for (int code : codes) {
            service.onPress(code);
            service.onKey(code, new int[]{code});
            service.onRelease(code);
        }
        // Idles once after the whole sequence, so posted work from every code runs before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The words in the suggestion strip, in their order. */
    List<TextView> suggestions() {
        // Child 0 is the LinearLayout row that CandidateView adds in its constructor.
        ViewGroup row = (ViewGroup) candidateView.getChildAt(0);
        List<TextView> words = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            words.add((TextView) row.getChildAt(i));
        }
        return words;
    }

    String text() {
        return editText.getText().toString();
    }

    /** The first key of the layout shown, which tells the five layouts apart. */
    int firstKey() {
        // First code of the first key; the tests identify layouts by it: KA, A, 'q', 'Q' and '1'.
        return keyboardView.getKeyboard().getKeys().get(0).codes[0];
    }
}
