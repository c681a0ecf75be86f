/*
 * Drives the message tab, which shows four lists: local chat conversations, the users you follow,
 * recommended users and official notices. Conversations come from the chat SDK on the device and
 * are rebuilt whenever the tab becomes visible again. The other three lists come from server
 * requests made once in initData, each through the shared request helper that posts and hands back
 * the raw result. Taps on rows open a chat, a user's home page or a notice, and the follow button
 * updates one recommended row in place.
 */
package com.ixvera.meishudou.ui.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.meishudou.MyApplication;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;
import com.ixvera.meishudou.ui.chat.activity.HXChatActivity;
import com.ixvera.meishudou.ui.chat.adapter.FollowChatAdapter;
import com.ixvera.meishudou.ui.chat.adapter.MeSuDouOfficialAdapter;
import com.ixvera.meishudou.ui.chat.adapter.NewsChatAdapter;
import com.ixvera.meishudou.ui.chat.adapter.RecommentChatAdapter;
import com.ixvera.meishudou.ui.chat.bean.NewsChatBean;
import com.ixvera.meishudou.ui.chat.bean.RecommendFriendsBean;
import com.ixvera.meishudou.ui.home.activity.HomeArcticalDetalActivity;
import com.ixvera.meishudou.ui.home.bean.HomeLunboBean;
import com.ixvera.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.ixvera.meishudou.ui.mine.bean.FcousInstitutionsBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息：会话、我的关注、为你推荐、官方通知
 */
public class ChatMessageFragment extends LazyBaseFragments {

    /**
     * The four adapters are created with the fragment, so the click listeners set in initView and
     * the loaders that fill them always use the same instances.
     */
    private final NewsChatAdapter newsAdapter = new NewsChatAdapter();
    private final FollowChatAdapter followAdapter = new FollowChatAdapter();
    private final RecommentChatAdapter recommendAdapter = new RecommentChatAdapter();
    private final MeSuDouOfficialAdapter officialAdapter = new MeSuDouOfficialAdapter();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_chat_message, null);
    }

    /**
     * Looks up a list in the inflated root view, gives it a vertical layout and attaches the
     * adapter; mRootView must already be inflated, so call this from initView.
     */
    private void list(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = mRootView.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens a chat screen with the peer's IM id passed as the userId extra.
     */
    private void chat(String imId) {
        startActivity(new Intent(mContext, HXChatActivity.class).putExtra("userId", imId));
    }

    @Override
    public void initView() {
        list(R.id.rv_news, newsAdapter);
        list(R.id.rv_follow, followAdapter);
        list(R.id.rv_recommend, recommendAdapter);
        list(R.id.rv_official, officialAdapter);
        // Each conversation row has a delete button and other tappable children; the id of the
        // tapped conversation is read first because both branches need it.
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String imId = newsAdapter.getItem(position).getConversation().conversationId();
            if (view.getId() == R.id.tv_delete_info) {
                // The second argument asks the SDK to remove the stored messages as well as the
                // conversation.
                EMClient.getInstance().chatManager().deleteConversation(imId, true);
                // The list is rebuilt from the SDK instead of removing one row, so the deleted
                // conversation disappears along with any other changes.
                loadConversations();
            } else {
                chat(imId);
            }
        });
        // A tap on the avatar opens the user's home page. Any other tap stores the user's nickname
        // and avatar under their IM id and then opens the chat.
        followAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FcousInstitutionsBean.DataBean bean = followAdapter.getItem(position);
            if (view.getId() == R.id.riv_header) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", bean.getId());
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
            } else {
                // Stored before opening the chat so that loadConversations can later show this
                // name and avatar for the new conversation.
                MyApplication.mPreferenceProvider.setRemrkName(bean.getIm_id(), bean.getUser_nickname());
                MyApplication.mPreferenceProvider.setOthersHeader(bean.getIm_id(), bean.getHead_img());
                chat(bean.getIm_id());
            }
        });
        // The follow button sends the follow request for this row. Any other tap opens the user's
        // home page.
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendFriendsBean bean = recommendAdapter.getItem(position);
            if (view.getId() == R.id.tv_foufouse) {
                follow(bean, position);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", bean.getId());
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
            }
        });
        officialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The notice id is an int and is appended to an empty string, so the detail screen
            // receives it as the string extra "id".
            bundle.putString("id", officialAdapter.getItem(position).getId() + "");
            MyApplication.openActivity(mContext, HomeArcticalDetalActivity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadConversations();
        }
    }

    /**
     * Builds a new list on each call instead of editing the adapter's list. Each conversation's
     * name is its stored remark, or the stored user name when the remark is empty.
     */
    private void loadConversations() {
        List<NewsChatBean> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            String imId = conversation.conversationId();
            String remark = MyApplication.mPreferenceProvider.getRemarkName(imId);
            // Inserting at index 0 reverses the order in which the map returns the conversations:
            // A, B, C are shown as C, B, A.
            list.add(0, new NewsChatBean(conversation, MyApplication.mPreferenceProvider.getOthersHeader(imId),
                    StringUtils.isEmpty(remark) ? MyApplication.mPreferenceProvider.getOthersUserName(imId) : remark, 0));
        }
        newsAdapter.setList(list);
    }

    @Override
    public void initData() {
        // The follow list needs the current user's id, so it is requested only after login.
        // Recommendations and notices are requested in every case. The three requests finish in
        // any order, and each fills its own adapter.
        if (MyApplication.mPreferenceProvider.getIsLogin()) {
            request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.FANS_LIST).addParam("type", 1)
                    .addParam("user_id", MyApplication.mPreferenceProvider.getUId()), result -> {
                FcousInstitutionsBean bean = JSONUtils.jsonString2Bean(result, FcousInstitutionsBean.class);
                // When the response cannot be parsed, the adapter is given null rather than
                // keeping its old rows.
                followAdapter.setList(bean == null ? null : bean.getData());
            });
        }
        request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECOMMEND_USERS),
                result -> recommendAdapter.setList(JSONUtils.jsonString2Beans(result, RecommendFriendsBean.class)));
        // Asks for the first page of notices of type "2". Like the other two requests, this runs
        // only once, in initData.
        request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.GONGGAO_JIEKOU).addParam("page", "1").addParam("type", "2"), result -> {
            HomeLunboBean bean = JSONUtils.jsonString2Bean(result, HomeLunboBean.class);
            officialAdapter.setList(bean == null ? null : bean.getData());
        });
    }

    /**
     * Callback that receives the raw result string of a successful request.
     */
    private interface OnResult {
        void onResult(String result);
    }

    /**
     * Sends every request as a POST. On success the result goes to onResult, a server error shows
     * its message as a toast, and a network failure is ignored without any feedback.
     */
    private void request(BaseOkHttpClient.Builder builder, OnResult onResult) {
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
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
     * On success the row's flag flips (1 becomes 0, anything else becomes 1) and only that
     * position is redrawn; the list is not fetched again.
     */
    private void follow(RecommendFriendsBean bean, int position) {
        request(BaseOkHttpClient.newBuilder().url(NetUrlUtils.ATTENTION_PERSON).addParam("user_id", bean.getId()), result -> {
            bean.setIs_licke(bean.getIs_licke() == 1 ? 0 : 1);
            recommendAdapter.notifyItemChanged(position);
            // 关注变了：我的页刷新关注数
            EventBusUtils.post(new EventMessage<>(519));
        });
    }
}
