/*
 * Reports the channel-gated feature as on only when TurboConfig's channel list exists and contains
 * the app's own channel; a null list means off.
 */
package unnamed;

import com.torsavio.security.clean.SecurityApp;

import java.util.List;

/**
 * The features that the config turns on per channel: on when the app's channel is one of the
 * config's "feature_enable_channels".
 */
public class FeatureSwitch {

    public static boolean isEnabled() {
        List<String> channels = TurboConfig.getFeatureEnableChannels();
        return channels != null && channels.contains(AppInfoUtils.getChannel(SecurityApp.getContext()));
    }
}
