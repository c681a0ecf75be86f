/* Stand-in for XMarqueeView (not served by any registry): a vertical ticker flipping through its adapter's items. */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * No XMarqueeView attributes are read from the layout: the interval is fixed at 3000 ms and
     * the animations are the platform fades.
     */
    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        if (adapter.getItemCount() > 1) {
            startFlipping();
        }
    }
}
