/*
 * Tests the ZTBuriedPoint tracking helpers: each helper's event must reach the server under its
 * id, and each switch must hold back its events. The switches are static fields plus one user-info
 * key. restoreSwitches puts their defaults back after every test, so no test sees another's
 * settings.
 */
package com.quadania.mobileappsdk.sdk;

import com.quadania.fir.eagle.AppTestBase;
import com.quadania.mobileappsdk.common.IZTLibBase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ZTBuriedPointTest extends AppTestBase {

    @After
    public void restoreSwitches() {
        ZTBuriedPoint.BURIEDPOINTSWITCH = "";
        ZTBuriedPoint.APPOINTED_SWITCH = false;
        ZTBuriedPoint.OPERATEDATA_CLOSE_FLAG = "0";
        ZTBuriedPoint.FUNCTIONBURIEDPOINT = "0000";
        IZTLibBase.getUserInfo().set("config.data.event.switch", null);
    }

    /**
     * Joins the msg field of each event's extra_data, each followed by a space, so a single event
     * with msg "on" gives "on ".
     */
    private String messages(String eventId) throws Exception {
        StringBuilder found = new StringBuilder();
        for (Map<String, String> event : server.events(eventId)) {
            found.append(new JSONObject(event.get("extra_data")).optString("msg")).append(' ');
        }
        return found.toString();
    }

    @Test
    public void eachTrackingPointReachesTheCollector() throws Exception {
        // With APPOINTED_SWITCH on, the test expects this 8001 call to be sent along with the one
        // from clientBuriedPoint8001Now.
        ZTBuriedPoint.APPOINTED_SWITCH = true;
        ZTBuriedPoint.clientBuriedPoint8001(1, "7", 0, "appointed");
        ZTBuriedPoint.clientBuriedPoint8001Now(2, 0, "now", "type");
        ZTBuriedPoint.clientErrorBuriedPoint("1001", "e1", "error");
        ZTBuriedPoint.clientErrorBuriedPoint2001("1001", "e2", "three");
        // The three 2001 overloads, with and without the int and the URL, must each produce one
        // pt.2001 event.
        ZTBuriedPoint.clientErrorBuriedPoint2001("1001", "e2", "four", 5);
        ZTBuriedPoint.clientErrorBuriedPoint2001("1001", "e2", "five", 5, "https://x");
        ZTBuriedPoint.sdkBuriedPoint("5001", "{\"msg\":\"sdk\"}");
        ZTBuriedPoint.sdkBuriedPointSwitch("5002", "{\"msg\":\"switch\"}");
        ZTBuriedPoint.sdkBuriedPointWithGameId("5003", "{\"msg\":\"game\"}");
        await(() -> server.events("pt.8001").size() == 2 && server.events("pt.1001").size() == 1
                && server.events("pt.2001").size() == 3 && server.events("5001").size() == 1
                && server.events("5002").size() == 1 && server.events("5003").size() == 1);
        assertTrue(messages("pt.8001").contains("appointed") && messages("pt.8001").contains("now"));
        assertTrue(messages("pt.2001").contains("three") && messages("pt.2001").contains("four") && messages("pt.2001").contains("five"));
        assertEquals("1001", server.events("5003").get(0).get("game_id"));
        // Setting 2 turns the third character of the default 0000 into 1, giving 0010. Setting 9
        // lies past the four characters and leaves the string unchanged.
        ZTBuriedPoint.setFunctionBuriedPoint(2);
        ZTBuriedPoint.setFunctionBuriedPoint(9);
        assertEquals("0010", ZTBuriedPoint.FUNCTIONBURIEDPOINT);
    }

    @Test
    public void switchesStopTheirEvents() throws Exception {
        // With no switch string set, this call is expected to send nothing.
        ZTBuriedPoint.clientBuriedPoint8001(1, "1", 0, "no switch");
        // Under switch string 0100 the second argument acts as an index. Index 0 picks '0' and is
        // held back, 4 lies past the end and is held back, and 1 picks '1' and is the only one
        // sent.
        ZTBuriedPoint.BURIEDPOINTSWITCH = "0100";
        ZTBuriedPoint.clientBuriedPoint8001(1, "0", 0, "off");
        ZTBuriedPoint.clientBuriedPoint8001(1, "4", 0, "past the end");
        ZTBuriedPoint.clientBuriedPoint8001(1, "1", 0, "on");
        // A close flag of 1 is expected to stop both the plain event and the game-id event.
        ZTBuriedPoint.OPERATEDATA_CLOSE_FLAG = "1";
        ZTBuriedPoint.sdkBuriedPoint("5011", "");
        ZTBuriedPoint.sdkBuriedPointWithGameId("5012", "");
        // The user-info switch set to 1 is expected to hold back sdkBuriedPointSwitch, while 0
        // lets it through.
        IZTLibBase.getUserInfo().set("config.data.event.switch", "1");
        ZTBuriedPoint.sdkBuriedPointSwitch("5013", "");
        IZTLibBase.getUserInfo().set("config.data.event.switch", "0");
        ZTBuriedPoint.sdkBuriedPointSwitch("5014", "");
        await(() -> server.events("pt.8001").size() == 1 && server.events("5014").size() == 1);
        // Waiting for the events that should arrive does not show that the others never will. The
        // short sleep gives any stray event time to appear before the checks for absence.
        Thread.sleep(300);
        assertEquals("on ", messages("pt.8001"));
        assertTrue(server.events("5011").isEmpty() && server.events("5012").isEmpty() && server.events("5013").isEmpty());
    }
}
