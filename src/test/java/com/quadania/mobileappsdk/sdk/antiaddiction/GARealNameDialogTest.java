/*
 * Drives the real-name dialog that the launched app shows through GAAntiAddictionApi. The tests
 * fill in its form, tap its buttons, go through its input dialogs and its alternative layout. They
 * then check the bind requests the server received, the toasts, the events sent and the answer
 * logged to the game under the Eagle tag. Each tap goes through tap, which clears the click guard
 * and runs the main looper so the click's effects are in place before the asserts. find resolves
 * views by resource name in whichever dialog is current.
 */
package com.quadania.mobileappsdk.sdk.antiaddiction;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quadania.fir.eagle.AppTestBase;
import com.quadania.mobileappsdk.common.IZTLibBase;
import com.quadania.mobileappsdk.common.ResourceUtil;
import com.quadania.mobileappsdk.common.ZTConsts;
import com.quadania.mobileappsdk.common.ZTSharedPrefs;
import com.quadania.mobileappsdk.sdk.view.CleanEditText;
import com.quadania.mobileappsdk.sdk.view.GAGupInputDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GARealNameDialogTest extends AppTestBase {

    /**
     * Read on every call because tests show a new dialog or wait for the field to become null
     * after a success.
     */
    private GARealNameDialog dialog() {
        return GAAntiAddictionApi.getInstance().mGARealNameDialog;
    }

    /**
     * Resolves the id by resource name through ResourceUtil. The generic return lets callers
     * assign to any view type without a cast; a wrong type fails only where the result is used.
     */
    private <T extends View> T find(String id) {
        return dialog().getView().findViewById(ResourceUtil.getId(activity, id));
    }

    /** Taps after the 800 ms guard against double taps. */
    private static void tap(View view) {
        // Zeroing lastClickTime makes the next click look far enough from the previous one to pass
        // the guard.
        ReflectionHelpers.setStaticField(GARealNameDialog.class, "lastClickTime", 0L);
        view.performClick();
        // Running the looper lets work posted by the click, such as toasts, dialogs and their
        // dismissal, happen before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if there is none. The loop condition skips children when the view is not a group.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean gameWasTold(String answer) {
        // Only the last Eagle log line counts, so an earlier answer cannot satisfy a later check;
        // no log at all gives false.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Eagle");
        return !logs.isEmpty() && logs.get(logs.size() - 1).msg.contains(answer);
    }

    @Test
    public void formSendsTheIdentityAndClosesOnSuccess() throws Exception {
        // The bind request is expected to carry sign, entity as JSON text, and qrcode taken from
        // guplogin_qrcode. extra_data is set here but not checked.
        dialog().setJsonObject(new JSONObject("{\"sign\":\"s1\",\"entity\":{\"uid\":9},\"extra_data\":{\"x\":1},\"guplogin_qrcode\":\"q1\"}"));
        ((EditText) find("gasdk_base_id_realname_et_name")).setText("张三");
        ((EditText) find("gasdk_base_id_realname_et_id")).setText("110101199003070011");
        // A filled name and an 18-character id let the form submit; success is awaited as the
        // dialog being cleared.
        tap(find("gasdk_base_id_antiaddiction_btn_next"));
        await(() -> dialog() == null);
        Map<String, String> sent = server.bindRequests.get(0);
        assertEquals("张三", sent.get("name"));
        assertEquals("110101199003070011", sent.get("idcard"));
        assertEquals("s1", sent.get("sign"));
        assertEquals("{\"uid\":9}", sent.get("entity"));
        // game_id is not in the JSON; it is the 1001 stored at launch.
        assertEquals("1001", sent.get("game_id"));
        assertEquals("q1", sent.get("qrcode"));
        Spanned toast = (Spanned) ((TextView) ShadowToast.getLatestToast().getView()).getText();
        // The success toast starts with its title line and holds a colored span. The span's ARGB
        // color is 0xFFFF6A00, and it covers the verification phrase.
        assertTrue(toast.toString().startsWith("实名认证成功\n"));
        ForegroundColorSpan deep = toast.getSpans(0, toast.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF6A00, deep.getForegroundColor());
        assertEquals("已通过验证", toast.subSequence(toast.getSpanStart(deep), toast.getSpanEnd(deep)).toString());
        // On success the game is expected to be told 2/0.
        assertTrue(gameWasTold("2/0"));
    }

    @Test
    public void emptyFieldsShowHintsAndARefusalShowsItsError() throws Exception {
        // Each empty field gets its own hint toast and sends no request.
        tap(find("gasdk_base_id_antiaddiction_btn_next"));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) find("gasdk_base_id_realname_et_name")).setText("张三");
        tap(find("gasdk_base_id_antiaddiction_btn_next"));
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) find("gasdk_base_id_realname_et_id")).setText("1101");
        // The four-digit id is sent and refused, and the server's error is shown as the toast.
        // Only that one request is recorded, and the dialog stays open.
        tap(find("gasdk_base_id_antiaddiction_btn_next"));
        await(() -> "身份证号码须为18位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.bindRequests.size());
        assertTrue(dialog().getDialog().isShowing());
    }

    @Test
    public void unansweredCheckIsReportedAsAnErrorEvent() throws Exception {
        // Sends the check to localhost port 1, where it goes unanswered. The error event must
        // carry the full bind-idcard URL, and the dialog must stay open.
        ZTConsts.Config.CONFIG_V4_LOGIN_URL = "https://localhost:1";
        ((EditText) find("gasdk_base_id_realname_et_name")).setText("张三");
        ((EditText) find("gasdk_base_id_realname_et_id")).setText("110101199003070011");
        tap(find("gasdk_base_id_antiaddiction_btn_next"));
        await(() -> !server.events("pt.2001").isEmpty());
        assertEquals("https://localhost:1/service/bind-idcard", new JSONObject(server.events("pt.2001").get(0).get("extra_data")).getString("url"));
        assertTrue(dialog().getDialog().isShowing());
    }

    @Test
    public void inputDialogsFeedTheFieldsAndSubmit() throws Exception {
        // Tapping the name field opens an input dialog instead of editing in place. Text typed
        // there is mirrored into the form field at once.
        tap(find("gasdk_base_id_realname_et_name"));
        GAGupInputDialog nameInput = (GAGupInputDialog) ShadowDialog.getLatestDialog();
        View nameView = nameInput.getWindow().getDecorView();
        first(nameView, CleanEditText.class).setText("李四");
        assertEquals("李四", ((EditText) find("gasdk_base_id_realname_et_name")).getText().toString());
        Button next = first(nameView, Button.class);
        assertEquals("下一步", next.getText().toString());
        // The input dialog's first button moves on: the name dialog closes and an id dialog
        // becomes the latest dialog.
        next.performClick();
        assertFalse(nameInput.isShowing());
        GAGupInputDialog idInput = (GAGupInputDialog) ShadowDialog.getLatestDialog();
        CleanEditText idField = first(idInput.getWindow().getDecorView(), CleanEditText.class);
        // Digits and one space are sent as key presses; the form field is expected to end up
        // without the space.
        for (char c : "1101011990 03070011".toCharArray()) {
            int code = c == ' ' ? KeyEvent.KEYCODE_SPACE : KeyEvent.KEYCODE_0 + (c - '0');
            idField.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        assertEquals("110101199003070011", ((EditText) find("gasdk_base_id_realname_et_id")).getText().toString());
        // The id dialog's button submits the form, so the request carries the name typed in the
        // first dialog.
        tap(first(idInput.getWindow().getDecorView(), Button.class));
        await(() -> dialog() == null);
        assertEquals("李四", server.bindRequests.get(0).get("name"));
    }

    @Test
    public void alipayLayoutOffersTheChoiceAndAuthorizes() throws Exception {
        // Installing the package the dialog checks for, with the app id present in the meta-data,
        // is expected to select the layout with the choice.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        Bundle metaData = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        String appId = metaData.getString("GASDK_ALIAUTH_APPID");
        // Without the app id key the plain form, event 10013, is shown even though the package is
        // installed. The key is put back before the second show.
        metaData.remove("GASDK_ALIAUTH_APPID");
        GAAntiAddictionApi.getInstance().showRealNameDialog(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10013", GARealNameDialog.eventId);
        metaData.putString("GASDK_ALIAUTH_APPID", appId);
        GAAntiAddictionApi.getInstance().showRealNameDialog(activity, new JSONObject("{\"sign\":\"s2\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10020", GARealNameDialog.eventId);
        View choice = find("gasdk_base_id_antiaddiction_lin_ali_front");
        View form = find("gasdk_base_id_antiaddiction_realname_lin");
        // isShown also checks ancestors, so exactly one of the choice and the form is visible. The
        // front button switches to the form, and back returns to the choice.
        assertTrue(choice.isShown() && !form.isShown());
        tap(find("gasdk_base_id_antiaddiction_btn_idauth_front"));
        assertTrue(form.isShown() && !choice.isShown());
        tap(find("gasdk_base_id_antiaddiction_realname_back"));
        assertTrue(choice.isShown() && !form.isShown());
        // This authorization is expected to send the meta-data app id, an auth code starting with
        // auth_ followed by that id, and the sign passed to showRealNameDialog.
        tap(find("gasdk_base_id_antiaddiction_btn_aliauth_front"));
        await(() -> dialog() == null);
        Map<String, String> sent = server.bindRequests.get(0);
        assertEquals("2021000000000001", sent.get("app_id"));
        assertTrue(sent.get("auth_code").startsWith("auth_2021000000000001"));
        assertEquals("s2", sent.get("sign"));
        // Both the layout's event 10020 and event 11076 are expected after the authorization.
        await(() -> !server.events("10020").isEmpty() && !server.events("11076").isEmpty());
    }

    @Test
    public void switchAccountClearsTheAccountAndAsksForLogin() throws Exception {
        // Seeds an account in user info and in shared prefs, so the switch button can be seen to
        // clear both.
        IZTLibBase.getUserInfo().set("accid", "a1");
        ZTSharedPrefs.putPair(activity, "covert_accid", "c1");
        tap(find("gasdk_base_id_antiaddiction_btn_switch"));
        assertNull(IZTLibBase.getUserInfo().get("accid"));
        assertEquals("", ZTSharedPrefs.getString(activity, "covert_accid"));
        // Switching also closes the dialog and removes its fragment by TAG. The game is told 1/0,
        // and 11054 is sent.
        assertFalse(GAAntiAddictionApi.isShowing);
        assertNull(activity.getFragmentManager().findFragmentByTag(GARealNameDialog.TAG));
        assertTrue(gameWasTold("1/0"));
        await(() -> !server.events("11054").isEmpty());
    }

    @Test
    public void switchLoginModeLabelsTheButtonLogOut() throws Exception {
        // The switch-login flag changes the button's label. It is cleared in finally so later
        // tests see the default label.
        IZTLibBase.getUserInfo().set("ga_is_switch_login", "1");
        try {
            GAAntiAddictionApi.getInstance().showRealNameDialog(activity, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("退出游戏", ((Button) find("gasdk_base_id_antiaddiction_btn_switch")).getText().toString());
        } finally {
            IZTLibBase.getUserInfo().set("ga_is_switch_login", null);
        }
    }

    @Test
    public void pauseSendsTheLayoutsEventId() throws Exception {
        // Pausing is expected to send 12001, with ga_name set to the current layout's event id,
        // 10013 for the plain form.
        controller.pause();
        await(() -> !server.events("12001").isEmpty());
        assertEquals("10013", new JSONObject(server.events("12001").get(0).get("extra_data")).getString("ga_name"));
    }
}
