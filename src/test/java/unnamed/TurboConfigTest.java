/*
 * Tests TurboConfig in a Robolectric app, seeding cloud values with cloud() and reading its
 * "turbo" log with logged(). Each test checks a read-back value, a bundled default, or the
 * fallback for a missing, empty or unparsable value. Some cases also fix the order of checks
 * through the log message they expect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TurboConfigTest {

    /**
     * Writes one raw string into the preferences file that TurboConfig reads; commit() stores it
     * synchronously, before the next assertion reads it.
     */
    public static void cloud(String key, String value) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(CloudConfigStore.PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }

    /**
     * True when any message under the "turbo" tag contains text as a substring.
     */
    public static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("turbo")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void umengAbsentFallsBackToTheCloudStore() {
        // The Umeng lookup logs a ClassNotFoundException and gives null, so the reads below come
        // from the cloud store.
        assertNull(TurboConfig.getUmengConfig("k"));
        assertTrue(logged("umeng error : java.lang.ClassNotFoundException"));
        cloud("k", "v");
        cloud("abc", "x");
        cloud("empty", "");
        assertEquals("v", TurboConfig.getConfig("k"));
        // "a-b-c" is read under the key "abc", and an empty stored string reads as null.
        assertEquals("x", TurboConfig.getConfigStrippingDashes("a-b-c"));
        assertNull(TurboConfig.getConfigWithFallback("empty"));
        assertNull(TurboConfig.getFeatureEnableChannels());
        cloud("feature_enable_channels", "a, b");
        // The value is split on commas without trimming, so "a, b" gives "a" and " b".
        assertEquals(List.of("a", " b"), TurboConfig.getFeatureEnableChannels());
        assertEquals("0", TurboConfig.getHideAppIconConfig());
    }

    @Test
    public void numbersAndBooleansFallBackOnMissingOrBadValues() {
        cloud("schedule_scan_start_time", "abc");
        // An unparsable value gives 14, and a default that is itself not a number gives 0.
        assertEquals(14, TurboConfig.getScheduleScanStartTime());
        assertEquals(0, TurboConfig.getConfigLongWithDefault("missing", "x"));
        assertEquals(10002, TurboConfig.getNewVersionCode());
        cloud("wifi_test_planb", "1");
        cloud("wifi_test_enable", "");
        cloud("allow_dialog_cancel_direct", "TRUE");
        // "1" does not read as true but "TRUE" does, and an empty value reads as true.
        assertFalse(TurboConfig.isWifiTestPlanB());
        assertTrue(TurboConfig.isWifiTestEnabled());
        assertTrue(TurboConfig.isDialogCancelDirectAllowed());
        cloud("splash_out_time", "abc");
        assertEquals(6000, TurboConfig.getSplashOutTime());
        cloud("daily_withdrawn_min_coins", "2500");
        // 2500 reads as 3000, while 5000 passes through unchanged.
        assertEquals(3000, TurboConfig.getDailyWithdrawnMinCoins());
        cloud("daily_withdrawn_min_coins", "5000");
        assertEquals(5000, TurboConfig.getDailyWithdrawnMinCoins());
        // main_time_start is 6 both when unset and when unparsable; an empty retention time reads
        // as 12.
        assertEquals(6, TurboConfig.getMainTimeStart());
        cloud("main_time_start", "x");
        assertEquals(6, TurboConfig.getMainTimeStart());
        cloud("retention_main_activity_time", "");
        assertEquals(12, TurboConfig.getRetentionMainActivityTime());
        cloud("show_splash_before_activity_rate", "0");
        // Only the two ends of the rate are used, so the answer does not depend on random
        // sampling.
        assertFalse(TurboConfig.shouldShowSplashBeforeActivity());
        cloud("show_splash_before_activity_rate", "100");
        assertTrue(TurboConfig.shouldShowSplashBeforeActivity());
    }

    @Test
    public void sequencesParseByType() {
        // The spinner type falls back to a bundled sequence of 30 steps, and the scratch type
        // reads "scratch_sequence".
        SequenceConfig spinner = TurboConfig.getSequenceConfig("CONFIG_TYPE_SPINNER");
        assertEquals(30, spinner.actConfig.size());
        assertEquals("2,1,-1", spinner.actConfig.get(2).k);
        cloud("scratch_sequence", "{\"act_config\":[{\"k\":\"3,1,-1\"}]}");
        assertEquals("3,1,-1", TurboConfig.getSequenceConfig("CONFIG_TYPE_SCRATCH").actConfig.get(0).k);
        assertNull(TurboConfig.getSequenceConfig("other"));
        assertNull(TurboConfig.getSequenceConfig(null));
    }

    @Test
    public void splashSkipPolicyMatchesSubstringsThenSamplesTheRate() {
        assertFalse(TurboConfig.isCiteSplashDisabled("Kuaishou"));
        assertTrue(TurboConfig.isCiteSplashDisabled(""));
        String tt = Base64.encodeToString("view".getBytes(), Base64.NO_WRAP);
        // The policy holds a null item and two "b" items with different rates.
        cloud("splash_skip_disable_policy", "{\"disable_cites\":[\"Toutiao\"],\"tt_view_b64\":\"" + tt + "\",\"items\":"
                + "[null,{\"unit\":\"a\",\"rate\":0},{\"unit\":\"b\",\"rate\":100},{\"unit\":\"b\",\"rate\":0}]}");
        // A name that contains a listed cite ("Toutiao_splash" contains "Toutiao") gives false; an
        // unlisted name gives true.
        assertFalse(TurboConfig.isCiteSplashDisabled("Toutiao_splash"));
        assertTrue(TurboConfig.isCiteSplashDisabled("Kuaishou"));
        // The result is true even though the second "b" item has rate 0; a listed cite gives false
        // whatever the rate.
        assertTrue(TurboConfig.shouldSkipSplashByRate("b", "Kuaishou"));
        assertFalse(TurboConfig.shouldSkipSplashByRate("a", "Kuaishou"));
        assertFalse(TurboConfig.shouldSkipSplashByRate("c", "Kuaishou"));
        assertFalse(TurboConfig.shouldSkipSplashByRate("b", "Toutiao_splash"));
        assertEquals("view", TurboConfig.getTtViewConfig());
        cloud("splash_skip_disable_policy", "{bad");
        // Unparsable policy JSON reads as null, and the cite check goes back to its answer for no
        // policy.
        assertNull(TurboConfig.getSplashSkipDisablePolicy());
        assertFalse(TurboConfig.isCiteSplashDisabled("Kuaishou"));
    }

    public static boolean rule(String json) {
        return TurboConfig.isRuleMatched(JsonMapper.fromJson(json, RuleConfig.class));
    }

    @Test
    public void rulesCheckEnableVersionThenChannelInOrder() {
        // The app is version 1.0.1 (code 10001) on the channel "official".
        assertFalse(TurboConfig.isRuleMatched(null));
        assertFalse(rule("{\"enable\":false}"));
        // A max_version_code equal to the app's code still matches, and "1.0" in exclude_versions
        // does not exclude "1.0.1".
        assertTrue(rule("{\"enable\":true,\"max_version_code\":10001,\"include_versions\":[\"1.0.1\"],"
                + "\"exclude_versions\":[\"1.0\"],\"include_channels\":[\"official\"],\"exclude_channels\":[]}"));
        // This rule fails both the code ceiling and the version list; the expected log names the
        // ceiling, and the next case names the version before the channel.
        assertFalse(rule("{\"enable\":true,\"max_version_code\":10000,\"include_versions\":[\"1.0\"]}"));
        assertTrue(logged("exceed max ver code : 10001"));
        assertFalse(rule("{\"enable\":true,\"include_versions\":[\"1.0\"],\"include_channels\":[\"vivo\"]}"));
        assertTrue(logged("not include version : 1.0.1"));
        assertFalse(rule("{\"enable\":true,\"exclude_versions\":[\"1.0.1\"]}"));
        assertFalse(rule("{\"enable\":true,\"include_channels\":[\"vivo\"]}"));
        assertFalse(rule("{\"enable\":true,\"exclude_channels\":[\"official\"]}"));
        // With no cloud value the benefit is on; unparsable JSON turns it off.
        assertTrue(TurboConfig.isWithdrawnDailyBenefitEnabled());
        cloud("withdrawn_3_daily_benefit", "{bad");
        assertFalse(TurboConfig.isWithdrawnDailyBenefitEnabled());
    }

    @Test
    public void versionMapsAndTheAwardCloseButton() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(TurboConfig.shouldShowAwardCloseButton(context));
        cloud("award_close_fake_version", "{\"rate\":100,\"close_version\":\"2.0\"}");
        assertTrue(TurboConfig.shouldShowAwardCloseButton(context));
        cloud("award_close_fake_version", "{\"rate\":100,\"close_version\":\"1.0.1.5\"}");
        assertFalse(TurboConfig.shouldShowAwardCloseButton(context));
        assertFalse(TurboConfig.shouldShowCloseOnAds(context));

        assertEquals(5, TurboConfig.getMarketVersionMap().size());
        assertEquals(10005, TurboConfig.getMarketVersionMap().get("vivo").version);
        assertNull(TurboConfig.getLockAutoCloseMap());
        cloud("lock_auto_close", "{\"market_version\":[{\"channel\":\"vivo\",\"version\":1},{\"channel\":\"vivo\",\"version\":2}]}");
        // Of the two "vivo" entries, the later one (version 2) is kept.
        assertEquals(2, TurboConfig.getLockAutoCloseMap().get("vivo").version);
    }

    @Test
    public void coinRulesAndWithdrawConfig() {
        // The default coin policy exists without any cloud value; the cloud policy is null both
        // when unset and when unparsable.
        assertNotNull(TurboConfig.getDefaultCoinRulePolicy());
        assertNull(TurboConfig.getCoinRulePolicy());
        cloud("coin_rule_set_policy", "{bad");
        assertNull(TurboConfig.getCoinRulePolicy());
        assertNull(TurboConfig.getWithdrawnConfig());
        cloud("withdrawn_condition", "{}");
        assertNotNull(TurboConfig.getWithdrawnConfig());
    }
}
