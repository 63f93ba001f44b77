/*
 * Checks GameInfo.toJsonObject. The manager is initialised first so that a uid exists, and
 * toJsonObject adds it as user_id inside the fission object. A rules string that is JSON becomes a
 * nested object and is dropped when it is not, and an unset giftInfo is left out.
 */
package com.prirato.sdk.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PriraToManager;

@RunWith(RobolectricTestRunner.class)
public class GameInfoTest {

    @Test
    public void toJsonObjectCarriesTheUserIdInFissionAndLeavesOutRulesThatAreNotJson() throws Exception {
        PriraToManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-1");
        GameInfo info = new GameInfo();
        info.activityId = "act-1";
        info.fission = new JSONObject().put("invite_code", "K7");
        info.rules = "{\"max\":3}";
        JSONObject json = info.toJsonObject();
        System.out.println("GameInfo.toJsonObject -> " + json);
        assertNotNull(PriraToManager.getInstance().getUid());
        assertEquals(PriraToManager.getInstance().getUid(), json.getJSONObject("fission").getString("user_id"));
        assertEquals(3, json.getJSONObject("rules").getInt("max"));
        assertEquals("act-1", json.getString("activityId"));
        assertFalse(json.has("giftInfo"));

        // Plain text is not JSON, so the rules key is left out instead of failing the whole
        // conversion.
        info.rules = "three a day";
        assertFalse(info.toJsonObject().has("rules"));
    }
}
