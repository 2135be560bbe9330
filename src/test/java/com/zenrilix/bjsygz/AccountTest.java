/*
 * Drives the sign-in, registration and password-reset screens under Robolectric against the
 * hospital server from AppTest. Each case types into fields, taps buttons and waits on the main
 * looper for replies. It then checks both the screens (finishing, result codes, toasts, texts) and
 * the stored outcome: the server's accounts table, the app config and the local database.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.ui.SiginAndSignup.CodeActivity;
import com.zenrilix.bjsygz.ui.SiginAndSignup.ForgotPasswordActivity;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SignupActivity;
import com.zenrilix.bjsygz.ui.enums.ResultEnum;
import com.zenrilix.bjsygz.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A3: sign in, register with an SMS code, reset a forgotten password. */
public class AccountTest extends AppTest {

    /**
     * Sets the field's text directly; no key events are produced.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a fresh sign-in screen on each call, so cases share no activity state; the caller
     * waits for the reply.
     */
    private static SigninActivity signInOnScreen(String phone, String password) {
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        type(signin, R.id.et_phone, phone);
        type(signin, R.id.et_password, password);
        click(signin.findViewById(R.id.btn_signin));
        return signin;
    }

    private static Intent waitStarted(Activity activity) {
        // A one-element array lets the lambda keep the intent it took. nextStarted consumes the
        // intent, so it cannot be asked for twice.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    @Test
    public void signInStoresTokenPatientsUserAndShowsItOnProfileTab() {
        SigninActivity signin = signInOnScreen("13800000001", "123456");
        // Finishing marks the sign-in reply as handled, so the stored state is checked only after
        // it.
        waitFor(signin::isFinishing);
        assertEquals(ResultEnum.SIGNIN_OK.getCode(), shadowOf(signin).getResultCode());
        String token = cfg().getString("token", "");
        assertFalse(token.isEmpty());
        // The stored token also becomes the push alias of this device.
        assertEquals(token, JPushInterface.getAlias(signin));
        // Sign-in also stores a message count and the bound patients; the seed data gives two of
        // each.
        assertEquals(2, cfg().getInt("msg_count", -1));
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(2, db.getBindUserList().size());
        assertEquals("张三", db.getDaoSession().getUserEntityDao().loadAll().get(0).getName());

        // A new main screen reads the signed-in user locally. The profile fragment exists only
        // after the tab click is processed, hence the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_profile));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("profile") != null);
        String header = visibleText(main.getSupportFragmentManager().findFragmentByTag("profile").getView());
        // The header must show the seed user's name and sex and no longer the sign-in prompt; the
        // header text is the failure message.
        assertTrue(header, header.contains("张三") && header.contains("男") && !header.contains("点击登录"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        SigninActivity signin = signInOnScreen("13800000001", "654321");
        waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
        // A refused sign-in keeps the screen open and stores no token.
        assertFalse(signin.isFinishing());
        assertEquals("", cfg().getString("token", ""));
    }

    @Test
    public void registerWithSmsCodeThenSignsIn() {
        String phone = "13800000077";
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        // Each screen is built by hand from the intent its predecessor queued, because Robolectric
        // does not launch started activities itself.
        click(signin.findViewById(R.id.tv_signup));
        Intent toSignup = nextStarted(signin);
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, toSignup).setup().get();
        type(signup, R.id.et_phone, phone);
        type(signup, R.id.et_password, "abc123");
        click(signup.findViewById(R.id.btn_next));
        // The code screen opens only after the server accepts the phone and sends a code, which
        // the server records for the test to read.
        Intent codeIntent = waitStarted(signup);
        assertEquals(CodeActivity.class.getName(), codeIntent.getComponent().getClassName());
        assertNotNull(server.lastCode(phone));

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, codeIntent).setup().get();
        Button resend = code.findViewById(R.id.btn_code);
        click(resend);
        // Tapping resend starts a countdown shown on the button, which stays disabled while it
        // runs.
        waitFor(() -> resend.getText().toString().endsWith("秒后重新获取"));
        assertFalse(resend.isEnabled());
        // A wrong code is submitted first. Once the resend button is enabled again, the screen
        // must still be open and the server must hold no account for the phone.
        type(code, R.id.et_code, "abc");
        click(code.findViewById(R.id.btn_signup));
        waitFor(resend::isEnabled);
        assertFalse(code.isFinishing());
        assertTrue(server.where("accounts", "phone", phone).isEmpty());

        type(code, R.id.et_code, server.lastCode(phone));
        click(code.findViewById(R.id.btn_signup));
        waitFor(code::isFinishing);
        assertEquals(1, server.where("accounts", "phone", phone).size());

        // Results between the hand-built screens are delivered by hand: first the code screen's
        // result to sign-up, then sign-up's to sign-in.
        shadowOf(signup).receiveResult(codeIntent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertEquals(ResultEnum.SIGNUP_OK.getCode(), shadowOf(signup).getResultCode());
        shadowOf(signin).receiveResult(toSignup, ResultEnum.SIGNUP_OK.getCode(), shadowOf(signup).getResultIntent());
        // Sign-in fills in the registered phone from the result and then signs in on its own.
        assertEquals(phone, ((EditText) signin.findViewById(R.id.et_phone)).getText().toString());
        waitFor(signin::isFinishing);
        assertEquals(ResultEnum.SIGNIN_OK.getCode(), shadowOf(signin).getResultCode());
    }

    @Test
    public void registeredPhoneIsRefused() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        type(signup, R.id.et_phone, "13800000001");
        type(signup, R.id.et_password, "abc123");
        click(signup.findViewById(R.id.btn_next));
        waitFor(() -> ShadowToast.showedToast("该手机号已注册"));
        // No code screen is started for a phone that already has an account.
        assertNull(nextStarted(signup));
    }

    @Test
    public void forgottenPasswordIsResetThenSignsIn() {
        // Adds the account straight to the server's table, so this case does not depend on the
        // seed accounts.
        JsonObject account = new JsonObject();
        account.addProperty("id", server.nextId("accounts"));
        account.addProperty("phone", "13800000055");
        account.addProperty("password", "oldpass");
        account.addProperty("name", "钱七");
        account.addProperty("sex", "女");
        account.addProperty("headImage", "");
        server.table("accounts").add(account);

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.et_phone, "13800000055");
        click(forgot.findViewById(R.id.btn_code));
        // Waits for both the recorded code and the success toast, so the code is read only after
        // the server has sent it.
        waitFor(() -> server.lastCode("13800000055") != null && ShadowToast.showedToast("验证码发送成功"));
        type(forgot, R.id.et_code, server.lastCode("13800000055"));
        type(forgot, R.id.et_password, "newpass");
        type(forgot, R.id.et_confirm_password, "newpass");
        click(forgot.findViewById(R.id.btn_forget));
        waitFor(forgot::isFinishing);

        // Signing in with the new password shows the reset reached the server.
        SigninActivity signin = signInOnScreen("13800000055", "newpass");
        waitFor(signin::isFinishing);
        assertEquals(ResultEnum.SIGNIN_OK.getCode(), shadowOf(signin).getResultCode());
        assertNotNull(DBManager.getInstance(signin).getDaoSession().getUserEntityDao().loadAll().get(0));
    }
}
