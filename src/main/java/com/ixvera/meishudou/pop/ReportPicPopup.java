package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.R;

/**
 * 举报日记：选一个原因
 */
public class ReportPicPopup extends PopupWindow {

    /**
     * Rows appear on screen in this array's order.
     */
    private static final String[] REASONS = {"抄袭他人作品", "色情低俗", "广告骚扰", "其他"};
    private onClickListener mOnClickListener;

    public ReportPicPopup(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_report, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        // Hides the chat and follow area of the shared layout.
        view.findViewById(R.id.ll_user).setVisibility(View.GONE);
        LinearLayout llReasons = view.findViewById(R.id.ll_reasons);
        for (String reason : REASONS) {
            // Inflated against llReasons without attaching, so the row gets LinearLayout params
            // before it is added below; the cast needs the root of item_pop_text to be a TextView.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pop_text, llReasons, false);
            item.setText(reason);
            item.setOnClickListener(v -> {
                dismiss();
                // reason is captured per row, so each row reports its own text; the listener must
                // be set before a tap.
                mOnClickListener.onRepot(reason);
            });
            llReasons.addView(item);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    public interface onClickListener {
        void onRepot(String content);
    }
}
