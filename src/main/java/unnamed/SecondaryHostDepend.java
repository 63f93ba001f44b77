/*
 * Passes the Application to BaseHostDepend and adds no behaviour of its own.
 */
package unnamed;

import android.app.Application;

public class SecondaryHostDepend extends BaseHostDepend {
    public SecondaryHostDepend(Application context) {
        super(context);
    }
}
