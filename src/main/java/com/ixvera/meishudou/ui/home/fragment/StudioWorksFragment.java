/*
 * Shows an organisation's works in a two-column grid with pull-to-refresh and load-more paging.
 * onInitView builds the grid and adapter, reads the org_id argument, loads the first page, and
 * wires both gestures to onInitData, which posts org_id, page and size and routes the reply. The
 * page field is shared state: refresh resets it to 1, load more raises it before the request, and
 * each callback reads it to choose between replacing and appending the list and which spinner to
 * stop.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.StudioWorksFragmentAdapter;
import com.ixvera.meishudou.ui.home.bean.StudioWorksFragmentBean;
import com.ixvera.meishudou.utils.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioWorksFragment extends LazyBaseFragments {

    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    /**
     * Page number sent with the next request; 1 means the reply replaces the grid, anything higher
     * appends to it.
     */
    private int page = 1;
    /**
     * Sent as the size parameter on every request and never changed here.
     */
    private int size = NetUrlUtils.PAGE_SIZE;
    private List<String> worksStrings = new ArrayList<>();
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;

    private StudioWorksFragmentAdapter fragmentAdapter;

    public StudioWorksFragment() {
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Two columns; the decoration puts 16dp of spacing, converted to pixels for the screen
        // density, around the cells.
        rlvWork.setLayoutManager(new GridLayoutManager(mContext,2));
        rlvWork.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(16),DensityUtil.dp2px(16),DensityUtil.dp2px(16)));
        fragmentAdapter = new StudioWorksFragmentAdapter(mContext);
        rlvWork.setAdapter(fragmentAdapter);
        // getArguments() must hold a bundle at this point; org_id is read once and captured by
        // both listeners, so every page queries the same organisation.
        String org_id = getArguments().getString("org_id");
        // The first load runs with page still at its initial 1, so its reply goes through
        // refreshList.
        onInitData(org_id);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onInitData(org_id);
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so onInitData sends the next number: after page 2 has
                // loaded, load more asks for page 3, and finishFailedLoad takes it back to 2 if
                // that request fails.
                page++;
                onInitData(org_id);
            }
        });
    }

    /** A failed page stops the spinner, and a failed later page is asked for again on the next load more. */
    private void finishFailedLoad() {
        if (page == 1) {
            srfLayout.finishRefresh();
        } else {
            page--;
            srfLayout.finishLoadMore();
        }
    }

    private void onInitData(String orgId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.AGENCY_WORK)
                .addParam("org_id", orgId)
                .addParam("page", page)
                .addParam("size", size)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:", result);
                        List<StudioWorksFragmentBean> studioWorksFragmentBeans = JSONUtils.jsonString2Beans(result, StudioWorksFragmentBean.class);
                        // page is read when the reply arrives, so the current counter decides
                        // refresh versus append and which spinner is stopped.
                        if (page ==1){
                            srfLayout.finishRefresh();
                            fragmentAdapter.refreshList(studioWorksFragmentBeans);
                        }else {
                            srfLayout.finishLoadMore();
                            fragmentAdapter.appendToList(studioWorksFragmentBeans);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        finishFailedLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishFailedLoad();
                    }
                });

    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent and kept in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.fragment_studio_works, null);
        return mRootView;
    }

    /**
     * Left empty; set-up and the first load happen in onInitView instead.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
