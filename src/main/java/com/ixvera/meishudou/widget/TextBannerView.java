/*
 * A ViewFlipper that shows a list of strings as single-line, vertically centred text rows and
 * fades from one row to the next every 3000 ms. setDatas rebuilds every child row. The listener
 * given to setItemOnClickListener is read only when a row is tapped, so it can be set before or
 * after the data. startViewAnimator flips only when there is more than one row to alternate, and
 * stopViewAnimator halts flipping.
 */
package com.ixvera.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvera.meishudou.R;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.List;

/** 竖向滚动的公告 */
public class TextBannerView extends ViewFlipper {

    /**
     * Read at tap time; while it is null, taps on rows do nothing.
     */
    private ITextBannerItemClickListener listener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each row stays on screen for 3000 ms before the fade to the next one.
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setDatas(List<String> datas) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty list leaves no rows, and a null list throws at size().
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(datas.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(getResources().getColor(R.color.text_black_383053));
            // Final copies for the lambda: a tap on the third row reports its string with position
            // 2.
            final int position = i;
            final String data = datas.get(i);
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
            });
            addView(textView);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        // With zero or one row there is nothing to alternate, so flipping is not started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
