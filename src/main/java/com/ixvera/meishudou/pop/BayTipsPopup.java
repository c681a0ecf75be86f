/*
 * Shows fixed purchase notes in a full-width focusable popup that reuses the rule layout, setting
 * title and text in code, with a close button that dismisses it.
 */
package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.R;

/**
 * 购买须知
 */
public class BayTipsPopup extends PopupWindow {

    public BayTipsPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_rule, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) getContentView().findViewById(R.id.tv_title)).setText("购买须知");
        ((TextView) getContentView().findViewById(R.id.tv_rule)).setText("商品付款后 48 小时内发货；非质量问题七天内可退换。");
        // tv_close is the popup's only control.
        getContentView().findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
