/*
 * Plays a post's video. initData posts the post's id from the intent to the detail endpoint and,
 * on success, reads is_video and the path array from the response JSON. The first path is played
 * only when is_video is the string "1" and path has an entry; otherwise, and on server or network
 * errors, a toast is shown.
 */
package com.ixvera.meishudou.ui.square;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.http.BaseCallBack;
import com.ixvera.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 播放动态的视频
 */
public class VideoDetailActivity extends BaseActivity {

    /**
     * Assigned in initData before the request is sent, so the callback can use it.
     */
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initData() {
        initTitle("视频");
        videoView = findViewById(R.id.video_view);
        // Attaching the controller before playback gives the user play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_DETAIL)
                .addParam("id", getIntent().getStringExtra("id"))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        List<String> path = JSONUtils.parserArray(result, "path", String.class);
                        // is_video is compared as a string: "1" passes, while "0" or a missing
                        // field leads to the not-found toast. Entries in path after the first are
                        // ignored.
                        if ("1".equals(JSONUtils.getNoteJson(result, "is_video")) && !path.isEmpty()) {
                            videoView.setVideoURI(Uri.parse(path.get(0)));
                            videoView.start();
                        } else {
                            toast("视频不存在");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后再试");
                    }
                });
    }
}
