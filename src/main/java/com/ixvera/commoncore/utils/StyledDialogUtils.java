/*
 * Shows and dismisses one shared loading dialog that holds a ProgressBar. Both calls are posted to
 * the main looper, so they run on the UI thread in call order. The single dialog field carries the
 * state between them.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/** 加载中的对话框：可以重复调用，也可以在子线程调用 */
public class StyledDialogUtils {

    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Context context) {
        main.post(() -> {
            // A dialog already on screen is reused, so repeated calls show only one.
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            // Skips showing over an activity that is finishing.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    public void dismissLoading() {
        main.post(() -> {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // 窗口已随页面关闭
                }
            }
            // The field is cleared even when nothing was showing, so the next loading call builds
            // a fresh dialog for its own context.
            dialog = null;
        });
    }
}
