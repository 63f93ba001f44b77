/*
 * Holds one SecondaryHostDepend, set once at construction and never replaced.
 */
package unnamed;

public class SecondaryHostDependManager {
    public final SecondaryHostDepend hostDepend;

    public SecondaryHostDependManager(SecondaryHostDepend hostDepend) {
        this.hostDepend = hostDepend;
    }
}
