package com.ixvera.meishudou.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.meishudou.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 日记的更多：分享 / 举报 / 收藏 / 取消
 */
public class LookMoreAddPop {

    /** 每个页面一个菜单：回到栈里较早的日记时，它的菜单还在 */
    private static final Map<Context, LookMoreAddPop> instances = new HashMap<>();
    private final Context mContext;
    private PopupWindow popupWindow;
    private OnMenuPopClickListener mListener;

    private LookMoreAddPop(Context context) {
        mContext = context;
    }

    public static LookMoreAddPop getInstance(Context context) {
        // Only Activity keys are pruned, and only once isDestroyed is true; other Context keys are
        // never pruned here.
        instances.keySet().removeIf(c -> c instanceof Activity && ((Activity) c).isDestroyed());
        // The constructor reference builds the instance with this context as both its map key and
        // its mContext.
        return instances.computeIfAbsent(context, LookMoreAddPop::new);
    }

    public LookMoreAddPop initMenuPop() {
        // Each call inflates a new view and replaces popupWindow, so showMenuPop always uses the
        // window from the latest call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_look_more, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            popupWindow.dismiss();
            // The listener is not null-checked, so it must be set before any item is tapped.
            mListener.onShare();
        });
        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            popupWindow.dismiss();
            mListener.onReport();
        });
        view.findViewById(R.id.tv_collect).setOnClickListener(v -> {
            popupWindow.dismiss();
            mListener.onCollect();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
            mListener.onCansel();
        });
        return this;
    }

    public void setOnMenuPopClickListener(OnMenuPopClickListener listener) {
        mListener = listener;
    }

    public void showMenuPop(View anchor) {
        // initMenuPop must have run at least once, or popupWindow is null.
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnMenuPopClickListener {
        void onShare();

        void onReport();

        void onCollect();

        void onCansel();
    }
}
