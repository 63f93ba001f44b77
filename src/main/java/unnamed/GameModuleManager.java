/*
 * Process-wide singleton that holds a single RenderConfig; its asyncRender flag is volatile, so a
 * write from one thread is seen by readers on other threads.
 */
package unnamed;

/**
 * The mini game module's state; its render config says whether the game renders asynchronously
 * (set by the game engine).
 */
public class GameModuleManager {
    private static final GameModuleManager INSTANCE = new GameModuleManager();

    private final RenderConfig renderConfig = new RenderConfig();

    public static GameModuleManager getInstance() {
        return INSTANCE;
    }

    public RenderConfig getRenderConfig() {
        return renderConfig;
    }

    public static class RenderConfig {
        public volatile boolean asyncRender;

        public boolean isAsyncRender() {
            return asyncRender;
        }
    }
}
