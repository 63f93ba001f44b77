/*
 * Immutable row data for the traffic list: package, display label, icon and total bytes, built by
 * FlowDataSource and sorted there by bytes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One app's traffic in the traffic list.
 */
public class FlowItem {

    public final String packageName;
    public final CharSequence name;
    public final Drawable icon;
    public final long bytes;

    public FlowItem(String packageName, CharSequence name, Drawable icon, long bytes) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.bytes = bytes;
    }

    public String getPackageName() {
        return packageName;
    }
}
