/*
 * Serves the getBackgroundAudioContext API call by asking the shared audio service manager to bind
 * its service, then reporting the outcome through the inherited success or failure callbacks.
 */
package unnamed;

public class BackgroundAudioContext extends ApiHandler {

    public BackgroundAudioContext(String appId, int instanceId, PluginAppService pluginAppService) {
        super(appId, instanceId, pluginAppService);
    }

    @Override
    public String getApiName() {
        return "getBackgroundAudioContext";
    }

    @Override
    public void execute() {
        AudioServiceManager.getInstance().bindService(new AudioServiceManager.BindCallback() {
            @Override
            public void onBindResult(int errCode) {
                // Only an error code of exactly -1 counts as failure; any other value, including
                // other negatives, reports success.
                if (errCode != -1) {
                    BackgroundAudioContext.this.callbackOk();
                } else {
                    BackgroundAudioContext.this.callbackFail("bind fail");
                }
            }
        });
    }
}
