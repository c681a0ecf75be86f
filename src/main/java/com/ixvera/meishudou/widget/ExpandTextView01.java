/*
 * Text view that switches between a three-line limit and no limit on each click.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** 可展开的文字：默认显示三行，点击展开或收起 */
public class ExpandTextView01 extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandTextView01(Context context) {
        this(context, null);
    }

    public ExpandTextView01(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // The toggle is installed in the constructor, so calling setOnClickListener on this view
        // later replaces it.
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line limit.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
