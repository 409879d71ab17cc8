/*
 * Checks what launching MainActivity does. The real-name dialog is showing in its plain form, with
 * the name field present and the lin_ali_front view absent. The game id 1001 is stored in shared
 * preferences, and event 10013 reaches the server.
 */
package com.quadania.fir.eagle;

import com.quadania.mobileappsdk.common.ResourceUtil;
import com.quadania.mobileappsdk.common.ZTSharedPrefs;
import com.quadania.mobileappsdk.sdk.antiaddiction.GAAntiAddictionApi;
import com.quadania.mobileappsdk.sdk.antiaddiction.GARealNameDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsThePlainRealNameDialogAndReportsIt() throws Exception {
        GARealNameDialog dialog = GAAntiAddictionApi.getInstance().mGARealNameDialog;
        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(dialog.getView().findViewById(ResourceUtil.getId(activity, "gasdk_base_id_realname_et_name")));
        // findViewById gives null when the shown layout lacks the view, which is how the plain
        // form is told apart.
        assertNull(dialog.getView().findViewById(ResourceUtil.getId(activity, "gasdk_base_id_antiaddiction_lin_ali_front")));
        assertEquals("1001", ZTSharedPrefs.getString(activity, "game_id"));
        // The event is sent in the background, so the test polls for it instead of checking once.
        await(() -> !server.events("10013").isEmpty());
    }
}
