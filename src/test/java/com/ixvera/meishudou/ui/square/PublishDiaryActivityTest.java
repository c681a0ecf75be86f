/*
 * Covers the diary editor and the screens around it: publishing with a cover and images, the order
 * of validation messages, saving a draft on back, the content management list and editing drafts
 * from it, loading a stored diary for editing, creating a collection, and picking a teacher. setUp
 * signs in as the student and opens a fresh editor. pick() answers the image picker with files
 * made by picture(), click() runs the looper after each tap, and published() reads the stub's
 * diaries table by title to see what the server stored.
 */
package com.ixvera.meishudou.ui.square;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.ui.home.adapter.LightPocketDiaryAdapter;
import com.ixvera.meishudou.ui.mine.activity.ContentManagementActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.meishudou.bean.response.LabelBean;
import com.ixvera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class PublishDiaryActivityTest {

    /**
     * Replaced in the edit tests by the editor started from content management, so type() and
     * pick() act on the open editor.
     */
    private PublishDiaryActivity activity;

    @Before
    public void setUp() throws Exception {
        SignIn.as("13800000001");
        activity = Robolectric.setupActivity(PublishDiaryActivity.class);
    }

    private static File picture(String name, int size) throws Exception {
        // A zero-filled file of the given size in the app cache; only the size matters, since
        // tests tell stored uploads apart by length.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the picker through the popup's 从相册选择 and hands back the given files. */
    private void pick(File... files) {
        click(popup().getContentView().findViewById(R.id.tv_select_pic));
        // The popup's album choice must request content with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        Intent data = new Intent();
        // The first file seeds the ClipData and the rest are added as items, so one result returns
        // every picked file; at least one file must be passed.
        data.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
        for (int i = 1; i < files.length; i++) {
            data.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** A tap, then the main looper run, as between two taps of a person (the bindings debounce clicks). */
    private static void click(View view) {
        view.performClick();
        // Running the main looper after each tap keeps taps apart, as the debounced bindings need.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject published(String title) throws Exception {
        StubServer server = StubServer.shared();
        // Returns the first row whose diary_title matches, or null when none does.
        for (com.google.gson.JsonElement row : server.table("diaries")) {
            if (title.equals(row.getAsJsonObject().get("diary_title").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void publishUploadsCoverAndImagesThenPublishes() throws Exception {
        File cover = picture("cover.jpg", 123);
        click(activity.findViewById(R.id.fiv));
        // The cover is a 123-byte file, checked later against the stored thumb.
        pick(cover);
        RecyclerView images = activity.findViewById(R.id.rec_publish_diary);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 300);
        // Tapping the first cell of the image grid opens the same picker popup for the gallery
        // images.
        click(images.getChildAt(0));
        pick(picture("a.jpg", 10), picture("b.jpg", 20), picture("c.jpg", 40));
        type(R.id.tv_diary_title, "第一张色彩");
        type(R.id.et_diary_content, "画了一下午");
        // a hot topic, sent by its id
        click(activity.findViewById(R.id.ll_conversation));
        RecyclerView topics = popup().getContentView().findViewById(R.id.rv_pop_list);
        MainLooperWait.idleUntil(() -> topics.getAdapter().getItemCount() > 0, 30_000);
        topics.measure(0, 0);
        topics.layout(0, 0, 1000, 1000);
        click(topics.getChildAt(0));
        // The topic id is read from the first item of the list, so the assertion does not depend
        // on a fixed value.
        int topic = ((LabelBean.DataBean) ((BaseQuickAdapter<?, ?>) topics.getAdapter()).getItem(0)).getId();

        click(activity.findViewById(R.id.tv_publish));
        MainLooperWait.idleUntil(activity::isFinishing, 30_000);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject diary = published("第一张色彩");
        assertEquals(0, diary.get("is_draft").getAsInt());
        // Topics are stored as a JSON array of ids, e.g. topic 5 is stored as [5].
        assertEquals("[" + topic + "]", diary.get("topics").toString());
        URI thumb = URI.create(diary.get("thumb").getAsString());
        assertEquals("meishudou.localhost", thumb.getHost());
        // The thumb path must hold exactly the 123 zero bytes of the cover.
        assertArrayEquals(new byte[123], StubServer.shared().stored(thumb.getPath()));
        JsonArray gallery = diary.getAsJsonArray("images");
        assertEquals(3, gallery.size());
        // the uploads run at once, so the gallery lists them in the order they finished; each under its own key
        int sizes = 0;
        for (com.google.gson.JsonElement url : gallery) {
            sizes += StubServer.shared().stored(URI.create(url.getAsString()).getPath()).length;
        }
        // The sum 10 + 20 + 40 = 70 checks all three uploads were stored, whatever their order.
        assertEquals(70, sizes);
    }

    @Test
    public void publishRefusesMissingCoverTitleAndContentInThatOrder() throws Exception {
        // Each tap fixes one gap, so the messages must come cover first, then title, then content.
        click(activity.findViewById(R.id.tv_publish));
        assertEquals("请上传封面", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.fiv));
        pick(picture("c.jpg", 5));
        click(activity.findViewById(R.id.tv_publish));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        type(R.id.tv_diary_title, "只有标题");
        click(activity.findViewById(R.id.tv_publish));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithChangesAsksAndSavesADraft() throws Exception {
        type(R.id.tv_diary_title, "还没画完");
        // Back with an edited title opens a popup; its save choice stores a draft instead of
        // publishing.
        activity.onBackPressed();
        click(popup().getContentView().findViewById(R.id.tv_save));
        MainLooperWait.idleUntil(activity::isFinishing, 30_000);
        assertEquals("已保存到草稿箱", ShadowToast.getTextOfLatestToast());
        // A draft keeps is_draft 1 in the stored row.
        assertEquals(1, published("还没画完").get("is_draft").getAsInt());
    }

    private static int position(LightPocketDiaryAdapter diaries, String title) {
        for (int i = 0; i < diaries.getItemCount(); i++) {
            if (title.equals(diaries.getItem(i).getDiary_title())) {
                return i;
            }
        }
        // -1 means the title is not in the list, which the waits below use for absence.
        return -1;
    }

    @Test
    public void contentManagementListsOwnDiariesAndDraftsAndEditsOne() throws Exception {
        type(R.id.tv_diary_title, "草稿一张");
        click(activity.findViewById(R.id.tv_save));
        MainLooperWait.idleUntil(activity::isFinishing, 30_000);
        ContentManagementActivity content = Robolectric.setupActivity(ContentManagementActivity.class);
        RecyclerView list = content.findViewById(R.id.rv_list);
        LightPocketDiaryAdapter diaries = (LightPocketDiaryAdapter) list.getAdapter();
        // Waits for both the new draft and an already stored diary, so the list holds own
        // published and draft entries.
        MainLooperWait.idleUntil(() -> position(diaries, "草稿一张") >= 0 && position(diaries, "今天的静物素描") >= 0, 30_000);
        list.measure(0, 0);
        // A tall layout makes every row a view, so findViewByPosition can reach any of them.
        list.layout(0, 0, 1000, 5000);
        View draft = list.getLayoutManager().findViewByPosition(position(diaries, "草稿一张"));
        // Draft rows are prefixed with 草稿 and a dot before the title.
        assertEquals("草稿 · 草稿一张", ((TextView) draft.findViewById(R.id.tv_home_name)).getText().toString());
        click(draft.findViewById(R.id.ll_rooot_view));
        // Tapping the row started the editor; it is built from that intent in edit mode.
        activity = Robolectric.buildActivity(PublishDiaryActivity.class, shadowOf(content).getNextStartedActivity()).setup().get();
        MainLooperWait.idleUntil(() -> ((EditText) activity.findViewById(R.id.tv_diary_title)).length() > 0, 30_000);
        type(R.id.tv_diary_title, "草稿改好了");
        click(activity.findViewById(R.id.tv_save));
        // the same diary is updated, and the list reloads on the draft event
        MainLooperWait.idleUntil(() -> position(diaries, "草稿改好了") >= 0 && position(diaries, "草稿一张") < 0, 30_000);

        // 发布 in edit mode publishes the draft, and the list reloads without 草稿
        list.layout(0, 0, 1000, 5000);
        click(list.getLayoutManager().findViewByPosition(position(diaries, "草稿改好了")).findViewById(R.id.ll_rooot_view));
        activity = Robolectric.buildActivity(PublishDiaryActivity.class, shadowOf(content).getNextStartedActivity()).setup().get();
        MainLooperWait.idleUntil(() -> ((EditText) activity.findViewById(R.id.tv_diary_title)).length() > 0, 30_000);
        // A cover is picked and content typed so publishing passes the cover and content checks.
        click(activity.findViewById(R.id.fiv));
        pick(picture("again.jpg", 9));
        type(R.id.et_diary_content, "画完了");
        click(activity.findViewById(R.id.tv_publish));
        MainLooperWait.idleUntil(activity::isFinishing, 30_000);
        // Publishing from edit mode turns the same row into a published one.
        assertEquals(0, published("草稿改好了").get("is_draft").getAsInt());
        MainLooperWait.idleUntil(() -> {
            // Laying out inside the condition picks up each reload, since the row views change
            // with it.
            list.layout(0, 0, 1000, 5000);
            View row = list.getLayoutManager().findViewByPosition(position(diaries, "草稿改好了"));
            // The published row shows its title without the draft prefix.
            return row != null && "草稿改好了".equals(((TextView) row.findViewById(R.id.tv_home_name)).getText().toString());
        }, 30_000);
    }

    @Test
    public void editFillsTheFormFromTheStoredDiary() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDiaryActivity.class)
                .putExtra("isEdit", true).putExtra("id", "1");
        activity = Robolectric.buildActivity(PublishDiaryActivity.class, intent).setup().get();
        MainLooperWait.idleUntil(() -> ((EditText) activity.findViewById(R.id.tv_diary_title)).length() > 0, 30_000);
        assertEquals("今天的静物素描", ((EditText) activity.findViewById(R.id.tv_diary_title)).getText().toString());
        // A diary with a linked teacher and a topic shows both rows as cancel actions.
        assertEquals("取消关联", ((TextView) activity.findViewById(R.id.tv_teacher_show)).getText().toString());
        assertEquals("取消话题", ((TextView) activity.findViewById(R.id.tv_conversation)).getText().toString());
    }

    @Test
    public void createCollectionNeedsTitleAndCoverThenListsIt() throws Exception {
        click(activity.findViewById(R.id.tv_add_collection));
        // The collection popup's action opens the create form, whose content view is kept for the
        // taps below.
        click(popup().getContentView().findViewById(R.id.tv_pop_action));
        View create = popup().getContentView();
        // Empty form: the title is asked for first, then the cover.
        click(create.findViewById(R.id.tv_sure));
        assertEquals("为你的合辑添加一个标题", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_title)).setText("色彩合辑");
        click(create.findViewById(R.id.tv_sure));
        assertEquals("为你的合辑添加个封面", ShadowToast.getTextOfLatestToast());

        click(create.findViewById(R.id.iv_cover));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("col.jpg", 7))));
        click(create.findViewById(R.id.tv_sure));
        MainLooperWait.idleUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        boolean listed = false;
        for (com.google.gson.JsonElement row : StubServer.shared().table("collections")) {
            // The whole collections table is scanned for the new name.
            listed |= "色彩合辑".equals(row.getAsJsonObject().get("focus_name").getAsString());
        }
        assertTrue(listed);

        // the next new collection starts without a cover
        click(activity.findViewById(R.id.tv_add_collection));
        click(popup().getContentView().findViewById(R.id.tv_pop_action));
        ((EditText) popup().getContentView().findViewById(R.id.et_title)).setText("第二个合辑");
        click(popup().getContentView().findViewById(R.id.tv_sure));
        assertEquals("为你的合辑添加个封面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedTeacherComesBackToTheForm() throws Exception {
        click(activity.findViewById(R.id.ll_teacher));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The teacher picker is built from the intent the editor started.
        SelectTeacherActivity select = Robolectric.buildActivity(SelectTeacherActivity.class, started).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_select);
        MainLooperWait.idleUntil(() -> list.getAdapter().getItemCount() > 0, 30_000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.getChildAt(0));
        // Choosing a teacher closes the picker and writes the name, with its 名师 prefix, back into
        // the editor.
        assertTrue(select.isFinishing());
        assertEquals("名师 · 王老师", ((TextView) activity.findViewById(R.id.tv_teacher_name)).getText().toString());
    }
}
