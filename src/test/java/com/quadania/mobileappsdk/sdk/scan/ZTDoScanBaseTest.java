/*
 * Drives the QR-code login flow. QrScanner.scanned feeds a code into ZTDoScanBase, which opens a
 * GAScanResultDialog. The tests read that dialog's views and click its buttons, then check what
 * the server inherited from AppTestBase recorded in qrLogins, or which toast appeared. The options
 * map carries expires_day, expires_select, expires_hide and game_extra into the dialog and the
 * login request.
 */
package com.quadania.mobileappsdk.sdk.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quadania.fir.eagle.AppTestBase;
import com.quadania.mobileappsdk.common.ResourceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ZTDoScanBaseTest extends AppTestBase {

    /** Opens the scanner with these options and lets it read the code; answers the confirm dialog. */
    private GAScanResultDialog scan(Map<String, String> options, String code) throws Exception {
        // Keeping the previous dialog lets the wait below tell a fresh dialog from one left over
        // by an earlier scan. The wait also requires getView() to be non-null, because find reads
        // from it.
        final GAScanResultDialog before = ZTDoScanBase.mGAScanResultDialog;
        ZTDoScanBase.openScanCode(activity, options);
        QrScanner.scanned(code);
        await(() -> ZTDoScanBase.mGAScanResultDialog != before && ZTDoScanBase.mGAScanResultDialog.getView() != null);
        return ZTDoScanBase.mGAScanResultDialog;
    }

    private <T extends View> T find(GAScanResultDialog dialog, String id) {
        return dialog.getView().findViewById(ResourceUtil.getId(activity, id));
    }

    private static Map<String, String> options(String... pairs) {
        Map<String, String> options = new HashMap<>();
        // Entries are read as key and value in turn, so an odd count of arguments throws an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            options.put(pairs[i], pairs[i + 1]);
        }
        return options;
    }

    @Test
    public void confirmedCodeLogsInWithTheChosenDays() throws Exception {
        // expires_select "1" makes the box start checked, and expires_day "7" is the number shown
        // in its label.
        GAScanResultDialog dialog = scan(options("expires_day", "7", "expires_select", "1", "game_extra", "g1"), "code-1");
        assertEquals("code-1", ZTDoScanBase.qrcode);
        assertEquals("确认登录Eagle？", ((TextView) find(dialog, "gasdk_base_id_scan_text_tip")).getText().toString());
        assertEquals("7天内免确认", ((TextView) find(dialog, "gasdk_base_id_scan_check_text")).getText().toString());
        assertTrue(((CheckBox) find(dialog, "gasdk_base_id_scan_check_box")).isChecked());
        find(dialog, "gasdk_base_id_scan_btn_ok").performClick();
        // Waiting until qrcode is empty as well as until the server holds the login makes sure the
        // flow has finished before the request is checked. game_id is not among the options.
        await(() -> server.qrLogins.size() == 1 && ZTDoScanBase.qrcode.isEmpty());
        Map<String, String> login = server.qrLogins.get(0);
        assertEquals("code-1", login.get("qrcode"));
        assertEquals("7", login.get("expires_day"));
        assertEquals("g1", login.get("game_extra"));
        assertEquals("1001", login.get("game_id"));
    }

    @Test
    public void hiddenDayRowSendsNoDays() throws Exception {
        // Although expires_select is "1", hiding the day row makes the request carry expires_day
        // "0".
        GAScanResultDialog dialog = scan(options("expires_hide", "1", "expires_select", "1"), "code-2");
        assertFalse(find(dialog, "gasdk_base_id_scan_day_check").isShown());
        find(dialog, "gasdk_base_id_scan_btn_ok").performClick();
        await(() -> server.qrLogins.size() == 1);
        assertEquals("0", server.qrLogins.get(0).get("expires_day"));
    }

    @Test
    public void cancelDropsTheCode() throws Exception {
        // Null options are accepted.
        GAScanResultDialog dialog = scan(null, "code-3");
        find(dialog, "gasdk_base_id_scan_btn_cancel").performClick();
        assertEquals("", ZTDoScanBase.qrcode);
        // After cancel, the code was never confirmed, so the server refuses the channel login. The
        // toast shows the server's error text and qrLogins stays empty.
        ZTDoScanBase.channelLogin("3");
        await(() -> "二维码未确认或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.qrLogins.isEmpty());
    }

    @Test
    public void refusedCodeWithoutMessageShowsTheStatus() throws Exception {
        ZTDoScanBase.openScanCode(activity, null);
        // An empty code gets a refusal without a message from the server, and the toast then shows
        // "200" instead.
        QrScanner.scanned("");
        await(() -> "200".equals(ShadowToast.getTextOfLatestToast()));
    }
}
