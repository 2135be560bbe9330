/*
 * Drives the Profile tab, ProfileActivity and the screens they open under Robolectric, against the
 * test server. Each test starts signed in with a matching local user row. It opens screens either
 * directly or by clicking a row of the tab's list, and follows each started intent into the next
 * screen with open(). Results are checked on screen and in several stores: the server's accounts
 * and suggestions tables, the local user table and the config store. A change to any screen must
 * keep all of these in step. The helpers treat the first accounts row as the signed-in user.
 */
package com.zenrilix.bjsygz;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.ui.more.profile.ModifyPasswordActivity;
import com.zenrilix.bjsygz.ui.more.profile.ModifyUserInfoActivity;
import com.zenrilix.bjsygz.ui.more.profile.ProfileActivity;
import com.zenrilix.bjsygz.ui.profile.AboutUsActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.feedback.TsjyActivity;
import com.zenrilix.utils.PhotoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import cn.jpush.android.api.JPushInterface;

import static com.zenrilix.bjsygz.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4–A10: the Profile tab, ProfileActivity and the screens they open. */
public class ProfileTest extends AppTest {

    /**
     * JUnit runs this before every test, so every test begins signed in with one local user, id 1.
     * Its name, sex and avatar path copy the first server account, and the header checks rely on
     * this row.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
        users().insert(new UserEntity(1L, account().get("name").getAsString(), account().get("sex").getAsString(),
                account().get("headImage").getAsString()));
    }

    /** The local user table, read afresh (each session caches its entities). */
    private static UserEntityDao users() {
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getUserEntityDao();
    }

    private static JsonObject account() {
        // Always the first row of the server's accounts table. The password, name, sex and avatar
        // checks read the signed-in user from here, so that account must stay first.
        return server.table("accounts").get(0).getAsJsonObject();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once when a click started a different screen than expected, before anything is
        // built. setup() then takes the activity through create, start and resume, so its views
        // exist on return.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main screen on its Profile tab. */
    private static Fragment profileTab() {
        // A new MainActivity is built on every call, so the header reflects the current database
        // and config rather than a screen built earlier in the test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_profile));
        // The fragment tagged profile is read only after the tab click has had time to add it;
        // reading it straight away could return null.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("profile") != null);
        return main.getSupportFragmentManager().findFragmentByTag("profile");
    }

    private static Intent clickRow(Fragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // RecyclerView binds view holders only for rows it has laid out, so a far row such as
        // position 7 has no holder until it is scrolled into view. The wait covers that layout
        // pass.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // Returns the intent the row click started; the tab's host activity is the one that
        // records it.
        return nextStarted(tab.getActivity());
    }

    @Test
    public void changePasswordRefusesWrongOldPassword() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile.findViewById(R.id.re_change_password));
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class, nextStarted(profile));
        type(modify, R.id.old_password_text, "000000");
        type(modify, R.id.new_password_text, "654321");
        type(modify, R.id.confirm_password_text, "654321");
        click(modify.findViewById(R.id.titlebar_right_text));
        // The first submit uses a wrong old password. The toast must appear and the screen must
        // stay open, so nothing was saved.
        waitFor(() -> ShadowToast.showedToast("原密码错误"));
        assertFalse(modify.isFinishing());

        // Only the old password is corrected. The new and confirm fields keep their earlier text,
        // so the second submit sends the same new password.
        type(modify, R.id.old_password_text, "123456");
        click(modify.findViewById(R.id.titlebar_right_text));
        waitFor(modify::isFinishing);
        // The server account itself, not just the screen, must now hold the new password.
        assertEquals("654321", account().get("password").getAsString());
    }

    @Test
    public void editNameAndSexShowsOnProfileHeader() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile.findViewById(R.id.re_name));
        ModifyUserInfoActivity modify = open(ModifyUserInfoActivity.class, nextStarted(profile));
        type(modify, R.id.name_text, "张三丰");
        click(modify.findViewById(R.id.sex_text));
        // The sex dialog's second option is picked; the server account must then store that value.
        ShadowDialog.getLatestDialog().findViewById(R.id.option2).performClick();
        click(modify.findViewById(R.id.titlebar_right_text));
        waitFor(modify::isFinishing);
        // This result code is how the edit screen reports a successful change back to
        // ProfileActivity.
        assertEquals(ResultEnum.MODEIFY_INFO_OK.getCode(), shadowOf(modify).getResultCode());
        assertEquals("女", account().get("sex").getAsString());
        assertEquals("张三丰", account().get("name").getAsString());

        String header = visibleText(profileTab().getView());
        // Name and sex must appear on consecutive lines of the visible header text of a freshly
        // built Profile tab.
        assertTrue(header, header.contains("张三丰\n女"));
    }

    /** Picks a photo from the gallery for the avatar; returns the crop step it starts. */
    private static Intent pickAvatar(ProfileActivity profile) throws Exception {
        click(profile.findViewById(R.id.re_avatar));
        // The avatar click must first ask for permissions, with the camera as the first one
        // requested.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertTrue(asked.requestedPermissions[0].equals(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The permission callback is invoked by hand, because granting through the shadow alone
        // does not call it. The chooser dialog appears only after this callback.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Dialog choose = ShadowDialog.getLatestDialog();
        click(choose.findViewById(R.id.choose_pic));
        Intent pick = nextStarted(profile);
        // A real 640 by 480 PNG is written to a temporary file, so the gallery result points at
        // readable image data.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        // no crop app here: the picture is cropped in place and CropDone hands the result back
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Delivering the gallery result makes the profile screen start its crop step, whose intent
        // is returned.
        return nextStarted(profile);
    }

    @Test
    public void avatarIsUploadedAndHeaderLoadsItFromServer() throws Exception {
        ProfileActivity profile = open(ProfileActivity.class, clickRow(profileTab(), 0));
        Intent crop = pickAvatar(profile);
        // The crop intent is opened as CropDone, which sets its result and is already finishing
        // after setup.
        Activity done = open(PhotoUtils.CropDone.class, crop);
        assertTrue(done.isFinishing());
        // The crop's result code and data are relayed to the profile screen as if returned from
        // the started activity. This is what triggers the upload.
        shadowOf(profile).receiveResult(crop, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // First the server must record a non-empty avatar path, then the local user row must hold
        // that same path.
        waitFor(() -> !account().get("headImage").getAsString().isEmpty());
        String path = account().get("headImage").getAsString();
        waitFor(() -> path.equals(users().loadAll().get(0).getHeadImage()));
        try (InputStream in = new URL(server.address() + path).openStream()) {
            // The stored image is fetched from the test server. A width of 480 from the 640-wide
            // source shows that the cropped picture was uploaded, not the original.
            assertEquals(480, ImageIO.read(in).getWidth());
        }

        // A new tab is built so its header loads the avatar from the path just saved.
        ImageView avatar = profileTab().getView().findViewById(R.id.iv_avatar);
        waitFor(() -> avatar.getDrawable() != null && !(avatar.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void cancelledCropKeepsProfileOpen() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Intent crop = pickAvatar(profile);
        // A cancelled crop arrives with no data intent; the screen must cope with the null and
        // stay open.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertFalse(profile.isFinishing());
    }

    @Test
    public void pushSwitchStopsAndResumesPush() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        CheckBox push = profile.findViewById(R.id.radio_msg);
        // Push starts enabled for the signed-in user.
        assertTrue(push.isChecked());
        click(push);
        assertTrue(JPushInterface.isPushStopped(profile));
        // Each getBoolean passes the opposite of the expected value as its default, so the check
        // fails unless the isPush key was actually written.
        assertFalse(cfg().getBoolean("isPush", true));
        click(push);
        assertFalse(JPushInterface.isPushStopped(profile));
        assertTrue(cfg().getBoolean("isPush", false));
    }

    @Test
    public void signOutClearsAccountAndProfileTabShowsSignIn() {
        // The message count and push alias are set first, so their clearing by sign-out can be
        // observed.
        cfg().setValue("msg_count", 2);
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), cfg().getString("token", ""), null);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile.findViewById(R.id.btn_signout));
        assertTrue(profile.isFinishing());
        // Defaults again differ from the expected values. The token must be stored as an empty
        // string, while msg_count must be removed entirely so that the -1 default comes back.
        assertEquals("", cfg().getString("token", "x"));
        assertEquals(0, users().count());
        assertEquals("", JPushInterface.getAlias(profile));
        assertEquals(-1, cfg().getInt("msg_count", -1));
        String header = visibleText(profileTab().getView());
        // A newly built tab must show the signed-out greeting and the sign-in prompt.
        assertTrue(header, header.contains("用户,您好!") && header.contains("点击登录"));
    }

    @Test
    public void aboutUsDisclaimerAndFaqFromProfileTab() throws Exception {
        Fragment tab = profileTab();
        // Row positions of the tab list used in this class: 0 profile, 3 disclaimer page, 5
        // feedback, 6 FAQ page, 7 about us.
        AboutUsActivity about = open(AboutUsActivity.class, clickRow(tab, 7));
        assertEquals("当前版本：1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        BaseWebActivity disclaimer = open(BaseWebActivity.class, clickRow(tab, 3));
        // Web pages load from the test server, so the expected URLs are built from
        // server.address().
        assertEquals(server.address() + "/XhApp/wap/view/1", shadowOf(disclaimer.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl());
        BaseWebActivity faq = open(BaseWebActivity.class, clickRow(tab, 6));
        String url = shadowOf(faq.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.address() + "/XhApp/wap/help", url);
        assertTrue(visibleText(faq.getWindow().getDecorView()).contains("常见问题"));
        // The \A delimiter makes Scanner return the whole stream as one token, so the FAQ body is
        // checked as a single string.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("忘记密码"));
        }

        // goTo is given a URL on another host. The check below shows that only its path is kept
        // and the page loads from the test server.
        BaseWebActivity.goTo(about, "满意调查", "https://203.0.113.10:8081/XhApp/ws/toMyddc");
        BaseWebActivity survey = open(BaseWebActivity.class, nextStarted(about));
        assertEquals(server.address() + "/XhApp/ws/toMyddc",
                shadowOf(survey.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void problemReportFromProfileIsStoredAndEmptyIsRefused() {
        FeedbackActivity feedback = open(FeedbackActivity.class, clickRow(profileTab(), 5));
        assertTrue(visibleText(feedback.getWindow().getDecorView()).contains("问题反馈"));
        // An empty submit is refused with a toast and stores nothing.
        click(feedback.findViewById(R.id.bt_submit));
        assertTrue(ShadowToast.showedToast("请填写意见和建议"));
        type(feedback, R.id.et_message, "  预约页面打不开  ");
        click(feedback.findViewById(R.id.bt_submit));
        // The message is typed with surrounding spaces but must be stored trimmed. The query uses
        // the trimmed text and expects exactly one row, with type 2 for a report from the tab.
        waitFor(() -> server.where("suggestions", "content", "预约页面打不开").size() == 1);
        assertEquals(2, server.where("suggestions", "content", "预约页面打不开").get(0).get("type").getAsInt());
        // After a successful submit the input field is emptied.
        waitFor(() -> ((EditText) feedback.findViewById(R.id.et_message)).getText().length() == 0);
    }

    @Test
    public void suggestionAndComplaintAreStored() {
        // Opened without extras, FeedbackActivity shows the suggestion title and stores type 1,
        // whereas the screen opened from the tab stored type 2.
        FeedbackActivity suggestion = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertTrue(visibleText(suggestion.getWindow().getDecorView()).contains("建议意见"));
        type(suggestion, R.id.et_message, "希望增加夜间门诊");
        click(suggestion.findViewById(R.id.bt_submit));
        waitFor(() -> server.where("suggestions", "content", "希望增加夜间门诊").size() == 1);
        assertEquals(1, server.where("suggestions", "content", "希望增加夜间门诊").get(0).get("type").getAsInt());

        TsjyActivity complaint = Robolectric.buildActivity(TsjyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TsjyActivity.class).putExtra("type", 1)).setup().get();
        click(complaint.findViewById(R.id.bt_submit));
        assertTrue(ShadowToast.showedToast("请填写投诉或建议内容"));
        type(complaint, R.id.et_name, "李四");
        type(complaint, R.id.et_phone, "13800000002");
        type(complaint, R.id.et_message, "挂号窗口排队太久");
        click(complaint.findViewById(R.id.bt_submit));
        waitFor(() -> server.where("suggestions", "yhxm", "李四").size() == 1);
        // The complaint is found by the submitter's name field and must carry the typed content.
        assertEquals("挂号窗口排队太久", server.where("suggestions", "yhxm", "李四").get(0).get("content").getAsString());
    }
}
