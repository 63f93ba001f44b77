/*
 * Holds the host Application in a public final field for the runtime to read.
 */
package unnamed;

import android.app.Application;

/**
 * What the host app lends the mini-app runtime: its application.
 */
public class BaseHostDepend {
    public final Application context;

    public BaseHostDepend(Application context) {
        this.context = context;
    }
}
