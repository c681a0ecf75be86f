/*
 * Fragment base that delays initData until the fragment is shown and has a view, then runs it once
 * per view lifetime. onCreateView gets the view from bindLayout, binds ButterKnife, may register
 * EventBus, and then calls onInitView and initView. onResume and onHiddenChanged both try
 * loadOnce. onDestroyView unregisters and clears the loaded flag, so a rebuilt view loads again.
 */
package com.ixvera.meishudou.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 懒加载的 Fragment：第一次可见时才调用 initData()
 */
public abstract class LazyBaseFragments extends Fragment {

    protected View mRootView;
    protected Activity mContext;
    private boolean dataLoaded;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; toast also relies on mContext.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = bindLayout(inflater);
        // Binds against mRootView because the fragment's own view is not set until onCreateView
        // returns.
        ButterKnife.bind(this, mRootView);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // onInitView gets savedInstanceState before initView sets up the views.
        onInitView(savedInstanceState);
        initView();
        return mRootView;
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers the first show. A fragment switched with show/hide gets no new onResume,
        // so onHiddenChanged covers that case.
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadOnce();
        }
    }

    private void loadOnce() {
        // dataLoaded stops repeat loads, isHidden skips fragments that resume while hidden, and
        // isPrepared waits for a view. Example: a fragment added hidden resumes and skips loading;
        // once shown, onHiddenChanged(false) loads it.
        if (!dataLoaded && !isHidden() && isPrepared()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Cleared so a fragment whose view is destroyed and rebuilt calls initData again.
        dataLoaded = false;
        super.onDestroyView();
    }

    public boolean isPrepared() {
        return mRootView != null;
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    protected boolean isPictureZoom() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    /**
     * mContext is null before onAttach.
     */
    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
