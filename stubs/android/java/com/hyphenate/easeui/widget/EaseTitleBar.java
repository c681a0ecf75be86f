/* Stand-in for EaseUI's chat title bar: back, title, a follow label and a details entry on the right. */
package com.hyphenate.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseTitleBar extends LinearLayout {

    private final TextView title;
    private final TextView tvFollow;
    private final TextView rightLayout;

    public EaseTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(24, 24, 24, 24);
        TextView back = new TextView(context);
        back.setText("<");
        back.setOnClickListener(v -> ((Activity) context).finish());
        addView(back);
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvFollow = new TextView(context);
        tvFollow.setPadding(16, 0, 16, 0);
        addView(tvFollow);
        rightLayout = new TextView(context);
        rightLayout.setText("···");
        addView(rightLayout);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getTvFollow() {
        return tvFollow;
    }

    public TextView getRightLayout() {
        return rightLayout;
    }
}
