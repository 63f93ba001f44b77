/*
 * Keeps the settings URL and makes a new SettingsFetcher for it on every getFetcher call.
 */
package unnamed;

/**
 * What the host hands SettingsManager.init: where the settings are fetched from.
 */
public class SettingsProvider {
    public final String settingsUrl;

    public SettingsProvider(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    public SettingsFetcher getFetcher() {
        return new SettingsFetcher(settingsUrl);
    }
}
