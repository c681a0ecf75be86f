/*
 * Abstract activity base: a subclass supplies a layout id and an initData hook, and onCreate runs
 * a fixed setup before calling initData. The setup sets the content view, binds ButterKnife,
 * registers EventBus if asked, styles the status bar and makes a shared back button call finish.
 * onDestroy undoes the registration. Subclasses change this by overriding the boolean and color
 * hooks, not onCreate.
 */
package com.ixvera.meishudou.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.meishudou.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so it is null only before that point.
     */
    protected Activity mContext;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks up views in the layout
        // just set.
        ButterKnife.bind(this);
        // isRegisteredEventBus is read again in onDestroy. An override must return the same value
        // both times, or registering and unregistering go out of step.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        setStatusBar();
        // Layouts without iv_base_back give null here, so the back button is optional.
        View back = findViewById(R.id.iv_base_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(this, needStatusBarDarkText());
    }

    protected int getStatusBarColor() {
        return R.color.theme;
    }

    protected boolean needStatusBarDarkText() {
        return false;
    }

    protected boolean isPictureZoom() {
        return false;
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /** 公共标题栏的标题 */
    protected void initTitle(String title) {
        // Does nothing when the layout has no tv_base_title.
        TextView tvTitle = findViewById(R.id.tv_base_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }
}
