/*
 * An autocomplete field that offers suggestions without any typed threshold. enoughToFilter always
 * accepts the text, even when empty, and gaining focus runs filtering on the current text so the
 * dropdown can appear at once.
 */
package com.telvebex.mobile.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public InstantAutoCompleteTextView(Context context) {
        super(context);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFocusChanged(
            boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The filter comes from the adapter, so it stays null until an adapter is set, and no
        // filtering is attempted before then.
        if (focused && getFilter() != null) {
            // Zero is passed as the key code because no key press triggered this filtering.
            performFiltering(getText(), 0);
        }
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
