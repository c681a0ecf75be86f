/*
 * Exercises the Mine tab of the main activity for each kind of signed-in account, and for the
 * signed-out case, checking the header, the counters, the tool grids and the screens they start.
 * Each test signs in through SignIn.as with a phone number, builds the main activity with mine(),
 * which switches to the Mine tab, and then waits in waitPage until the name field has text, the
 * sign that the profile response was bound. laidOut gives a list a fixed layout so its rows exist
 * as views to click. The controller field carries the activity from mine() to closePage, which
 * destroys it after every test.
 */
package com.ixvera.meishudou.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.meishudou.MainActivity;
import com.ixvera.meishudou.MainLooperWait;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.SignIn;
import com.ixvera.meishudou.api.NetUrlUtils;
import com.ixvera.meishudou.ui.login.LoginActivity;
import com.ixvera.meishudou.ui.login.MasterCertificationActivity;
import com.ixvera.meishudou.ui.mine.activity.PersonalInformationActivity;
import com.ixvera.meishudou.ui.square.PublishDiaryActivity;
import com.ixvera.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set only by mine(); closePage destroys it, and every test here calls mine() before it ends.
     */
    private ActivityController<MainActivity> controller;

    /** EventBus outlives a test: the page of an earlier test must not receive this test's events. */
    @After
    public void closePage() {
        controller.destroy();
    }

    private MainActivity mine() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_mine).performClick();
        // Running the main looper after the tab click lets the fragment switch finish before
        // callers look for the Mine views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void waitPage(MainActivity main) throws InterruptedException {
        // The name view can be missing before the fragment has inflated, hence the null check
        // before the cast and length test.
        MainLooperWait.idleUntil(() -> main.findViewById(R.id.tv_name) != null
                && ((TextView) main.findViewById(R.id.tv_name)).length() > 0, 30_000);
    }

    private static RecyclerView laidOut(MainActivity main, int id) {
        RecyclerView list = main.findViewById(id);
        // Measuring and laying out at 1000 by 1000 makes the RecyclerView create its row views,
        // without which getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void studentPageAndItsToolsOpenTheirScreens() throws Exception {
        SignIn.as("13800000001");
        MainActivity main = mine();
        waitPage(main);
        assertEquals("小明", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(main.findViewById(R.id.ll_perfect_information));
        RecyclerView daily = laidOut(main, R.id.rlv_mine_daily);
        // The student's daily grid has eight tools; the first two and the last are each expected
        // to start an activity.
        assertEquals(8, daily.getAdapter().getItemCount());
        for (int i : new int[]{0, 1, 7}) {
            daily.getChildAt(i).performClick();
            assertNotNull(shadowOf(main).getNextStartedActivity());
        }
        RecyclerView writing = laidOut(main, R.id.rlv_writing_center);
        // The first writing-center tool opens the diary editor.
        writing.getChildAt(0).performClick();
        assertEquals(PublishDiaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteSharesTheQrImage() throws Exception {
        SignIn.as("13800000001");
        MainActivity main = mine();
        waitPage(main);
        // The tool at index 4 is invite, which opens the share popup read on the next line.
        laidOut(main, R.id.rlv_mine_daily).getChildAt(4).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.tv_wechat).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, and its text must carry the
        // signed-in user's uid 1 in the QR link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("or_code?uid=1"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // each uid's QR image is its own
        assertFalse(Arrays.equals(fetch(NetUrlUtils.OR_CODE + "?uid=1"), fetch(NetUrlUtils.OR_CODE + "?uid=2")));
    }

    private static byte[] fetch(String url) throws Exception {
        // A blocking OkHttp call straight to the stub; try-with-resources closes the response
        // after its body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void teacherPageCountsTrainees() throws Exception {
        SignIn.as("13800000002");
        MainActivity main = mine();
        waitPage(main);
        // The trainee count is bound separately from the name, so it gets its own wait on the
        // value 2.
        MainLooperWait.idleUntil(() -> "2".equals(((TextView) main.findViewById(R.id.tv_training_personnel)).getText().toString()), 30_000);
    }

    @Test
    public void teacherWithFailedCertificationIsPromptedToCertify() throws Exception {
        SignIn.as("13800000003");
        MainActivity main = mine();
        waitPage(main);
        // A failed certification shows that status and also a popup whose submit leads to the
        // certification screen.
        assertEquals("认证失败", ((TextView) main.findViewById(R.id.tv_teacher_certification)).getText().toString());
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prompt.getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals(MasterCertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void operationsPageShowsRegistrations() throws Exception {
        SignIn.as("13800000004");
        // one user registered and one sign-up made today, by their stored dates
        JsonObject user = StubServer.shared().find("users", 4);
        // The today counters depend on stored dates, so user 4's reg_time and sign-up 2's
        // create_time are saved and then overwritten with the current time.
        JsonObject signUp = StubServer.shared().find("sign_ups", 2);
        String registered = user.get("reg_time").getAsString();
        String signedUp = signUp.get("create_time").getAsString();
        // Same yyyy-MM-dd HH:mm pattern as the stored values, formatted with Locale.CHINA, so both
        // rows count as today.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        user.addProperty("reg_time", today);
        signUp.addProperty("create_time", today);
        try {
            MainActivity main = mine();
            waitPage(main);
            // The total of 4 registrations marks the statistics as loaded; the other counters are
            // read only after it.
            MainLooperWait.idleUntil(() -> "4".equals(((TextView) main.findViewById(R.id.tv_regist_num)).getText().toString()), 30_000);
            assertEquals("1", ((TextView) main.findViewById(R.id.tv_register_today_num)).getText().toString());
            assertEquals("1", ((TextView) main.findViewById(R.id.tv_sign_up_today)).getText().toString());
            assertEquals("2", ((TextView) main.findViewById(R.id.tv_registration_number)).getText().toString());
        } finally {
            // The stub's rows are shared by later tests, so the original dates go back even when
            // an assertion fails.
            user.addProperty("reg_time", registered);
            signUp.addProperty("create_time", signedUp);
        }
    }

    @Test
    public void signedOutMineAsksToSignIn() throws Exception {
        // No sign-in here: only the server is made ready, so the Mine page sees no session.
        StubServer.shared();
        MainActivity main = mine();
        MainLooperWait.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30_000);
        // While signed out the header block is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_home_top).getVisibility());
        // 去登录, sign in: the same Mine page builds for the user
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The login screen is built from the intent the dialog's button started, in the same test,
        // so the still-open main activity sees the sign-in and fills its page.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.tv_login).performClick();
        waitPage(main);
        assertEquals("小明", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void profileEditIsSavedAndShownOnMine() throws Exception {
        SignIn.as("13800000004");
        MainActivity main = mine();
        waitPage(main);
        PersonalInformationActivity profile = Robolectric.setupActivity(PersonalInformationActivity.class);
        EditText name = profile.findViewById(R.id.tv_name);
        // The profile screen shows the stored values as hints; a non-empty name hint means the
        // load finished.
        MainLooperWait.idleUntil(() -> name.getHint() != null && name.getHint().length() > 0, 30_000);
        name.setText("运营小张改名");
        ((EditText) profile.findViewById(R.id.tv_schoole_messg)).setText("中国美术学院");
        // the sex picker closes on a choice
        profile.findViewById(R.id.tv_sex_messg).performClick();
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = sex.getContentView().findViewById(R.id.rv_pop_list);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Choice index 1 is picked; the popup must close on it.
        choices.getChildAt(1).performClick();
        assertFalse(sex.isShowing());
        shadowOf(Looper.getMainLooper()).idle(); // the bindings take one tap at a time
        // a header pick that is cancelled leaves the save a full one
        profile.findViewById(R.id.tv_upload_header).performClick();
        // The header picker is answered with RESULT_CANCELED and no data, so the save that follows
        // carries no new image.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.tv_commit).performClick();
        MainLooperWait.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 30_000);
        // After a successful save the Mine page, still alive, shows the new name.
        MainLooperWait.idleUntil(() -> "运营小张改名".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()), 30_000);
        // the school survives a reopen
        EditText school = Robolectric.setupActivity(PersonalInformationActivity.class).findViewById(R.id.tv_schoole_messg);
        MainLooperWait.idleUntil(() -> "中国美术学院".equals(school.getText().toString()), 30_000);
        assertTrue(profile.isFinishing());

        // a student picks a class from the class row
        SignIn.as("13800000001");
        PersonalInformationActivity student = Robolectric.setupActivity(PersonalInformationActivity.class);
        student.findViewById(R.id.tv_class_messg).performClick();
        MainLooperWait.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 30_000);
        RecyclerView grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_pop_list);
        grades.measure(0, 0);
        grades.layout(0, 0, 1000, 1000);
        // Index 1 of the grade list is expected to fill the class row with 高二.
        grades.getChildAt(1).performClick();
        assertEquals("高二", ((TextView) student.findViewById(R.id.tv_class_messg)).getText().toString());
    }
}
