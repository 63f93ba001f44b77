/*
 * Runs the mini-app runtime's tasks and managers directly under Robolectric, starting each job the
 * way the runtime would and checking what it wrote back. Tasks report through a PluginAppService,
 * whose results map holds each reply under the id the task was created with. SettingsManager,
 * DebugManager's inspector, GamePerfStats and LocaleManager keep static or singleton state, so
 * tests reset the parts they depend on before use. AppbrandContext is initialised with the
 * application before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The mini-app runtime's jobs, each run as the runtime would start it; each prints what came back
 * (README: mvn test -Dtest=MiniAppRuntimeTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppRuntimeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppbrandContext.init(app);
    }

    @Test
    public void appServicesBuildsBothManagersOverTheApplication() {
        AppServices services = AppServices.getInstance();
        System.out.println("AppServices: main initialized=" + services.getMainManager().initialized
                + ", secondary over " + services.getSecondaryManager().hostDepend.getClass().getSimpleName());
        // Both managers must hold the Robolectric application as their context; only the main one
        // is checked for initialized.
        assertSame(app, services.getMainManager().hostDepend.context);
        assertTrue(services.getMainManager().initialized);
        assertSame(app, services.getSecondaryManager().hostDepend.context);
    }

    @Test
    public void backgroundAudioContextBindsTheAudioServiceOrFails() {
        Intent intent = new Intent(app, AudioServiceManager.AudioService.class);
        // The manifest must declare AudioService, or the bind below could never succeed.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        PluginAppService service = new PluginAppService();
        new BackgroundAudioContext("{}", 1, service).execute();
        // The success reply is written only after the bind completes, so the main looper is idled
        // before result 1 is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("getBackgroundAudioContext: " + service.results.get(1));
        assertEquals("{\"errMsg\":\"getBackgroundAudioContext:ok\"}", service.results.get(1));

        // Marking the component unbindable makes the bind fail, and the fail reply is present
        // without idling the looper.
        Shadows.shadowOf(app).declareComponentUnbindable(intent.getComponent());
        new BackgroundAudioContext("{}", 2, service).execute();
        assertEquals("{\"errMsg\":\"getBackgroundAudioContext:fail bind fail\"}", service.results.get(2));
    }

    @Test
    public void removeStorageRemovesTheKeyAndTellsTheInspector() throws Exception {
        app.getSharedPreferences(StorageHelper.PREFS_NAME, 0).edit().putString("score", "9").commit();
        DebugManager.StorageInspector inspector = DebugManager.getInstance().getStorageInspector();
        // The inspector is a singleton that keeps its change list across tests, so the list is
        // cleared and recording is enabled before the key is removed.
        inspector.changes.clear();
        DebugManager.getInstance().enabled = true;
        PluginAppService service = new PluginAppService();
        new RemoveStorageTask("{\"key\":\"score\"}", 5, service).execute();
        System.out.println("removeStorage: " + service.results.get(5) + ", inspector " + inspector.changes);
        assertEquals("{\"errMsg\":\"removeStorage:ok\"}", service.results.get(5));
        assertTrue(app.getSharedPreferences(StorageHelper.PREFS_NAME, 0).getAll().isEmpty());
        // The recorded change is JSON text holding type 0, a success flag and the removed key.
        JSONObject change = new JSONObject(inspector.changes.get(0));
        assertEquals(0, change.getInt("type"));
        assertTrue(change.getBoolean("success"));
        assertEquals("score", change.getString("key"));
    }

    @Test
    public void removeStorageFailsOnAMissingKeyAndTakesBadArgsToException() {
        DebugManager.getInstance().getStorageInspector().changes.clear();
        // With the inspector disabled, no change is recorded, even for the failed remove below.
        DebugManager.getInstance().enabled = false;
        PluginAppService service = new PluginAppService();
        new RemoveStorageTask("{\"key\":\"none\"}", 6, service).execute();
        // Removing a missing key is a failure, and the message names the key as key == none.
        assertEquals("{\"errMsg\":\"removeStorage:fail remove storage fail,key == none\"}", service.results.get(6));
        assertTrue(DebugManager.getInstance().getStorageInspector().changes.isEmpty());

        new RemoveStorageTask("not json", 7, service).execute();
        // Bad JSON ends in the fail reply, with the exception's text after removeStorage:fail.
        assertTrue(service.results.get(7).startsWith("{\"errMsg\":\"removeStorage:fail org.json.JSONException"));
    }

    /**
     * SettingsManager keeps its provider and state in static fields and a second init throws, so
     * each settings test first returns both to uninitialized.
     */
    private static void resetSettingsManager() {
        SettingsManager.settingsProvider = null;
        SettingsManager.state = SettingsManager.STATE_UNINITIALIZED;
    }

    @Test
    public void settingsManagerMergesFetchedSettingsAndRunsQueuedCallbacks() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            resetSettingsManager();
            // Local settings {a:1,b:1} and two exposed vids, v1 and v2, are the starting point the
            // fetched result is compared against.
            LocalSettingsStore.save(app, new JSONObject("{\"a\":1,\"b\":1}"));
            app.getSharedPreferences("appbrand_exposed_vid_list", 0).edit().putInt("v1", 1).putInt("v2", 1).commit();
            SettingsProvider provider = new SettingsProvider(server.url() + "/settings/app-1");
            SettingsManager.init(provider);
            // Init accepts only one provider; a second call throws IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> SettingsManager.init(provider));

            AtomicInteger atOnce = new AtomicInteger();
            // Right after init the state is not INITIALIZED, so the callback runs at once.
            SettingsManager.whenReady(atOnce::incrementAndGet);
            assertEquals(1, atOnce.get());
            // While settings are being handled (INITIALIZED) a callback waits in the queue.
            SettingsManager.state = SettingsManager.STATE_INITIALIZED;
            AtomicInteger queued = new AtomicInteger();
            SettingsManager.whenReady(queued::incrementAndGet);
            assertEquals(0, queued.get());

            // markReady runs the queued callback once, saves the settings and puts the state back
            // to uninitialized.
            SettingsManager.markReady();
            JSONObject settings = LocalSettingsStore.read(app);
            System.out.println("settings: " + settings + ", exposed vids "
                    + app.getSharedPreferences("appbrand_exposed_vid_list", 0).getAll().keySet());
            assertEquals(1, queued.get());
            // A second markReady finds the queue empty, so the count stays at 1.
            SettingsManager.markReady();
            assertEquals(1, queued.get());
            // The saved copy keeps local a, while b and c carry values from the fetch: {a:1,b:1}
            // becomes {a:1,b:2,c:3}.
            assertEquals("{\"a\":1,\"b\":2,\"c\":3}", settings.toString());
            assertEquals("ctx-1", app.getSharedPreferences("settings_config", 0).getString("ctx_info", null));
            // vid_info keeps only v1, and the exposed list is pruned to the same single key.
            assertEquals("{\"v1\":1}", app.getSharedPreferences(LocalSettingsStore.PREFS_NAME, 0).getString("vid_info", null));
            assertEquals(Collections.singleton("v1"), app.getSharedPreferences("appbrand_exposed_vid_list", 0).getAll().keySet());
            assertEquals(SettingsManager.STATE_UNINITIALIZED, SettingsManager.state);
        } finally {
            server.stop();
        }
    }

    @Test
    public void settingsWithoutALocalCopyAreSavedAsFetched() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            resetSettingsManager();
            SettingsManager.init(new SettingsProvider(server.url() + "/settings/app-2"));
            SettingsManager.markReady();
            // With nothing stored locally, the fetched {c:3} is saved unchanged, and ctx_info is
            // written as an empty string rather than left absent.
            assertEquals("{\"c\":3}", LocalSettingsStore.read(app).toString());
            assertEquals("", app.getSharedPreferences("settings_config", 0).getString("ctx_info", null));
        } finally {
            server.stop();
        }
    }

    @Test
    public void hostProcessCallPreparesTheIdThenOpensTheSchemaEachOnlyWithItsValue() {
        Bundle both = new Bundle();
        both.putString("miniAppId", "tt01");
        both.putString("miniAppSchema", "miniapp://open?app_id=tt01");
        // A bundle with both keys prepares the id and also opens the schema.
        new HostProcessCallHandler(new CrossProcessDataEntity(both)).handle();
        System.out.println("prepared " + MiniAppLauncher.preparedAppId + ", opened " + AppbrandSupport.inst().openedSchema);
        assertEquals("tt01", MiniAppLauncher.preparedAppId);
        assertEquals("miniapp://open?app_id=tt01", AppbrandSupport.inst().openedSchema);

        Bundle idOnly = new Bundle();
        idOnly.putString("miniAppId", "tt02");
        // With only the id, the prepared id changes but the schema from the previous call stays,
        // so no open happens without a schema.
        new HostProcessCallHandler(new CrossProcessDataEntity(idOnly)).handle();
        assertEquals("tt02", MiniAppLauncher.preparedAppId);
        assertEquals("miniapp://open?app_id=tt01", AppbrandSupport.inst().openedSchema);

        Bundle schemaOnly = new Bundle();
        schemaOnly.putString("miniAppSchema", "miniapp://open?app_id=tt03");
        // With only the schema, it is opened while the prepared id stays tt02.
        new HostProcessCallHandler(new CrossProcessDataEntity(schemaOnly)).handle();
        assertEquals("tt02", MiniAppLauncher.preparedAppId);
        assertEquals("miniapp://open?app_id=tt03", AppbrandSupport.inst().openedSchema);
    }

    @Test
    public void gameInfoTaskReportsEverySecond() {
        // Async rendering is turned off and fps zeroed first, because both are shared with other
        // tests and fps 0 is what shows that nothing ran early.
        GameModuleManager.getInstance().getRenderConfig().asyncRender = false;
        GamePerfStats.fps = 0;
        GameInfoTask task = new GameInfoTask();
        task.setStatsJson("{\"fps\":60,\"drawcall\":120,\"tri\":3000,\"vert\":9000}");
        task.start();
        // Nothing is reported within 999 ms of main-looper time; the next millisecond brings the
        // one-second mark and the first report.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
        assertEquals(0, GamePerfStats.fps);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        task.stop();
        System.out.println("game: fps " + GamePerfStats.fps + ", draw calls " + GamePerfStats.drawCalls
                + ", triangles " + GamePerfStats.triangles + ", vertices " + GamePerfStats.vertices);
        assertEquals(60, GamePerfStats.fps);
        assertEquals(120, GamePerfStats.drawCalls);
        assertEquals(3000, GamePerfStats.triangles);
        assertEquals(9000, GamePerfStats.vertices);
    }

    @Test
    public void gameInfoTaskSkipsZeroValuesAndAsyncRender() {
        GameModuleManager.getInstance().getRenderConfig().asyncRender = false;
        // The draw-call count is set to 7 so the test can see that a zero in the stats is skipped.
        GamePerfStats.reportDrawCall(7);
        GameInfoTask task = new GameInfoTask();
        task.setStatsJson("{\"fps\":30,\"drawcall\":0,\"tri\":1,\"vert\":1}");
        // execute runs one report at once, without the one-second schedule: fps 30 is taken, but
        // drawcall 0 leaves the count at 7.
        task.execute();
        assertEquals(30, GamePerfStats.fps);
        assertEquals(7, GamePerfStats.drawCalls);

        GameModuleManager.getInstance().getRenderConfig().asyncRender = true;
        task.setStatsJson("{\"fps\":10,\"drawcall\":10,\"tri\":10,\"vert\":10}");
        // With async rendering on, execute changes nothing: fps stays 30 and vertices keep the 1
        // from the previous run.
        task.execute();
        assertEquals(30, GamePerfStats.fps);
        assertEquals(1, GamePerfStats.vertices);
    }

    @Test
    public void localeUtilsAppliesTheLocaleAndDirectionAndGivesTheQuery() {
        // The locale comes from the LocaleManager singleton; ar is a right-to-left language, which
        // is why the raw layout direction below is RTL.
        LocaleManager.getInstance().locale = new Locale("ar");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocaleUtils.applyLocale(activity);
        System.out.println("locale " + activity.getResources().getConfiguration().locale + ", "
                + LocaleUtils.getLanguageQuery());
        assertEquals("ar", activity.getResources().getConfiguration().locale.getLanguage());
        // applyLocale updates the application's configuration as well as the activity's.
        assertEquals("ar", app.getResources().getConfiguration().locale.getLanguage());
        // The set direction; the app does not declare supportsRtl, so the resolved one stays LTR.
        assertEquals(View.LAYOUT_DIRECTION_RTL, (int) ReflectionHelpers.callInstanceMethod(
                activity.getWindow().getDecorView(), "getRawLayoutDirection"));
        assertEquals("language=ar", LocaleUtils.getLanguageQuery());

        // A null locale gives an empty query, and clearing it also leaves the singleton reset for
        // later tests.
        LocaleManager.getInstance().locale = null;
        assertEquals("", LocaleUtils.getLanguageQuery());
    }
}
