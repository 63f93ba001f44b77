/*
 * Result carrier whose type is fixed at construction and whose error may be attached later;
 * toString reports only the type.
 */
package unnamed;

public class BaseResult {
    public Throwable error;
    public final com.bytedance.bdp.q3 type;

    public BaseResult(com.bytedance.bdp.q3 type) {
        this.type = type;
    }

    public final Throwable getError() {
        return error;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "BaseResult(type=" + type + ")";
    }
}
