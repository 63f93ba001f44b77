/*
 * Periodic task that parses the latest stats JSON handed in through setStatsJson and forwards fps,
 * draw call, triangle and vertex counts to GamePerfStats. Nothing is reported while async
 * rendering is enabled, and zero or negative counts are skipped.
 */
package unnamed;

import android.util.Log;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONObject;

public class GameInfoTask extends IntervalTask {

    public String statsJson;

    public GameInfoTask() {
        super(1000L);
    }

    public void setStatsJson(String statsJson) {
        this.statsJson = statsJson;
    }

    @Override
    public void execute() {
        // getInt throws when a key is missing, which jumps to the catch and skips the remaining
        // metrics; for example, with no "tri" key, fps and drawcall are reported but vert is not.
        try {
            JSONObject jsonObject = new JSONObject(this.statsJson);
            boolean asyncRenderEnable = GameModuleManager.getInstance().getRenderConfig().isAsyncRender();
            if (jsonObject.getInt("fps") > 0 && !asyncRenderEnable) {
                GamePerfStats.reportFps(jsonObject.getInt("fps"));
            }

            if (jsonObject.getInt("drawcall") > 0 && !asyncRenderEnable) {
                GamePerfStats.reportDrawCall(jsonObject.getInt("drawcall"));
            }

            if (jsonObject.getInt("tri") > 0 && !asyncRenderEnable) {
                GamePerfStats.reportTriangles(jsonObject.getInt("tri"));
            }

            if (jsonObject.getInt("vert") > 0 && !asyncRenderEnable) {
                GamePerfStats.reportVertices(jsonObject.getInt("vert"));
            }
        } catch (Exception e) {
            AppBrandLogger.stacktrace(Log.ERROR, "GameInfoTask", e.getStackTrace());
        }
    }
}
