/*
 * Shows the preference screen inflated from R.xml.preferences, holding the keys' help rows and the
 * switches.
 */
package com.altalor.TeluguIME;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** How to use the keys, and the settings that the service reads at each field. */
public class HelpActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
