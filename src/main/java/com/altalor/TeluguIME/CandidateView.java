/*
 * Builds the suggestion strip as a horizontally scrolling row of TextViews, one per word, rebuilt
 * from scratch on every setSuggestions call. Touching a word reports its index to the TeluguIME
 * given by setService, so setService must run before any word can be touched. Font height and
 * padding are read once in the constructor; colours are looked up per word.
 */
package com.altalor.TeluguIME;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The suggestion strip above the keyboard: a row of words, touching one picks it. */
public class CandidateView extends HorizontalScrollView {
    /**
     * The scroll view's only child, so the tests read it as child 0 and its children as the shown
     * words.
     */
    private final LinearLayout row;
    /**
     * Already in pixels, so words use COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    private final float fontHeight;
    private TeluguIME service;

    public CandidateView(Context context) {
        super(context);
        Resources res = context.getResources();
        setBackgroundColor(res.getColor(R.color.candidate_background));
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        int padding = res.getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        row.setPadding(0, padding, 0, padding);
        addView(row);
        fontHeight = res.getDimension(R.dimen.candidate_font_height);
    }

    public void setService(TeluguIME service) {
        this.service = service;
    }

    /**
     * Shows the words in a row; null or empty shows none. The first is marked as recommended when
     * typedWordValid, the others are drawn as editor completions or as other words.
     */
    public void setSuggestions(List<String> suggestions, boolean completions, boolean typedWordValid) {
        clear();
        if (suggestions == null) {
            return;
        }
        Resources res = getResources();
        // Each side of a word gets twice the row's top padding; for example, 4 px top padding
        // gives 8 px left and right.
        int padding = row.getPaddingTop() * 2;
        for (int i = 0; i < suggestions.size(); i++) {
            TextView word = new TextView(getContext());
            word.setText(suggestions.get(i));
            word.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontHeight);
            // Only index 0 with typedWordValid gets the recommended colour; every other word takes
            // normal for completions, else other.
            int color = i == 0 && typedWordValid ? R.color.candidate_recommended
                    : completions ? R.color.candidate_normal : R.color.candidate_other;
            word.setTextColor(res.getColor(color));
            word.setPadding(padding, 0, padding, 0);
            // Only the position is sent, so the service must resolve it against the list it passed
            // in.
            final int index = i;
            word.setOnClickListener(v -> service.pickSuggestionManually(index));
            row.addView(word);
        }
        // Shows the start of the new list even if the old one was scrolled.
        scrollTo(0, 0);
    }

    public void clear() {
        row.removeAllViews();
    }
}
