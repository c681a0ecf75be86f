package com.ixvera.meishudou.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.meishudou.R;

/**
 * 自己动态的菜单：置顶 / 删除
 */
public class HomeInfMenuPop {

    /**
     * Only one instance lives at a time; asking with another context replaces it with a fresh one
     * that has no window yet.
     */
    private static HomeInfMenuPop instance;
    private final Context mContext;
    private PopupWindow popupWindow;
    private TextView tvTop;
    private OnMenuPopClickListener mListener;

    private HomeInfMenuPop(Context context) {
        mContext = context;
    }

    public static HomeInfMenuPop getInstance(Context context) {
        // Contexts are compared by reference, not with equals.
        if (instance == null || instance.mContext != context) {
            instance = new HomeInfMenuPop(context);
        }
        return instance;
    }

    public HomeInfMenuPop initMenuPop() {
        // The guard keeps the views and listeners from being built twice on the same instance.
        if (popupWindow == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_home_inf_menu, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            tvTop = view.findViewById(R.id.tv_top);
            tvTop.setOnClickListener(v -> {
                popupWindow.dismiss();
                // The listener is not null-checked here, so it must be set before a tap.
                mListener.onZhiding();
            });
            view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                popupWindow.dismiss();
                mListener.onDelete();
            });
        }
        return this;
    }

    /** istop 为 1 时是已置顶的动态 */
    public HomeInfMenuPop setisTop(int istop) {
        // tvTop is assigned only in initMenuPop, so that must run first; any istop other than 1,
        // such as 0, shows 置顶.
        tvTop.setText(istop == 1 ? "取消置顶" : "置顶");
        return this;
    }

    public void setOnMenuPopClickListener(OnMenuPopClickListener listener) {
        mListener = listener;
    }

    public void showMenuPop(View anchor) {
        // Needs initMenuPop first, because popupWindow starts out null.
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnMenuPopClickListener {
        void onZhiding();

        void onDelete();
    }
}
