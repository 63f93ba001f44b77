/*
 * Handles a host-process call by reading miniAppId and miniAppSchema from the cross-process
 * entity, preparing the launcher for the id, then opening the schema.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

/**
 * Opens a mini app from the id and schema passed in cross-process data.
 */
public final class HostProcessCallHandler implements ProcessCallHandler {

    public final CrossProcessDataEntity entity;

    public HostProcessCallHandler(CrossProcessDataEntity entity) {
        this.entity = entity;
    }

    @Override
    public void handle() {
        AppbrandContext.getInst().getApplicationContext();
        String miniAppId = entity.getString("miniAppId");
        String miniAppSchema = entity.getString("miniAppSchema");
        // An empty id skips preparation, but the schema is still opened.
        if (!TextUtils.isEmpty(miniAppId)) {
            MiniAppLauncher.prepare(miniAppId);
        }
        // Blocks the calling thread for 500 ms between preparing and opening; an interrupt is only
        // logged and the open still goes ahead.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            AppBrandLogger.stacktrace(Log.ERROR, "InnerHostProcessCallHandler", e.getStackTrace());
        }

        // An empty schema skips the open even when the id was prepared.
        if (!TextUtils.isEmpty(miniAppSchema)) {
            AppbrandSupport.inst().openAppbrand(miniAppSchema);
        }
    }
}
