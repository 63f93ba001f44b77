/*
 * onReady takes and returns nothing, so an implementation reads the settings itself.
 */
package unnamed;

/**
 * Runs once SettingsManager has the settings.
 */
public interface SettingsReadyCallback {
    void onReady();
}
