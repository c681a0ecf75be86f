/*
 * Shows a teacher's reviews: a row of labels with counts above a list of review entries.
 * onInitView enqueues two independent requests, one for the label counts and one for the reviews
 * with type "1", so either list may fill first. Tapping a label loads the reviews again, using
 * that label's id for the first two labels and its text for the rest. Tapping a review image opens
 * a full-screen preview that starts at the tapped image. Each thumbnail's on-screen rectangle is
 * passed to the preview.
 */
package com.ixvera.meishudou.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.home.adapter.EevaluateFragmentAdapter;
import com.ixvera.meishudou.ui.home.bean.EevaluateTabsBean;
import com.ixvera.meishudou.ui.home.bean.FamouseTeacherBean;
import com.ixvera.meishudou.ui.mine.bean.UserViewInfo;
import com.donkingliang.labels.LabelsView;
import com.previewlibrary.GPreviewBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EevaluateFragment extends LazyBaseFragments {

    /**
     * Bound from R.id.labels; it is filled only once the label request succeeds.
     */
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;



    private EevaluateFragmentAdapter eevaluateFragmentAdapter;
    private List<String> pingjiaStrings = new ArrayList<>();
    /**
     * Read in onInitView; getInitComment and initLabels take the id as a parameter that shadows
     * this field.
     */
    private String teacher_id;

    public EevaluateFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle it attaches is empty, so a caller must still put "teacher_id" into it; otherwise
     * onInitView reads null and sends null as the id.
     */
    public static EevaluateFragment newInstance() {
        EevaluateFragment fragment = new EevaluateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View bindLayout(LayoutInflater inflater) {

        mRootView = inflater.inflate(R.layout.fragment_eevaluate, null);
        return mRootView;
    }


    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        eevaluateFragmentAdapter = new EevaluateFragmentAdapter(mContext);
        rlvPingjiaList.setAdapter(eevaluateFragmentAdapter);

        // getArguments() must be non-null here or this line throws.
        teacher_id = getArguments().getString("teacher_id");

        // Enqueued first, but the label and review responses arrive in no fixed order and update
        // separate views.
        initLabels(teacher_id);

        // The first load asks for type "1" before any label is tapped.
        getInitComment(teacher_id,"1");


        // 评价图片的点击
        eevaluateFragmentAdapter.setPhotoAndVideoOnClicke(new EevaluateFragmentAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(FamouseTeacherBean.DataBean bean, int mIndex, List<View> viewlist) {
                // Raw ArrayList of UserViewInfo, one entry per image in the order the images come.
                ArrayList mThumbViewInfoList = new ArrayList<>();
                // Uses index i into both images and viewlist, so viewlist must hold at least as
                // many views as there are images, or get(i) throws.
                for (int i = 0; i <bean.getImages().size(); i++) {
                    Rect bounds = new Rect();
                    UserViewInfo userViewInfo = new UserViewInfo(bean.getImages().get(i));
                    // Records the thumbnail's visible rectangle in window coordinates, and the
                    // preview entry carries it.
                    viewlist.get(i).getGlobalVisibleRect(bounds);
                    userViewInfo.setBounds(bounds);
                    mThumbViewInfoList.add(userViewInfo);
                }
                // Opens at the tapped index mIndex with a numeric position indicator; single fling
                // and drag are both turned on.
                GPreviewBuilder.from(mContext)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(mIndex)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();


            }

            @Override
            public void videoOnClicke(FamouseTeacherBean.DataBean bean) {

            }
        });
    }

    /**
     * 评价列表
     */
    private void getInitComment(String teacher_id,String type) {
        // Always asks for page 1 and the response replaces the list, so each label tap shows only
        // the first page for that type.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TEACHER_REVIEW_LIST)
                .addParam("user_id", teacher_id)
                .addParam("type", type)
                .addParam("page", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        Log.e("测试的数据:", result);

                        FamouseTeacherBean commentBean = JSONUtils.jsonString2Bean(result, FamouseTeacherBean.class);
                        if (commentBean != null) {
                            // A null parse leaves the previous reviews in place.
                            eevaluateFragmentAdapter.refreshList(commentBean.getData());
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures show a fixed message; the list keeps its current
                        // contents.
                        toast("网络请求失败");
                    }
                });
    }

    /**
     * 标签数量显示
     */
    private void initLabels(String teacher_id) {
        // Requests the labels and their counts for this teacher; the click handler is attached
        // only after this response arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETCOMMENT_TAB_NUM)
                .addParam("teacher_id", teacher_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {


                        EevaluateTabsBean eevaluateTabsBean = JSONUtils.jsonString2Bean(result, EevaluateTabsBean.class);
                        if (eevaluateTabsBean != null) {
                            List<String> strings = new ArrayList<>();
                            // Each label's text is its value followed directly by its num with no
                            // separator, for example value "A" and num 3 give "A3".
                            for (int i = 0; i < eevaluateTabsBean.getLabel().size(); i++) {
                                strings.add(eevaluateTabsBean.getLabel().get(i).getValue()+eevaluateTabsBean.getLabel().get(i).getNum());
                            }
                            labelsView.setLabels(strings);
                            // Marks the first label as selected; the click listener is attached
                            // after this, so this selection does not reach that listener.
                            labelsView.setSelects(0);
                            // The listener captures eevaluateTabsBean, and position indexes the
                            // same list the texts were built from, so label order and data order
                            // match.
                            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                @Override
                                public void onLabelClick(TextView label, Object data, int position) {
                                    // 前两个标签按id筛选，其余按标签文字筛选
                                    if(position<2)
                                    {
                                        // Example: tapping position 1 whose id is 5 sends type
                                        // "5"; tapping position 3 sends that label's value text
                                        // instead.
                                        getInitComment(teacher_id,eevaluateTabsBean.getLabel().get(position).getId()+"");
                                    }else
                                    {
                                        getInitComment(teacher_id,eevaluateTabsBean.getLabel().get(position).getValue()+"");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Only the message is shown; the label row stays empty.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Fixed message on transport failure; no labels are shown and no click
                        // handler is attached.
                        toast("网络请求失败");
                    }
                });
    }

}
