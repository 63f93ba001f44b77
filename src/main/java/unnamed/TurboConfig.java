/*
 * Reads remote configuration values and turns them into typed settings with local defaults. Many
 * lookups go through getConfigWithFallback. It asks the UMRemoteConfig class by reflection first
 * and CloudConfigStore second, and it treats an empty string from either as absent. Other getters
 * read CloudConfigStore alone. The typed wrappers parse strings into longs, ints, booleans, lists
 * or JSON-mapped objects. Most of them catch lookup or parse failures and return a default or null
 * instead of throwing. The class keeps no state of its own, so calls need no order, and
 * isRuleMatched gates a feature on enable, version and channel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.SecurityApp;
import com.torsavio.security.clean.policy.SplashSkipDisablePolicy;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 集中管理通过UMeng及云控获取远程配置的接口
 */
public class TurboConfig {

    /**
     * Tag used by the debug logs of the version and entry-config getters.
     */
    public final static String LOG_TAG = "dl2";

    static {
        new Random(System.currentTimeMillis());
    }

    public static void init(Context context) {
    }

    /**
     * Reaches the UMRemoteConfig singleton through reflection, so the lookup compiles and runs
     * without that class on the classpath. A missing class or method, a non-String value or any
     * thrown Exception or Error is caught, logged under the turbo tag, and turned into null. A
     * null value also gives null.
     */
    public static String getUmengConfig(String key) {
        String errorMsg = null;
        try {
            Class<?> clz = Class.forName("com.umeng.cconfig.UMRemoteConfig");
            Method getInstance = clz.getMethod("getInstance");
            Object remoteConfig = getInstance.invoke(null);

            Method getConfig = clz.getMethod("getConfigValue", String.class);
            Object value = getConfig.invoke(remoteConfig, key);
            if (value != null) {
                return (String)value;
            }
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            // Catching Error as well covers link failures such as NoClassDefFoundError, which the
            // Exception branch would not catch.
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            TurboLog.i("turbo","umeng error : " + errorMsg);
        }

        return null;
    }

    public static String getCloudConfig(String key) {
        return CloudConfigStore.getInstance().getString(key,null);
    }

    /**
     * A non-empty reflected value wins; otherwise the cloud store is asked. An empty string from
     * the reflected source still falls through to the cloud store. Each outcome is logged with key
     * and value, so every getter built on this logs its lookup too.
     */
    public static String getConfigWithFallback(String key) {
        String config = getUmengConfig(key);
        if (!TextUtils.isEmpty(config)) {
            TurboLog.i("turbo","umeng config [" + key + "] : " + config);
            return config;
        }
        config = getCloudConfig(key);
        if (!TextUtils.isEmpty(config)) {
            TurboLog.i("turbo","cloud config [" + key + "] : " + config);
            return config;
        }
        TurboLog.i("turbo","config [" + key + "] : null");
        return null;
    }

    /**
     * Removes every hyphen before the lookup, so "a-b-c" becomes "abc". A null or empty key passes
     * through unchanged, because replaceAll would throw on null.
     */
    public static String getConfigStrippingDashes(String key) {
        String newKey = TextUtils.isEmpty(key) ? key : key.replaceAll("-", "");
        return getConfig(newKey);
    }

    public static String getConfig(String key) {
        return getConfigWithFallback(key);
    }

    public static long getConfigAsLong(String key) {
        return getConfigLongWithDefault(key, "0");
    }

    /**
     * A missing, empty or non-numeric config makes Long.parseLong throw, so def is parsed instead.
     * If def is also not a number, the result is 0. Example: config "abc" with def "60" gives 60,
     * and config "90" gives 90.
     */
    public static long getConfigLongWithDefault(String key, String def) {
        long result;
        String config = getConfigWithFallback(key);
        try {
            result = Long.parseLong(config);
        } catch (Exception e) {
            try {
                result = Long.parseLong(def);
            } catch (Exception ee) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * Splits on commas with no trimming, so "a, b" yields "a" and " b". The list from
     * Arrays.asList has a fixed size. A missing or empty key gives null rather than an empty list.
     */
    public static List<String> getFeatureEnableChannels() {
        String channels = getConfig("feature_enable_channels");
        return !TextUtils.isEmpty(channels) ? Arrays.asList(channels.split(",")) : null;
    }

    /**
     * 开屏超时时间
     */
    public static int getSplashOutTime() {
        // Reads the cloud store only and skips the reflected source. The default is 6000, and a
        // stored empty or non-numeric value also ends in 6000.
        String outTime = CloudConfigStore.getInstance().getString("splash_out_time", "6000");
        try {
            if (!TextUtils.isEmpty(outTime)) {
                return Integer.parseInt(outTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 6000;
    }

    /**
     * 转盘/刮刮卡序列配置
     */
    public static SequenceConfig getSequenceConfig(String type) {
        // A type matching neither case leaves the empty string to be mapped. A null type makes the
        // string switch throw, and the catch below turns that into null.
        String sequence = "";
        try {
            switch (type) {
                case "CONFIG_TYPE_SPINNER": {
                    sequence = CloudConfigStore.getInstance().getString("spinner_sequence", "{\"act_config\":[{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"}]}");
                    break;
                }

                case "CONFIG_TYPE_SCRATCH": {
                    sequence = CloudConfigStore.getInstance().getString("scratch_sequence", "{\"act_config\":[{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"2,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"},{\"k\":\"1,1,-1\"}]}");
                    break;
                }
            }
            return JsonMapper.fromJson(sequence, SequenceConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 开屏广告概率禁止
     * @param showCite 展示广告源
     * @return 是否禁止
     */
    public static boolean isCiteSplashDisabled(String showCite) {
        // Outcomes by case: an empty showCite gives true. A missing policy or a null disableCites
        // gives false through the last return. A listed cite found as a substring of showCite
        // gives false. Otherwise the result is true, including for an empty list. Example:
        // disableCites ["ab"] with showCite "xaby" gives false.
        try {
            if (CommonUtils.isEmpty(showCite)) {
                return true;
            }

            SplashSkipDisablePolicy policy = getSplashSkipDisablePolicy();
            if (policy != null && policy.disableCites != null) {
                for (String cite : policy.disableCites) {
                    if (showCite.contains(cite)) {
                        return false;
                    }
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 是否执行跳过策略
     * @param triggerPos 触发跳过的位置
     * @param showCite 展示的广告源
     * @return 是否执行跳过策略
     */
    public static boolean shouldSkipSplashByRate(String triggerPos, String showCite) {
        // Goes on only when isCiteSplashDisabled returns true, then samples the rate of the item
        // whose unit equals triggerPos. No matching item or any exception gives false. Each helper
        // fetches and parses the policy again on its own.
        try {
            if (!isCiteSplashDisabled(showCite)) {
                return false;
            }

            SplashSkipDisablePolicy.Item item = findSplashSkipItem(triggerPos);
            if (item != null) {
                return RateSampler.hit(item.rate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the first item whose unit equals triggerPos and skips null entries. TextUtils.equals
     * treats two nulls as equal, so a null triggerPos matches an item with a null unit.
     */
    public static SplashSkipDisablePolicy.Item findSplashSkipItem(String triggerPos) {
        try {
            SplashSkipDisablePolicy policy = getSplashSkipDisablePolicy();
            if (policy != null && policy.items != null) {
                for (SplashSkipDisablePolicy.Item item : policy.items) {
                    if (item != null && TextUtils.equals(item.unit, triggerPos)) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static SplashSkipDisablePolicy getSplashSkipDisablePolicy() {
        try {
            // Goes through getConfigWithFallback, so both sources are consulted and the lookup is
            // logged. An empty value is handed to the mapper as null.
            String policy = getConfigWithFallback("splash_skip_disable_policy");
            return JsonMapper.fromJson(TextUtils.isEmpty(policy) ? null : policy, SplashSkipDisablePolicy.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTtViewConfig() {
        try {
            SplashSkipDisablePolicy policy = getSplashSkipDisablePolicy();
            if (policy != null) {
                // ttViewB64 is decoded as Base64 without line wrapping, and the bytes become a
                // String in the platform default charset. Malformed Base64 throws
                // IllegalArgumentException, which ends in null.
                return new String(Base64.decode(policy.ttViewB64, Base64.NO_WRAP));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wi-Fi测速地址配置
     */
    public static String getWifiSpeedUrlConfig() {
        return getConfig("wifi_speed_url_config");
    }

    /**
     * Wi-Fi速度检测，是否增加网页测试方案B
     */
    public static boolean isWifiTestPlanB() {
        return getBooleanConfig("wifi_test_planb", false);
    }

    /**
     * Wi-Fi速度检测，是否增加网页测试方案C
     */
    public static boolean isWifiTestPlanC() {
        return getBooleanConfig("wifi_test_planc", false);
    }

    /**
     * Wi-Fi网速检测开关
     */
    public static boolean isWifiTestEnabled() {
        return getBooleanConfig("wifi_test_enable", true);
    }

    /**
     * 新版本名称
     */
    public static String getNewVersionName() {
        String newVersionName = getConfig("new_version_name");
        TurboLog.d(LOG_TAG, "getNewVersionName..." + newVersionName);
        return newVersionName;
    }

    /**
     * 新版本包地址
     */
    public static String getVersionUrl() {
        String newVersionUrl = getConfig("new_version_url");
        TurboLog.d(LOG_TAG, "getVersionUrl..." + newVersionUrl);
        return newVersionUrl;
    }

    /**
     * 新版本版本号
     */
    public static int getNewVersionCode() {
        // The long is narrowed to int by a cast, and a missing, invalid or zero value becomes
        // 10002.
        int versionCode = (int) getConfigAsLong("new_version_code");
        if (versionCode == 0) {
            versionCode = 10002;
        }
        return versionCode;
    }

    /**
     * 扫描引擎配置
     */
    public static long getScanEngineConfig() {
        return getConfigLongWithDefault("scan_engine_config", String.valueOf(1));
    }

    /**
     * 定时扫描时间段开始时间
     */
    public static int getScheduleScanStartTime() {
        // A configured value outside the int range is truncated by the cast, not clamped.
        return (int) getConfigLongWithDefault("schedule_scan_start_time", String.valueOf(14));
    }

    /**
     * CPU降温触发条件
     */
    public static int getCpuCoolerCondition() {
        // A missing or non-numeric config gives 0.
        return (int) getConfigAsLong("cpu_cooler_condition");
    }

    /**
     * 是否允许配置用户点击锁屏广告
     */
    public static boolean isScreenLockClickAllowed() {
        return getBooleanConfig("allow_screen_lock_click", true);
    }

    public static String getPriraToId() {
        try {
            // Reads the cloud store only. A missing or empty value, or a failed lookup, returns
            // the literal below.
            String id = CloudConfigStore.getInstance().getString("rich_ox_id_new", "");
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "123456";
    }

    /**
     * 一级页面新入口配置
     */
    public static String getMainEntriesConfig() {
        TurboLog.d(LOG_TAG, "getMainEntriesConfig...");
        String config = getConfig("main_entries_config");
        // A missing or empty config returns the built-in JSON, so this getter and its siblings
        // below always return a non-null string.
        return TextUtils.isEmpty(config)
                ? "{\"span_count\":2,\"functions\":[{\"local\":true,\"function\":\"security\"},{\"local\":true,\"function\":\"boost\"},{\"local\":true,\"function\":\"wechat\"},{\"local\":true,\"function\":\"cooler\"}]}"
                : config;
    }

    /**
     * 安全页二级页面配置
     */
    public static String getSecurityFunctionsConfig() {
        TurboLog.d(LOG_TAG, "getSecurityFunctions...");
        String config = getConfig("security_functions_config");
        return TextUtils.isEmpty(config)
                ? "[{\"function\":\"security\",\"local\":true},{\"function\":\"app_lock\",\"local\":true},{\"function\":\"wifi\",\"local\":true},{\"function\":\"safe_photo\",\"local\":true},{\"function\":\"clipboard\",\"local\":true}]"
                : config;
    }

    /**
     * 应用管理优化页二级页面配置
     */
    public static String getOptimizeFunctionsConfig() {
        TurboLog.d(LOG_TAG, "getOptimizeFunction...");
        String config = getConfig("optimize_functions_config");
        return TextUtils.isEmpty(config)
                ? "[{\"function\":\"clean\",\"local\":true},{\"function\":\"boost\",\"local\":true},{\"function\":\"wechat\",\"local\":true},{\"function\":\"cooler\",\"local\":true},{\"function\":\"saver\",\"local\":true},{\"function\":\"app_manager\",\"local\":true},{\"function\":\"largefile\",\"local\":true},{\"function\":\"notification_cleaner\",\"local\":true}]"
                : config;
    }

    /**
     * 推广应用一级页面配置
     */
    public static String getPromotionAppsConfig() {
        TurboLog.d(LOG_TAG, "getPromotionApps...");
        String config = getConfig("configured_apps_config");
        // This getter has no built-in JSON and returns an empty string when nothing is configured,
        // never null.
        return TextUtils.isEmpty(config) ? "" : config;
    }

    /**
     * 自动加速算法配置
     */
    public static String getAutoBoostConfig() {
        String config = getConfig("auto_boost_configure");
        return TextUtils.isEmpty(config)
                ? "{\"e\":1,\"d\":1800000,\"wd\":900000,\"i\":900000,\"mc\":20,\"spu\":0,\"mv\":-1,\"attr\":[],\"ms\":[\"TencentAd_\",\"kuaishou\",\"Toutiao\"]}"
                : config;
    }

    /**
     * 充电锁触发广告配置
     */
    public static String getChargeLockConfig() {
        String config = getConfig("charge_lock_configure");
        return TextUtils.isEmpty(config)
                ? "{\"e\":1,\"d\":1800000,\"wd\":900000,\"mv\":-1,\"attr\":[],\"ms\":[\"TencentAd_\",\"kuaishou\",\"Toutiao\"]}"
                : config;
    }

    /**
     * 隐藏图标配置，默认为0
     */
    public static String getHideAppIconConfig() {
        String config = getConfig("hide_app_icon_config");
        // Returns the stored string as is, without checking that it is numeric.
        return TextUtils.isEmpty(config) ? "0" : config;
    }

    /**
     * 广告是否显示关闭按钮，vivo渠道默认显示
     */
    public static boolean shouldShowCloseOnAds(Context context) {
        String channel = AppInfoUtils.getChannel(context);
        // The default is true only when the channel equals the literal here. Any configured value
        // overrides that default in either direction.
        return getBooleanConfig("show_close_on_ads", TextUtils.equals(channel, "vivo"));
    }

    /**
     * 充电锁是否置底
     */
    public static boolean isChargeLockBottomEnabled() {
        return getBooleanConfigDefaultFalse("charge_lock_bottom");
    }

    /**
     * 弹框是否允许直接取消
     */
    public static boolean isDialogCancelDirectAllowed() {
        return getBooleanConfigDefaultFalse("allow_dialog_cancel_direct");
    }

    /**
     * 按配置概率决定是否在页面前展示开屏
     */
    public static boolean shouldShowSplashBeforeActivity() {
        try {
            // Random.nextInt(100) yields 0 to 99, so a rate of 20 passes for 20 of the 100 values.
            // A rate of 0 or less never passes, and 100 or more always passes. A non-numeric or
            // empty stored rate ends in false.
            String rate = CloudConfigStore.getInstance().getString("show_splash_before_activity_rate", "20");
            if (!TextUtils.isEmpty(rate)) {
                int configRate = Integer.parseInt(rate);
                int ran = new Random().nextInt(100);

                boolean result = ran < configRate;
                TurboLog.i("turbo","ran rate : " + ran + " , cfg rate : " + configRate + " , result : " + result);
                return result;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 是否展示广告关闭按钮
     */
    public static boolean shouldShowAwardCloseButton(Context context) {
        try {
            // The closeVersion check is a substring test, so version "1.2.3" counts as listed when
            // closeVersion is "1.2.3,1.3.0". The result is true only when rate beats the 0 to 99
            // roll and the version is not listed. A failed mapping or a null field throws and ends
            // in false.
            String info = CloudConfigStore.getInstance().getString("award_close_fake_version", "{\"rate\":0,\"close_version\":0.0.0}");
            AwardCloseFakeVersion fakeVersion = JsonMapper.fromJson(info, AwardCloseFakeVersion.class);

            int rate = fakeVersion.rate;
            String closeVersion = fakeVersion.closeVersion;
            String version = AppInfoUtils.getVersionName(context);

            int ran = new Random().nextInt(100);
            TurboLog.i("turbo","award coin dialog close button rr : " + ran + " , rate : " + rate + " , cv : " + closeVersion.contains(version));
            return rate > ran && !closeVersion.contains(version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 锁屏自动关闭的渠道配置
     */
    public static Map<String, MarketVersionConfig.ChannelVersion> getLockAutoCloseMap() {
        // Entries are keyed by channel, so a later entry with the same channel replaces an earlier
        // one. An empty list or an unmappable config gives null, not an empty map.
        try {
            MarketVersionConfig model = JsonMapper.fromJson(CloudConfigStore.getInstance().getString("lock_auto_close", ""),
                    MarketVersionConfig.class);
            if (model != null && model.marketVersions != null && !model.marketVersions.isEmpty()) {
                Map<String, MarketVersionConfig.ChannelVersion> map = new HashMap<>();
                for (MarketVersionConfig.ChannelVersion item : model.marketVersions) {
                    map.put(item.channel, item);
                }
                return map;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 锁屏广告刷新间隔
     */
    public static int getLockScreenAdRefreshInterval() {
        return (int) getConfigLongWithDefault("lock_screen_ad_refresh_interval", String.valueOf(60));
    }

    public static Map<String, MarketVersionConfig.ChannelVersion> getMarketVersionMap() {
        try {
            // Builds the same channel-keyed map as getLockAutoCloseMap, but a built-in list is
            // used when the key is missing.
            MarketVersionConfig model = JsonMapper.fromJson(CloudConfigStore.getInstance().getString("shop_version",
                    "{\"market_version\":[{\"channel\":\"vivo\",\"version\":10005},{\"channel\":\"oppo\",\"version\":10005},{\"channel\":\"huawei\",\"version\":10005},{\"channel\":\"xiaomi\",\"version\":10005},{\"channel\":\"yingyongbao\",\"version\":10005}]}"), MarketVersionConfig.class);
            if (model != null && model.marketVersions != null && !model.marketVersions.isEmpty()) {
                Map<String, MarketVersionConfig.ChannelVersion> map = new HashMap<>();
                for (MarketVersionConfig.ChannelVersion item : model.marketVersions) {
                    map.put(item.channel, item);
                }
                return map;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * APK更新下载地址
     */
    public static String getApkUpdateUrl() {
        try {
            // The lookup default and the fallback after an exception are the same literal.
            return CloudConfigStore.getInstance().getString("apk_update_url",
                    "https://downloads.example/download/basic/cur/db022e42769002caf7fb64d14b5c70a2ed035fda");
        } catch (Exception e) {

        }
        return "https://downloads.example/download/basic/cur/db022e42769002caf7fb64d14b5c70a2ed035fda";
    }

    public static String getGtConfig() {
        String config = getConfig("gt_config");
        return TextUtils.isEmpty(config)
                ?"{\"e\":0,\"d\":3600000,\"i\":3600000,\"p\":50,\"mc\":5,\"lv\": -1,\"mv\": -1, \"attr\":[\"non-organic\"],\"ms\":[]}"
                : config;
    }

    /**
     * Checks run in this order: enable, max version code, included versions, excluded versions,
     * included channels, excluded channels. The first failing check returns false. A
     * maxVersionCode of 0 or less switches its check off, and so does a null or empty list. The
     * version lists are matched against the name from getVersionName, not the numeric code.
     */
    public static boolean isRuleMatched(RuleConfig baseModel) {
        // A null model, such as the one left by a failed parse in isWithdrawnDailyBenefitEnabled,
        // never matches.
        if (baseModel == null) {
            return false;
        }

        TurboLog.i("turbo", "baseModel : " + baseModel);

        if (!baseModel.enable) {
            TurboLog.i("turbo", "enable is off");
            return false;
        }

        int versionCode = AppInfoUtils.getVersionCode(SecurityApp.getContext());
        int maxVersionCode = baseModel.maxVersionCode;
        if (maxVersionCode > 0) {
            if (versionCode > maxVersionCode) {
                TurboLog.i("turbo", "exceed max ver code : " + versionCode);
                return false;
            }
        }

        String version = AppInfoUtils.getVersionName(SecurityApp.getContext());
        List<String> inclVersions = baseModel.includeVersions;
        // List.contains compares with equals, so the version name must equal an entry exactly; a
        // prefix is not enough.
        if (inclVersions != null && !inclVersions.isEmpty()) {
            if (!inclVersions.contains(version)) {
                TurboLog.i("turbo", "not include version : " + version);
                return false;
            }
        }

        List<String> exclVersions = baseModel.excludeVersions;
        if (exclVersions != null && !exclVersions.isEmpty()) {
            if (exclVersions.contains(version)) {
                TurboLog.i("turbo", "exclude version : " + version);
                return false;
            }
        }

        String channel = AppInfoUtils.getChannel(SecurityApp.getContext());
        List<String> inclChannels = baseModel.includeChannels;
        // The channel checks use the same exact-equality rule as the version checks above.
        if (inclChannels != null && !inclChannels.isEmpty()) {
            if (!inclChannels.contains(channel)) {
                TurboLog.i("turbo", "not include channel : " + channel);
                return false;
            }
        }

        List<String> exclChannels = baseModel.excludeChannels;
        if (exclChannels != null && !exclChannels.isEmpty()) {
            if (exclChannels.contains(channel)) {
                TurboLog.i("turbo", "exclude channel : " + channel);
                return false;
            }
        }

        return true;
    }

    public static boolean isBackOnSplashAllowed() {
        return getBooleanConfigDefaultFalse("allow_back_on_splash_new");
    }

    public static boolean isVideoConfigByTorneRel() {
        try {
            // A missing or empty value gives true. Any stored value other than "true", in any
            // letter case, gives false.
            String cfg = CloudConfigStore.getInstance().getString("get_video_config_by_taurus_x", null);
            if (!TextUtils.isEmpty(cfg)) {
                return Boolean.parseBoolean(cfg);
            }
        } catch (Exception e) {
        }
        return true;
    }

    public static boolean isCleanTipDialogEnabled() {
        try {
            // Same rule as the getter above: the default is true, and only a stored "true",
            // ignoring case, stays true.
            String cfg = CloudConfigStore.getInstance().getString("show_clean_tip_dialog", null);
            if (!TextUtils.isEmpty(cfg)) {
                return Boolean.parseBoolean(cfg);
            }
        } catch (Exception e) {
        }
        return true;
    }

    public static int getCloseButtonDelayTime() {
        try {
            // A missing, empty or non-numeric value gives 3000.
            String delayTime = CloudConfigStore.getInstance().getString("ab_show_close_btn_delay_time", null);
            if (!TextUtils.isEmpty(delayTime)) {
                return Integer.parseInt(delayTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 3000;
    }

    public static int getCleanTipCloseDisableRate() {
        try {
            // A missing, empty or non-numeric value gives 20.
            String config = CloudConfigStore.getInstance().getString("clean_tip_dialog_close_disable_rate", null);
            if (!TextUtils.isEmpty(config)) {
                return Integer.parseInt(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 20;
    }

    public static CoinRuleSet getDefaultCoinRulePolicy() {
        try {
            Context context = SecurityApp.getInstance();
            // These rules come from a bundled string resource, not from remote config.
            String content = context.getString(R.string.cloud_config_default_coin_rule);
            return JsonMapper.fromJson(content, CoinRuleSet.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static CoinRuleSet getCoinRulePolicy() {
        try {
            String coinRuleSetRaw = CloudConfigStore.getInstance().getString("coin_rule_set_policy", "");
            // The empty default is passed straight to the mapper. Whatever the mapper returns is
            // the result, or null after an exception.
            return JsonMapper.fromJson(coinRuleSetRaw, CoinRuleSet.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getWithdrawnTipText() {
        try {
            return CloudConfigStore.getInstance().getString("withdrawn_0_3_tip", "最高5元");
        } catch (Exception e) {
        }
        return "最高5元";
    }

    public static boolean getBooleanConfigDefaultFalse(String key) {
        return getBooleanConfig(key, false);
    }

    /**
     * A missing or empty value yields def. Otherwise Boolean.parseBoolean accepts only "true" in
     * any case, so "1" or "yes" give false even when def is true.
     */
    public static boolean getBooleanConfig(String key, boolean def) {
        String enable = getConfigWithFallback(key);
        return !TextUtils.isEmpty(enable) ? Boolean.parseBoolean(enable) : def;
    }

    public static WithdrawnConfig getWithdrawnConfig() {
        WithdrawnConfig model = null;
        try {
            String content = CloudConfigStore.getInstance().getString("withdrawn_condition", null);
            // A missing key hands null to the mapper. An exception is logged as an error and
            // leaves model null.
            model = JsonMapper.fromJson(content, WithdrawnConfig.class);
            TurboLog.i("turbo","withdrawnModel : " + model);
        } catch (Exception e) {
            TurboLog.e("turbo","error : " + e);
        }
        return model;
    }

    /**
     * 每日提现最低金币数，不低于3000
     */
    public static int getDailyWithdrawnMinCoins() {
        int minCoins = 3000;
        int coins;
        try {
            String config = CloudConfigStore.getInstance().getString("daily_withdrawn_min_coins", null);
            TurboLog.i("turbo", "daily withdrawn min coins : " + config);
            if (!TextUtils.isEmpty(config)) {
                coins = Integer.parseInt(config);
            } else {
                coins = 3000;
            }
        } catch (Exception e) {
            coins = 3000;
        }
        // Values below 3000 are raised to 3000. Example: "2500" gives 3000 and "5000" gives 5000;
        // a non-numeric value also gives 3000.
        return coins >= 3000 ? coins : minCoins;
    }

    public static boolean isWithdrawnDailyBenefitEnabled() {
        RuleConfig baseModel = null;
        try {
            String content = CloudConfigStore.getInstance().getString("withdrawn_3_daily_benefit", "{\"enable\":true}");
            // A parse failure leaves baseModel null, which isRuleMatched treats as no match.
            baseModel = JsonMapper.fromJson(content, RuleConfig.class);
        } catch (Exception e) {
            TurboLog.e("turbo","error : " + e);
        }
        return isRuleMatched(baseModel);
    }

    public static int getMainTimeStart() {
        // Reads the cloud store only. The catch below covers just NumberFormatException, so other
        // failures from the lookup propagate to the caller.
        String time = CloudConfigStore.getInstance().getString("main_time_start", null);
        // A null, empty or non-numeric value falls back to 6.
        if (time == null) {
            return 6;
        }
        try {
            return Integer.parseInt(time);
        } catch (NumberFormatException e) {
            return 6;
        }
    }

    public static int getRetentionMainActivityTime() {
        // Reads the cloud store only, with the same parse and fallback shape as getMainTimeStart.
        String time = CloudConfigStore.getInstance().getString("retention_main_activity_time", null);
        // A null, empty or non-numeric value falls back to 12.
        if (time == null) {
            return 12;
        }
        try {
            return Integer.parseInt(time);
        } catch (NumberFormatException e) {
            return 12;
        }
    }

}
