/*
 * Handles the removeStorage API call: it reads the key from the JSON arguments, asks StorageHelper
 * to remove it and answers through the ok or fail callback. When debugging is enabled, the storage
 * inspector is told about the attempt and its outcome.
 */
package unnamed;

import android.util.Log;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveStorageTask extends ApiHandler {
    public RemoveStorageTask(String args, int callbackId, ApiInvokeCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "removeStorage";
    }

    @Override
    public void execute() {
        try {
            // optString means a missing key does not throw; only unparseable args reach the catch,
            // which logs and reports the exception through callbackException.
            String key = (new JSONObject(this.args)).optString("key");
            boolean isSuccess = StorageHelper.removeStorage(key);
            if (isSuccess) {
                this.callbackOk();
            } else {
                this.callbackFail(String.format("remove storage fail,key == %s", key));
            }

            if (DebugManager.getInstance().enabled) {
                DebugManager.getInstance().getStorageInspector().notifyStorageChange(0, isSuccess, key);
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(Log.ERROR, "ApiHandler", e.getStackTrace());
            this.callbackException(e);
        }

    }
}
