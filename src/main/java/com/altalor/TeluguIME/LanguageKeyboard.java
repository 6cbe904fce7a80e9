/*
 * Wraps the platform Keyboard so that each layout is built from an XML resource id, adding no
 * behaviour.
 */
package com.altalor.TeluguIME;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/** One of the keyboard's layouts, read from an XML resource in res/xml. */
public class LanguageKeyboard extends Keyboard {
    public LanguageKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
