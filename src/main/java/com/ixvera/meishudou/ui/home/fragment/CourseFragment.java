/*
 * Shows one teacher's courses in a two-column grid with pull-to-refresh and load-more. The teacher
 * id is read from the fragment arguments once, and both listeners capture it. Each gesture changes
 * the shared page counter and then calls getInData, which posts the request for that page. A
 * successful first page replaces the adapter list, and a later page is appended or ends paging. On
 * error or network failure, finishFailedLoad stops the spinner and rolls the counter back.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.CourseFragmentAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeSearchCourseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 讲师主页 -> 课程
 */

public class CourseFragment extends LazyBaseFragments {


    /**
     * Assigned by CourseFragment_ViewBinding and set back to null on unbind, so it is only usable
     * between binding and unbind.
     */
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rlv_popular_couiser)
    RecyclerView rlvPopularCouiser;

    private CourseFragmentAdapter fragmentAdapter;

    /**
     * The 1-based page that getInData sends; refresh sets it to 1 and load-more raises it before
     * the request is made.
     */
    private int page = 1;

    /**
     * Read once from NetUrlUtils.PAGE_SIZE when the fragment is built and sent as page_size.
     */
    private int size = NetUrlUtils.PAGE_SIZE;

    @Override
    public void initView() {

    }


    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {

        // Inflated with a null parent, so the root element's layout_ attributes are not applied
        // against a container here.
        mRootView = inflater.inflate(R.layout.fragment_course, null);
        return mRootView;
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        // Two vertical columns; a staggered grid lets cells of different heights stack without
        // lining up in rows.
        rlvPopularCouiser.setLayoutManager(new StaggeredGridLayoutManager(2  , StaggeredGridLayoutManager.VERTICAL));
        fragmentAdapter = new CourseFragmentAdapter(mContext);
        rlvPopularCouiser.setAdapter(fragmentAdapter);

        // getArguments() must be non-null here or this line throws; if the key is absent,
        // getString yields null and that null is sent as teacher_id.
        String teacher_id = getArguments().getString("teacher_id");

        getInData(teacher_id);

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the response takes the page == 1 branch and replaces
                // the list instead of appending.
                page = 1;
                getInData(teacher_id);
            }
        });

        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the response handler sees the page that was asked
                // for; a failure lowers it again in finishFailedLoad.
                page++;
                getInData(teacher_id);
            }
        });

    }
    /** A failed page stops the spinner, and a failed later page is asked for again on the next load more. */
    private void finishFailedLoad() {
        if (page == 1) {
            srfLayout.finishRefresh();
        } else {
            // Example: load-more raises page from 2 to 3, and page 3 fails; page drops back to 2,
            // so the next load-more asks for 3 again.
            page--;
            srfLayout.finishLoadMore();
        }
    }

    private void getInData(String teacher_id)
    {
        // sort 1, order asc and empty org_id and search are sent unchanged on every call; only
        // page and teacher_id vary.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_LIST)
                .addParam("sort", 1)
                .addParam("order", "asc")
                .addParam("page", page)
                .addParam("page_size", size)
                .addParam("org_id", "")
                .addParam("teacher_id", teacher_id)
                .addParam("search", "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeSearchCourseBean data = JSONUtils.jsonString2Bean(result, HomeSearchCourseBean.class);
                        if(data!=null)
                        {
                            // The first page replaces the adapter list and ends the refresh
                            // spinner.
                            if (page==1)
                            {
                                srfLayout.finishRefresh();
                                fragmentAdapter.refreshList(data.getData());
                            }else
                            {
                                // An empty later page ends paging and leaves page at the empty
                                // number; a non-empty one is appended after the items already
                                // shown.
                                if (data.getData().size() == 0) {
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    fragmentAdapter.appendToList(data.getData());
                                    srfLayout.finishLoadMore();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // The server's message is shown before the spinner is stopped.
                        toast(msg);
                        finishFailedLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows no message; it only stops the spinner and
                        // undoes the page step.
                        finishFailedLoad();
                    }
                });
    }


}
