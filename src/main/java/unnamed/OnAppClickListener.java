/*
 * Callback that receives the FlowItem of the app the user tapped.
 */
package unnamed;

/**
 * Hears a tap on an app of the traffic list.
 */
public interface OnAppClickListener {

    void onAppClick(FlowItem item);
}
