/*
 * Search screen that shows locally stored search history, server-provided hot keywords and
 * recommended topics, and passes a chosen keyword to HomeSearchResultActivity. initData reads the
 * province extra, starts the hot-search request and sets up the topic grid. onResume reloads the
 * history rows from LitePal through initLabels, which also refills the label field used to skip
 * duplicate saves. Each keyword path (a hot label, a history label or the search button) stores
 * the keyword as a SearcBean when it is not already in that field, then opens the results screen
 * with keyValue and province.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.pop.DeleteDialogPupo;
import com.ixvera.meishudou.ui.home.adapter.HomeDiaryHotSearchAdapter;
import com.ixvera.meishudou.ui.home.bean.HomeDiaryHotSearchBean;
import com.ixvera.meishudou.ui.home.bean.SearcBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.litepal.LitePal;

public class HomeDiaryHotSearchActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.labels_history_search)
    LabelsView labelsHistorySearch;
    @BindView(R.id.labels_hot_search)
    LabelsView labelsHotSearch;
    @BindView(R.id.rlv_topic_square)
    RecyclerView rlvTopicSquare;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    private List<String> diaryHotStrings = new ArrayList<>();
    private HomeDiaryHotSearchAdapter homeDiaryHotSearchAdapter;
    /**
     * Keywords of the history rows as of the last initLabels call. It is null until onResume first
     * runs, and while it is null none of the three paths saves a keyword.
     */
    private ArrayList<String> label;
    /**
     * Province received under the extra key "provence" and forwarded under "province". It is null
     * when the caller supplies none.
     */
    private String provence;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_diary_hot_search;
    }

    @Override
    protected void initData() {
        provence = getIntent().getStringExtra("provence");
        initHotSearchTab();
        initDialry();
    }

    /**
     * Posts to the recommend-search endpoint. On success, the all_search values become the hot
     * labels and the recommended topics feed the grid adapter; on an error response, the message
     * is toasted.
     */
    private void initHotSearchTab() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECOMMENT_SEARCH).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                HomeDiaryHotSearchBean diaryHotSearchBean = JSONUtils.jsonString2Bean(result,HomeDiaryHotSearchBean.class);
                // When the bean is null, the hot labels, the grid and the hot-label click listener
                // all stay unchanged.
                if (diaryHotSearchBean!=null){
                    // This local list shadows the label field and holds only hot keywords in
                    // server order; three all_search entries give three labels.
                    ArrayList<String > label = new ArrayList<>();
                    for (int i =0;i<diaryHotSearchBean.getAll_search().size();i++){
                        label.add(diaryHotSearchBean.getAll_search().get(i).getValue());
                    }
                    labelsHotSearch.setLabels(label);

                    // Needs the adapter created in initDialry, which initData calls right after
                    // starting this request.
                    homeDiaryHotSearchAdapter.setNewInstance(diaryHotSearchBean.getRecommend_topic().getData());
                    labelsHotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView labelView, Object data, int position) {
                            // Store the keyword in the search history unless it is already there
                            if (HomeDiaryHotSearchActivity.this.label != null) {
                                // The check runs against the history field, not the hot list, so a
                                // hot keyword already in history is not stored a second time.
                                if (HomeDiaryHotSearchActivity.this.label.contains(data)) {
                                } else {
                                    SearcBean searcBean = new SearcBean();
                                    searcBean.setId(1);
                                    searcBean.setSearch_key((String) data);
                                    searcBean.save();
                                }
                            }
                            // Navigation happens whether or not the keyword was saved.
                            Bundle bundle = new Bundle();
                            bundle.putString("keyValue", (String) data);
                            bundle.putString("province", provence);
                            MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
                        }
                    });
                }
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
     * Rebuilds the label field from the given rows and shows or hides the history header and
     * labels together. Three rows give three labels with both visible; an empty list hides both.
     * The click listener is set again on each call and follows the same save-if-new-then-open rule
     * as the hot labels.
     */
    private void initLabels(List<SearcBean> all) {
        label = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            label.add(all.get(i).getSearch_key());
        }
        if (label.size() == 0) {
            llHistory.setVisibility(View.GONE);
            labelsHistorySearch.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            labelsHistorySearch.setVisibility(View.VISIBLE);
        }
        labelsHistorySearch.setLabels(label);
        labelsHistorySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView labelView, Object data, int position) {
                if (HomeDiaryHotSearchActivity.this.label != null) {
                    if (HomeDiaryHotSearchActivity.this.label.contains(data)) {
                    } else {
                        SearcBean searcBean = new SearcBean();
                        searcBean.setId(1);
                        searcBean.setSearch_key((String) data);
                        searcBean.save();
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyValue", (String) data);
                bundle.putString("province", provence);
                MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);
            }
        });
    }

    /**
     * Sets up a two-column vertical staggered grid for recommended topics. Only clicks on the
     * child view ll_rooot_view are handled; they open SeaarchHotTopicsActivity with the topic id
     * under "topick_id".
     */
    private void initDialry() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvTopicSquare.setLayoutManager(layoutManager);
        homeDiaryHotSearchAdapter = new HomeDiaryHotSearchAdapter();
        rlvTopicSquare.setAdapter(homeDiaryHotSearchAdapter);
        homeDiaryHotSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomeDiaryHotSearchBean.RecommendTopicBean.DataBean> data = adapter.getData();
                // position indexes the adapter's current data, which onSuccess replaces through
                // setNewInstance.
                HomeDiaryHotSearchBean.RecommendTopicBean.DataBean diaryHotSearchBean = data.get(position);
                switch (view.getId()) {
                    case R.id.ll_rooot_view:
                        Bundle bundle = new Bundle();
                        bundle.putInt("topick_id", diaryHotSearchBean.getId());
                        MyApplication.openActivity(mContext, SeaarchHotTopicsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Reloads history on each return to the screen, so a keyword saved just before opening the
     * results is shown when the user comes back. This also brings the label field back in step
     * with the database, since a save does not add to it directly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<SearcBean> all = LitePal.findAll(SearcBean.class);
        if (all.size() == 0) {
            llHistory.setVisibility(View.GONE);
            labelsHistorySearch.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            labelsHistorySearch.setVisibility(View.VISIBLE);
        }
        initLabels(all);
    }

    /**
     * Reached through the view binding for the back, delete and search views.
     */
    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing happens only when the popup reports a click through onClicks; creating
                // or showing it deletes nothing.
                DeleteDialogPupo dialogPupo = new DeleteDialogPupo(mContext);
                dialogPupo.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dialogPupo.setOnClickListener(new DeleteDialogPupo.onClickListener() {
                    @Override
                    public void onClicks(View view) {
                        // Re-reading after deleteAll yields an empty list, so initLabels empties
                        // label and hides the history section.
                        LitePal.deleteAll(SearcBean.class);
                        List<SearcBean> all = LitePal.findAll(SearcBean.class);
                        initLabels(all);
                    }
                });

                break;
            case R.id.tv_search:
                // Text that StringUtils.isEmpty accepts is not saved, yet the results screen still
                // opens with it as keyValue.
                String edit = etSearch.getText().toString();
                if (label != null) {
                    if (!StringUtils.isEmpty(edit)) {
                        if (label.contains(edit)) {
                        } else {
                            SearcBean searcBean = new SearcBean();
                            searcBean.setId(1);
                            searcBean.setSearch_key(edit);
                            searcBean.save();
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyValue", edit);
                bundle.putString("province", provence);
                MyApplication.openActivity(mContext, HomeSearchResultActivity.class, bundle);

                break;
        }
    }
}
