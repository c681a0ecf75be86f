/*
 * Runs a studio page with six tabs spread over three panels: a home panel, a frame holding the
 * works fragment, and one shared list that each of the last four tabs fills with its own layout
 * manager and adapter. initData reads org_id, builds all the adapters and their click handlers,
 * fills the home sections with two requests, attaches the works fragment and shows tab 0. Every
 * request goes through request, which adds org_id and page 1 and hands the raw reply to a
 * callback. Likes on reviews and diaries post the opposite of the item's current is_like, and the
 * row is updated only after the server accepts.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.HomePageFacultyTeamAdapter;
import com.ixvera.meishudou.ui.home.adapter.HomePagePingJiaAdapter;
import com.ixvera.meishudou.ui.home.adapter.HomePageRecentBayAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioCourseFragmentAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioDiaryAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioEevaluateFragmentAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioHomeHageAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioHomePageTabAdapter;
import com.ixvera.meishudou.ui.home.adapter.StudioRecentBayAdapter;
import com.ixvera.meishudou.ui.home.bean.StudioDiaryFragmentBean;
import com.ixvera.meishudou.ui.home.bean.StudioHomeHageBean;
import com.ixvera.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.ixvera.meishudou.ui.home.bean.StudioSignUpFragmentBean;
import com.ixvera.meishudou.ui.home.fragment.StudioWorksFragment;
import com.ixvera.meishudou.ui.mine.bean.CourseManagementBean;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 画室主页：主页（热门课程、师资、最近报名、评价）和作品、课程、日记、评价、报名
 */
public class StudioHomeHageActivity extends BaseActivity {

    /**
     * Read once from the intent in initData and sent with every request, so it must be set before
     * the first call to request.
     */
    private String orgId;
    /**
     * Shared by tabs 2 to 5; showTab swaps in a new layout manager and adapter each time one of
     * them is shown.
     */
    private RecyclerView rvList;
    private View homePanel;
    private View worksPanel;
    /**
     * The four section adapters feed the home panel's fixed lists, and the other four feed rvList
     * for tabs 2 to 5. The review endpoint feeds one adapter of each kind.
     */
    private StudioHomeHageAdapter courseSection;
    private HomePageFacultyTeamAdapter teamSection;
    private HomePageRecentBayAdapter signUpSection;
    private HomePagePingJiaAdapter reviewSection;
    private StudioCourseFragmentAdapter courseAdapter;
    private StudioDiaryAdapter diaryAdapter;
    private StudioEevaluateFragmentAdapter reviewAdapter;
    private StudioRecentBayAdapter signUpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_home;
    }

    /**
     * Receives the raw reply only on success, because request toasts errors itself and drops
     * network failures.
     */
    private interface OnResult {
        void onResult(String result);
    }

    /**
     * Every call posts to url with org_id and page 1, so every tab switch fetches the first page
     * again.
     */
    private void request(String url, OnResult onResult) {
        BaseOkHttpClient.newBuilder().url(url).addParam("org_id", orgId).addParam("page", 1)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                onResult.onResult(result);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Nested scrolling is turned off so the list moves with its scrolling parent instead of taking
     * scroll gestures itself.
     */
    private void list(int id, RecyclerView.LayoutManager manager, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initTitle("画室主页");
        // Must come before any call to request, since request reads orgId.
        orgId = getIntent().getStringExtra("org_id");
        homePanel = findViewById(R.id.nsv_home);
        worksPanel = findViewById(R.id.fl_works);
        rvList = findViewById(R.id.rv_studio_list);
        StudioHomePageTabAdapter tabAdapter = new StudioHomePageTabAdapter();
        list(R.id.rv_studio_tab, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), tabAdapter);
        // The tab order here matches the positions showTab expects, from 0 for 主页 to 5 for 报名.
        tabAdapter.setList(Arrays.asList("主页", "作品", "课程", "日记", "评价", "报名"));
        // The tab strip's click position goes straight to showTab.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> showTab(position));

        courseSection = new StudioHomeHageAdapter(mContext);
        teamSection = new HomePageFacultyTeamAdapter(mContext);
        signUpSection = new HomePageRecentBayAdapter(mContext);
        reviewSection = new HomePagePingJiaAdapter(mContext);
        courseAdapter = new StudioCourseFragmentAdapter(mContext);
        diaryAdapter = new StudioDiaryAdapter(mContext);
        reviewAdapter = new StudioEevaluateFragmentAdapter(mContext);
        signUpAdapter = new StudioRecentBayAdapter(mContext);
        // Both course adapters open the same course detail page through openCourse.
        courseSection.setOnItemClickListener(click(entity -> openCourse(entity.getId())));
        courseAdapter.setOnItemClickListener(click(entity -> openCourse(entity.getId())));
        // The teacher id is passed as a string under user_id, the key
        // NationalFamousTeachersDetailActivity reads.
        teamSection.setOnItemClickListener(click(entity -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", entity.getId() + "");
            MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
        }));
        // The home and tab review lists share one like-toggle handler, and each lambda updates a
        // row only in its own adapter.
        reviewSection.setOnItemClickListener(reviewClick((entity, position, liked) -> reviewSection.setItemChange(liked, position)));
        reviewAdapter.setOnItemClickListener(reviewClick((entity, position, liked) -> reviewAdapter.setItemChange(liked, position)));
        diaryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioDiaryFragmentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, StudioDiaryFragmentBean.DataBean entity) {
                // The like icon toggles the like; a click on any other view opens the diary
                // detail, passing the id under topick_id.
                if (v.getId() == R.id.iv_home_like) {
                    likeDiary(entity, position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("topick_id", entity.getId());
                    MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, StudioDiaryFragmentBean.DataBean entity) {
            }
        });
        list(R.id.rv_hot_course, new LinearLayoutManager(mContext), courseSection);
        list(R.id.rv_teacher_team, new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false), teamSection);
        list(R.id.rv_recent_bay, new LinearLayoutManager(mContext), signUpSection);
        list(R.id.rv_home_review, new LinearLayoutManager(mContext), reviewSection);
        // Fills the three home sections from one reply; the home reviews come from the separate
        // request below.
        request(NetUrlUtils.STUDIO_HOME, result -> {
            StudioHomeHageBean bean = JSONUtils.jsonString2Bean(result, StudioHomeHageBean.class);
            if (bean != null) {
                courseSection.refreshList(bean.getHot_course());
                teamSection.refreshList(bean.getTeacher_team());
                signUpSection.refreshList(bean.getRecent_application());
            }
        });
        request(NetUrlUtils.STUDIO_REVIEWS, result -> {
            StudioHomePageCommentBean bean = JSONUtils.jsonString2Bean(result, StudioHomePageCommentBean.class);
            if (bean != null) {
                reviewSection.refreshList(bean.getData());
            }
        });
        Bundle args = new Bundle();
        args.putString("org_id", orgId);
        StudioWorksFragment works = new StudioWorksFragment();
        works.setArguments(args);
        // commitNow runs the transaction synchronously, so the fragment is already in fl_works
        // when showTab(0) sets the panels' visibility.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_works, works).commitNow();
        // Tab 0 makes no request of its own, because initData has already loaded the home
        // sections.
        showTab(0);
    }

    /**
     * Adapts a one-argument callback to the adapter's listener interface, discarding the view and
     * position and ignoring long clicks. T is inferred from the adapter the listener is set on.
     */
    private <T> AFinalRecyclerViewAdapter.OnItemClickListener<T> click(OnEntity<T> onEntity) {
        return new AFinalRecyclerViewAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View v, int position, T entity) {
                onEntity.on(entity);
            }

            @Override
            public void onItemLongClick(View v, int position, T entity) {
            }
        };
    }

    /**
     * Callback that receives only the clicked item.
     */
    private interface OnEntity<T> {
        void on(T entity);
    }

    /**
     * Callback that receives the review, its row position and the new like state after the server
     * accepts the change.
     */
    private interface OnLiked {
        void on(StudioHomePageCommentBean.DataBean entity, int position, int liked);
    }

    /** 点赞图标点赞或取消，点其他地方看评价详情 */
    private AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomePageCommentBean.DataBean> reviewClick(OnLiked onLiked) {
        return new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomePageCommentBean.DataBean>() {
            @Override
            public void onItemClick(View v, int position, StudioHomePageCommentBean.DataBean entity) {
                if (v.getId() == R.id.iv_like) {
                    // liked is the state to switch to. For example, is_like 1 gives liked 0 and
                    // sends type 2, while is_like 0 gives liked 1 and sends type 1.
                    int liked = entity.getIs_like() == 1 ? 0 : 1;
                    BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_SETE)
                            .addParam("comment", 1)
                            .addParam("type", liked == 1 ? 1 : 2)
                            .addParam("comment_id", entity.getId())
                            .post().build().enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            toast(msg);
                            // The row changes only after the server confirms; setItemChange
                            // receives the new state and the row position.
                            onLiked.on(entity, position, liked);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            toast(msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getId() + "");
                    MyApplication.openActivity(mContext, StudioCommentDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, StudioHomePageCommentBean.DataBean entity) {
            }
        };
    }

    /**
     * Sends the course id as a string extra under course_id; for example, 7 becomes "7".
     */
    private void openCourse(int courseId) {
        startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("course_id", courseId + ""));
    }

    /**
     * Posts type 2 to remove a like or type 1 to add one, based on the current is_like. It then
     * updates the entity in place and redraws only that row.
     */
    private void likeDiary(StudioDiaryFragmentBean.DataBean entity, int position) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", entity.getIs_like() == 1 ? "2" : "1")
                .addParam("id", entity.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                // The count is adjusted from the old is_like before is_like is flipped; swapping
                // these two lines would move the count the wrong way. For example, is_like 1 with
                // 10 likes becomes 9 likes with is_like 0.
                entity.setPraise_num(entity.getPraise_num() + (entity.getIs_like() == 1 ? -1 : 1));
                entity.setIs_like(entity.getIs_like() == 1 ? 0 : 1);
                diaryAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /** 0 主页，1 作品，2 课程，3 日记，4 评价，5 报名 */
    private void showTab(int position) {
        // Exactly one panel is visible for positions 0 to 5: home at 0, works at 1, and rvList
        // from 2 upward.
        homePanel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        worksPanel.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        rvList.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        // Each list tab installs a new layout manager, then its adapter, then fetches again, so
        // returning to a tab reloads page 1.
        if (position == 2) {
            rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvList.setAdapter(courseAdapter);
            request(NetUrlUtils.COURSE_LIST, result -> {
                CourseManagementBean bean = JSONUtils.jsonString2Bean(result, CourseManagementBean.class);
                // A reply that fails to parse passes null to refreshList.
                courseAdapter.refreshList(bean == null ? null : bean.getData());
            });
        } else if (position == 3) {
            // Diaries use a two-column staggered grid so cards of different heights pack together.
            rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rvList.setAdapter(diaryAdapter);
            request(NetUrlUtils.DIALORY_LIST, result -> {
                StudioDiaryFragmentBean bean = JSONUtils.jsonString2Bean(result, StudioDiaryFragmentBean.class);
                diaryAdapter.refreshList(bean == null ? null : bean.getData());
            });
        } else if (position == 4) {
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(reviewAdapter);
            request(NetUrlUtils.STUDIO_REVIEWS, result -> {
                StudioHomePageCommentBean bean = JSONUtils.jsonString2Bean(result, StudioHomePageCommentBean.class);
                // This tab refetches the same review endpoint the home panel used, but fills
                // reviewAdapter rather than reviewSection.
                reviewAdapter.refreshList(bean == null ? null : bean.getData());
            });
        } else if (position == 5) {
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(signUpAdapter);
            request(NetUrlUtils.STUDIO_SIGN_UPS, result -> {
                StudioSignUpFragmentBean bean = JSONUtils.jsonString2Bean(result, StudioSignUpFragmentBean.class);
                signUpAdapter.refreshList(bean == null ? null : bean.getData());
            });
        }
    }
}
