/*
 * Runs a soft keyboard input method that switches among five layouts (Telugu, Telugu shift,
 * numeric, English, English shift) and gathers typed characters in a composing buffer before
 * committing them to the focused editor. Key presses arrive through onKey, which either swaps the
 * layout in the KeyboardView, appends to mComposing and mirrors it as composing text, or commits
 * the buffer on space or enter. Each change to mComposing goes through updateCandidates, which
 * queries the word database when predictions are on and passes the matches to the candidate view.
 * getWordList also rebuilds mCompletions so that pickSuggestionManually can map a tapped position
 * back to a word. onCreateInputView and onStartInput read the keyboard fields that
 * onInitializeInterface creates, so they depend on it having run first.
 */
package com.altalor.TeluguIME;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeluguIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private Dialog helpDialog;
    private LinearLayout linearLayout;
    private CandidateView mCandidateView;
    /**
     * Filled either by the editor through onDisplayCompletions or by getWordList from the
     * database; array positions are the indexes pickSuggestionManually receives.
     */
    private CompletionInfo[] mCompletions;
    /**
     * Layout to restore in onStartInputView; onKey copies the view's keyboard back into it after
     * every layout change, so the choice survives hiding and reshowing.
     */
    private Keyboard mCurKeyboard;
    private LanguageKeyboard mEngKeyboard;
    private LanguageKeyboard mEngShiftKeyboard;
    private KeyboardView mInputView;
    /**
     * Starts at 0, but the first onInitializeInterface call skips the width check because
     * mTeluguKeyboard is still null.
     */
    private int mLastDisplayWidth;
    private LanguageKeyboard mNumericKeyboard;
    /**
     * onStartInput resets this to false before calling updateCandidates, which clears old
     * suggestions, and only afterwards loads it from preferences.
     */
    private boolean mPredictionOn;
    private Keyboard mTeluguKeyboard;
    private Keyboard mTeluguShiftKeyboard;
    private IndexDatabaseHelper wordDatabaseHelper;
    private boolean Vibrate_on_Keypress = false;
    private boolean Sound_on_Keypress = false;
    /**
     * Text typed but not yet committed; the editor shows it as its composing region until it is
     * committed or finished.
     */
    private StringBuilder mComposing = new StringBuilder();

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onRelease(int primaryCode) {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeDown() {
        handleClose();
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeRight() {
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeUp() {
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onInitializeInterface() {
        Log.v("Telugu Keyboard", "Initializing keyboard");
        // Layouts are rebuilt on the first call, or later only when the usable width changed, for
        // example 1080 to 2340 on rotation; an unchanged width returns early and keeps the current
        // keyboards and database helper.
        if (this.mTeluguKeyboard != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth == this.mLastDisplayWidth) {
                return;
            }
            this.mLastDisplayWidth = maxWidth;
        }
        // Captured before the fields are reassigned; after reassignment indexOf would search only
        // the new instances and could never find the old current keyboard.
        List<Keyboard> oldKeyboards = keyboards();
        this.mTeluguKeyboard = new LanguageKeyboard(this, R.xml.tel_keys);
        this.mTeluguShiftKeyboard = new LanguageKeyboard(this, R.xml.tel_shift_keys);
        this.mNumericKeyboard = new LanguageKeyboard(this, R.xml.numeric_keys);
        this.mEngKeyboard = new LanguageKeyboard(this, R.xml.eng_keys);
        this.mEngShiftKeyboard = new LanguageKeyboard(this, R.xml.eng_shift_keys);
        // The current layout moves to its rebuilt instance, so onKey's identity checks still match.
        int current = oldKeyboards.indexOf(this.mCurKeyboard);
        // The null check matters on the first call: the old list then holds five nulls, so
        // indexOf(null) returns 0 and would wrongly pick the Telugu layout.
        if (this.mCurKeyboard != null && current >= 0) {
            this.mCurKeyboard = keyboards().get(current);
        }
        // Closes the previous helper before replacing it, so a width-triggered rebuild does not
        // leave a second helper open.
        if (this.wordDatabaseHelper != null) {
            this.wordDatabaseHelper.close();
        }
        this.wordDatabaseHelper = new IndexDatabaseHelper(this);
    }

    /**
     * The fixed order is what links old and new instances in onInitializeInterface; Arrays.asList
     * accepts null elements, so this works before any keyboard exists.
     */
    private List<Keyboard> keyboards() {
        return Arrays.asList(this.mTeluguKeyboard, this.mTeluguShiftKeyboard, this.mNumericKeyboard, this.mEngKeyboard, this.mEngShiftKeyboard);
    }

    @Override // android.inputmethodservice.InputMethodService
    public View onCreateInputView() {
        Log.v("Telugu Keyboard", "Creating inputView");
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input, null);
        this.linearLayout = linearLayout;
        KeyboardView keyboardView = (KeyboardView) linearLayout.findViewById(R.id.keyboard);
        this.mInputView = keyboardView;
        keyboardView.setOnKeyboardActionListener(this);
        // Defaults to the Telugu layout when no editor session has chosen one yet.
        if (this.mCurKeyboard == null) {
            this.mCurKeyboard = this.mTeluguKeyboard;
        }
        this.mInputView.setKeyboard(this.mCurKeyboard);
        return this.linearLayout;
    }

    @Override // android.inputmethodservice.InputMethodService
    public View onCreateCandidatesView() {
        Log.v("Telugu Keyboard", "Creating candidates view");
        this.mCandidateView = new CandidateView(this);
        this.mCandidateView.setService(this);
        return this.mCandidateView;
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        Log.v("Telugu Keyboard", "OnStart input");
        this.mComposing.setLength(0);
        this.mPredictionOn = false;
        updateCandidates();
        // Phone, number and datetime editors are forced onto the numeric layout; text and any
        // other class keep the current layout, falling back to Telugu only when none is set.
        int inputClass = attribute.inputType & InputType.TYPE_MASK_CLASS;
        if (inputClass != InputType.TYPE_CLASS_TEXT) {
            if (inputClass != InputType.TYPE_CLASS_NUMBER) {
                if (inputClass == InputType.TYPE_CLASS_PHONE) {
                    this.mCurKeyboard = this.mNumericKeyboard;
                } else if (inputClass != InputType.TYPE_CLASS_DATETIME) {
                    if (this.mCurKeyboard == null) {
                        this.mCurKeyboard = this.mTeluguKeyboard;
                    }
                } else {
                    this.mCurKeyboard = this.mNumericKeyboard;
                }
            } else {
                this.mCurKeyboard = this.mNumericKeyboard;
            }
        } else {
            if (this.mCurKeyboard == null) {
                this.mCurKeyboard = this.mTeluguKeyboard;
            }
        }
        // Vibration, sound and prediction each default to false when the preference is absent, and
        // all three are re-read on every new input session.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (defaultSharedPreferences.getBoolean("Vibrate_on_Keypress", false)) {
            this.Vibrate_on_Keypress = true;
        } else {
            this.Vibrate_on_Keypress = false;
        }
        if (defaultSharedPreferences.getBoolean("Sound_on_Keypress", false)) {
            this.Sound_on_Keypress = true;
        } else {
            this.Sound_on_Keypress = false;
        }
        if (defaultSharedPreferences.getBoolean("predictions_on_off", false)) {
            this.mPredictionOn = true;
        } else {
            this.mPredictionOn = false;
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onFinishInput() {
        super.onFinishInput();
        Log.v("Telugu Keyboard", "On Finish input");
        // Only the composing state and candidate strip are reset; the chosen layout is kept for
        // the next session.
        this.mComposing.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);
        if (this.mCurKeyboard == null) {
            this.mCurKeyboard = this.mTeluguKeyboard;
        }
        KeyboardView keyboardView = this.mInputView;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        Log.v("Telugu Keyboard", "On start input view");
        this.mComposing.setLength(0);
        // Assumes onCreateInputView already set mInputView; closing() dismisses any key preview or
        // popup left over from the previous session.
        this.mInputView.setKeyboard(this.mCurKeyboard);
        this.mInputView.closing();
    }

    @Override // android.inputmethodservice.InputMethodService, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // Composing survives only while the cursor sits right at the end of the composing region.
        // Any other move drops the composing buffer and freezes the text as typed.
        if (this.mComposing.length() <= 0 || (newSelStart == candidatesEnd && newSelEnd == candidatesEnd)) {
            return;
        }
        // finishComposingText leaves the typed text in the editor as ordinary text instead of
        // deleting it.
        this.mComposing.setLength(0);
        updateCandidates();
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection != null) {
            currentInputConnection.finishComposingText();
        }
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onPress(int primaryCode) {
        playClick(primaryCode);
    }

    private AudioManager buildAudioManager() {
        return (AudioManager) getSystemService("audio");
    }

    private void playClick(int keyCode) {
        // Vibrates for 25 milliseconds when enabled; the sound branch below is checked
        // independently, so both can fire on one press.
        if (this.Vibrate_on_Keypress) {
            ((Vibrator) getSystemService("vibrator")).vibrate(25L);
        }
        if (this.Sound_on_Keypress) {
            AudioManager audioManager = buildAudioManager();
            if (audioManager != null) {
                // The effect depends on the key: delete gets the delete sound, done or code 10 the
                // return sound, code 32 the spacebar sound, and every other code the standard
                // click.
                if (keyCode != Keyboard.KEYCODE_DELETE) {
                    if (keyCode != Keyboard.KEYCODE_DONE && keyCode != 10) {
                        if (keyCode != 32) {
                            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                            return;
                        } else {
                            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                            return;
                        }
                    }
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                    return;
                }
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
            }
        }
    }

    /**
     * Sends a full press-and-release pair so the editor handles it like a hardware keystroke; used
     * for enter and for deletion when nothing is being composed.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onKey(int primaryCode, int[] keyCodes) {
        // Code -6 toggles families: either Telugu layout goes to English, while English, English
        // shift or numeric go to Telugu.
        if (primaryCode == -6) {
            if (this.mInputView.getKeyboard() == this.mTeluguKeyboard || this.mInputView.getKeyboard() == this.mTeluguShiftKeyboard) {
                this.mInputView.setKeyboard(this.mEngKeyboard);
            } else if (this.mInputView.getKeyboard() == this.mEngKeyboard || this.mInputView.getKeyboard() == this.mEngShiftKeyboard || this.mInputView.getKeyboard() == this.mNumericKeyboard) {
                this.mInputView.setKeyboard(this.mTeluguKeyboard);
            }
            // Copied back from the view so onStartInputView restores this layout next time.
            this.mCurKeyboard = this.mInputView.getKeyboard();
        } else if (primaryCode != Keyboard.KEYCODE_DELETE) {
            if (primaryCode != -3) {
                if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                    this.mInputView.setKeyboard(this.mNumericKeyboard);
                    this.mCurKeyboard = this.mNumericKeyboard;
                } else if (primaryCode != Keyboard.KEYCODE_SHIFT) {
                    if (primaryCode != 10) {
                        // Code -100 appends a fixed three-character sequence in one press; all
                        // other codes are appended as a single character.
                        if (primaryCode == -100) {
                            this.mComposing.append((char) 3093).append((char) 3149).append((char) 3127);
                        } else {
                            this.mComposing.append((char) primaryCode);
                        }
                        // The space is appended before committing, so typing a, b, space commits
                        // "ab " in one call and leaves the buffer empty.
                        if (primaryCode == 32) {
                            commitTyped(getCurrentInputConnection());
                        } else {
                            // The cursor position 1 puts the cursor just after the composing text.
                            getCurrentInputConnection().setComposingText(this.mComposing, 1);
                            updateCandidates();
                        }
                    } else {
                        // Any pending composition is finished first so the enter key lands after
                        // the typed text rather than inside a composing region.
                        if (this.mComposing.length() > 0) {
                            this.mComposing.setLength(0);
                            updateCandidates();
                            InputConnection currentInputConnection = getCurrentInputConnection();
                            if (currentInputConnection != null) {
                                currentInputConnection.finishComposingText();
                            }
                        }
                        keyDownUp(KeyEvent.KEYCODE_ENTER);
                    }
                } else {
                    if (this.mInputView.getKeyboard() == this.mTeluguKeyboard) {
                        this.mInputView.setKeyboard(this.mTeluguShiftKeyboard);
                    } else if (this.mInputView.getKeyboard() == this.mEngKeyboard) {
                        this.mInputView.setKeyboard(this.mEngShiftKeyboard);
                    } else if (this.mInputView.getKeyboard() == this.mEngShiftKeyboard) {
                        this.mInputView.setKeyboard(this.mEngKeyboard);
                    } else {
                        this.mInputView.setKeyboard(this.mTeluguKeyboard);
                    }
                    this.mCurKeyboard = this.mInputView.getKeyboard();
                }
            } else {
                Intent intent = new Intent(getBaseContext(), HelpActivity.class);
                // The flag is needed because the activity is started from a service context, not
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            handleBackspace();
        }
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void onText(CharSequence charSequence) {
        InputConnection currentInputConnection = getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        // Committing the pending composition and the key's text inside one batch edit keeps them
        // in order and lets the editor apply them as a single change.
        currentInputConnection.beginBatchEdit();
        if (this.mComposing.length() > 0) {
            commitTyped(currentInputConnection);
        }
        currentInputConnection.commitText(charSequence, 1);
        currentInputConnection.endBatchEdit();
    }

    /**
     * Trims the composing buffer when it has text, for example "abc" becomes "ab" and is re-sent;
     * with exactly one character it commits an empty string to remove the region; with none it
     * sends a real delete key to the editor.
     */
    private void handleBackspace() {
        int length = this.mComposing.length();
        if (length > 1) {
            this.mComposing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(this.mComposing, 1);
            updateCandidates();
        } else if (length > 0) {
            this.mComposing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateCandidates();
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
    }

    /**
     * A position inside mCompletions commits that word plus a trailing space; any other position
     * commits the typed text. With three database matches the list has four entries, and tapping
     * the fourth, the typed word added by updateCandidates, is out of range and takes the
     * commitTyped branch.
     */
    public void pickSuggestionManually(int index) {
        CompletionInfo[] completionInfoArr = this.mCompletions;
        if (completionInfoArr != null && index >= 0 && index < completionInfoArr.length) {
            CompletionInfo completionInfo = completionInfoArr[index];
            getCurrentInputConnection().commitText(completionInfo.getText() + " ", 1);
            this.mComposing.setLength(0);
            CandidateView candidateView = this.mCandidateView;
            if (candidateView != null) {
                candidateView.clear();
            }
        } else if (this.mComposing.length() > 0) {
            commitTyped(getCurrentInputConnection());
        }
    }

    @Override // android.inputmethodservice.InputMethodService
    public void onDisplayCompletions(CompletionInfo[] completionInfoArr) {
        // Editor-supplied completions replace any database-built ones; a null array clears the
        // candidate strip.
        this.mCompletions = completionInfoArr;
        if (completionInfoArr == null) {
            setSuggestions(null, false, false);
            return;
        }
        List<String> arrayList = new ArrayList<>();
        int length = completionInfoArr != null ? completionInfoArr.length : 0;
        for (int i = 0; i < length; i++) {
            CompletionInfo completionInfo = completionInfoArr[i];
            // Null entries and entries with null text are skipped rather than shown as blanks.
            if (completionInfo != null && completionInfo.getText() != null) {
                arrayList.add(completionInfo.getText().toString());
            }
        }
        setSuggestions(arrayList, true, true);
    }

    /**
     * Does nothing on an empty buffer; otherwise commits it, clears it and refreshes the
     * candidates.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (this.mComposing.length() > 0) {
            inputConnection.commitText(this.mComposing, 1);
            this.mComposing.setLength(0);
            updateCandidates();
        }
    }

    private void updateCandidates() {
        // Needs wordDatabaseHelper to exist when predictions are on; the query uses trimmed text,
        // while the untrimmed typed text is appended last so it can be tapped to keep exactly what
        // was typed.
        if (this.mPredictionOn && this.mComposing.length() > 0) {
            List<String> wordList = getWordList(this.wordDatabaseHelper.getWords(this.mComposing.toString().trim()));
            wordList.add(this.mComposing.toString());
            setSuggestions(wordList, true, true);
        } else {
            setSuggestions(null, false, false);
        }
    }

    /**
     * Reads column 0 of every row and builds a fresh mCompletions sized to the row count, using
     * the row index as both id and position; a null cursor returns an empty list and leaves
     * mCompletions unchanged.
     */
    private List<String> getWordList(Cursor cursor) {
        List<String> arrayList = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            this.mCompletions = new CompletionInfo[cursor.getCount()];
            int i = 0;
            while (!cursor.isAfterLast()) {
                arrayList.add(cursor.getString(0));
                CompletionInfo completionInfo = new CompletionInfo(i, i, cursor.getString(0));
                this.mCompletions[i] = completionInfo;
                cursor.moveToNext();
                i++;
            }
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Only shows the candidate view, when there are suggestions or the extract view is visible; it
     * does not hide it, which happens in onFinishInput.
     */
    public void setSuggestions(List<String> suggestions, boolean completions, boolean typedWordValid) {
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        CandidateView candidateView = this.mCandidateView;
        if (candidateView != null) {
            candidateView.setSuggestions(suggestions, completions, typedWordValid);
        }
    }

    @Override // android.inputmethodservice.KeyboardView.OnKeyboardActionListener
    public void swipeLeft() {
        handleBackspace();
    }

    /**
     * Asks the framework to hide the keyboard and dismisses any open key popup.
     */
    private void handleClose() {
        requestHideSelf(0);
        this.mInputView.closing();
    }
}
