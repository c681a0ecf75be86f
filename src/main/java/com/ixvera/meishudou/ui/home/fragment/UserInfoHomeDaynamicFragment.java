/*
 * Lists a user's posts on their home page with pull-to-refresh paging, opens detail screens on
 * taps, and offers a pin/delete menu per item. initView reads user_id and type from the arguments
 * and wires the adapter and listeners; initData makes the first load. onPagetDynamic posts type,
 * user_id and page under a loading dialog, then replaces the list for page 1 or appends later
 * pages, ending paging when a later page comes back empty. Pin and delete each post the item id
 * and on success reset page to 1 and reload through onPagetDynamic.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.HomeInfMenuPop;
import com.ixvera.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.ixvera.meishudou.ui.home.adapter.UserInfoHomeAdapter;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.square.SquareDetailActivity;
import com.ixvera.meishudou.ui.square.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

public class UserInfoHomeDaynamicFragment extends LazyBaseFragments {
    private final String TAG = "UserInfoHomeDaynamic";
    @BindView(R.id.rlv_user_info_list)
    RecyclerView rlvUserInfoList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    private UserInfoHomeAdapter homePageAdapter;
    /**
     * Shared by refresh, load more, the reply handlers and the reloads after pin or delete; 1
     * means the next reply replaces the list.
     */
    private int page = 1;
    private String user_id;
    private String type;
    /**
     * Reused across avatar taps to carry the tapped author's user_id to UserInfoHomePageActivity.
     */
    private Bundle bundle = new Bundle();

    /**
     * The bundle must carry user_id and type as strings, which initView reads back.
     */
    public static UserInfoHomeDaynamicFragment newInstance(Bundle bundle) {
        UserInfoHomeDaynamicFragment userInfoHomeDaynamicFragment = new UserInfoHomeDaynamicFragment();
        userInfoHomeDaynamicFragment.setArguments(bundle);
        return userInfoHomeDaynamicFragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_info_home_daynamic, null);
    }

    @Override
    public void initView() {
       // This local bundle shadows the field of the same name; getArguments() must be non-null, as
       // newInstance ensures.
       Bundle bundle = getArguments();
       user_id = bundle.getString("user_id");
       type = bundle.getString("type");
        rlvUserInfoList.setLayoutManager(new LinearLayoutManager(mContext));
        homePageAdapter = new UserInfoHomeAdapter(mContext);
        homePageAdapter.setUserId(String.valueOf(user_id));
        rlvUserInfoList.setAdapter(homePageAdapter);
        homePageAdapter.setOnClickListener(onClickListener);
        Log.e(TAG, "动态" );
        homePageAdapter.setOnMyItemClickListener(new UserInfoHomeAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(ImageView imageView, int id, int istop) {
                // The post id reported by the adapter is what the menu later sends for pin and
                // delete.
                showShareDialog( id, imageView,istop);
                // Redraws every row as soon as the menu opens, before any pin or delete request
                // completes.
                homePageAdapter.notifyDataSetChanged();
            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onPagetDynamic();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                onPagetDynamic();
            }
        });
    }

    /**
     * Routes taps by view id: the row opens the post detail, the avatar opens the author's home
     * page, and the image opens the video detail only when is_video is 1; any other id does
     * nothing.
     */
    UserInfoHomeAdapter.onClickListener onClickListener = new UserInfoHomeAdapter.onClickListener() {
        @Override
        public void onClickView(UserInfoHomePageDyNamicBean.DataBean dataBean, View view, int position) {
            switch (view.getId()) {
                case R.id.ll_item:
                    startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", "" + dataBean.getId()));
                    break;
                case  R.id.riv_header:
                    // A null field gets a fresh Bundle; otherwise clear() drops the previous tap's
                    // extras so only the new user_id is passed on.
                    if (bundle == null){
                        bundle = new Bundle();
                    }else {
                        bundle.clear();
                    }
                    // Put as an int, unlike the string user_id this fragment reads from its own
                    // arguments.
                    bundle.putInt("user_id",dataBean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class,bundle);
                    break;
                case R.id.riv_img:
                    if (dataBean.getIs_video() == 1) {
                        startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", "" + dataBean.getId()));
                    }
                    break;
            }
        }
    };


    @Override
    public void initData() {
        // The first load runs with page at 1, so its reply replaces the list.
        onPagetDynamic();
    }
    /**
     * istop lets the menu show the item's current pinned state; onZhiding calls setIstop and
     * onDelete calls delete, both with the id captured for this tap.
     */
    private void showShareDialog(int id, ImageView imageView,int istop) {
        HomeInfMenuPop.getInstance(mContext).initMenuPop().setisTop(istop).setOnMenuPopClickListener(new HomeInfMenuPop.OnMenuPopClickListener() {
            @Override
            public void onZhiding() {
                setIstop(id);
            }

            @Override
            public void onDelete() {
                delete(id);
            }
        });
        HomeInfMenuPop.getInstance(mContext).showMenuPop(imageView);
    }

    /**
     * 获取个人主页的动态
     */
    private void onPagetDynamic() {
        // The dialog shown here is dismissed in every callback below, including the early return
        // for an unparsed reply.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOMNE_PAGE_DYNAMIC)
                .addParam("type",type)
                .addParam("user_id", user_id)
                .addParam("page", page)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e("个人动态:", result);
                UserInfoHomePageDyNamicBean userInfoHomePageDyNamicBean = JSONUtils.jsonString2Bean(result, UserInfoHomePageDyNamicBean.class);
                // When parsing yields null, only the spinner for the current page is stopped and
                // the list stays as it was.
                if (userInfoHomePageDyNamicBean ==null){
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }
                if (page == 1) {
                    homePageAdapter.reFresheList(userInfoHomePageDyNamicBean.getData());
                    srlRefreshe.finishRefresh();
                } else {
                    // An empty later page marks the end: with three pages of posts, load more
                    // asking for page 4 gets an empty list and finishLoadMoreWithNoMoreData ends
                    // load more instead of appending.
                    if (userInfoHomePageDyNamicBean.getData().size()>0) {
                        homePageAdapter.appendToList(userInfoHomePageDyNamicBean.getData());
                        srlRefreshe.finishLoadMore();
                    }else {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors stop the spinner that matches the current page and dismiss the dialog;
                // the list is left unchanged.
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    srlRefreshe.finishLoadMore();
                }
                LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    srlRefreshe.finishLoadMore();
                }
                LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 设置置顶
     */
    private void setIstop(int id) {
        // Sends the fixed type 2 together with the profile's user_id and the post id.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SETTING_TOP)
                .addParam("type",2)
                .addParam("user_id",user_id)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The reload starts again from page 1, so it replaces the list.
                        page = 1;
                        onPagetDynamic();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 删除动态
     */
    private void delete(int id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Only the post id is sent; this request carries no user_id or type.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // The dialog is not dismissed here; the reload's own callbacks dismiss it. The
                        // reload starts again from page 1, so it replaces the list.
                        page = 1;
                        onPagetDynamic();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }



}
