/*
 * Keeps the given host depend and a volatile initialized flag that init() sets and nothing here
 * clears, so other threads see it once it is set.
 */
package unnamed;

/**
 * Holds the host depend the runtime calls; ready for use once init() has run.
 */
public class HostDependManager {
    public final BaseHostDepend hostDepend;

    public volatile boolean initialized;

    public HostDependManager(BaseHostDepend hostDepend) {
        this.hostDepend = hostDepend;
    }

    public void init() {
        initialized = true;
    }
}
