/*
 * Handles a click on a WebOpenActivity's back control, and reads the web view through the
 * activity's static getter on each click.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.prirato.sdk.core.activity.WebOpenActivity;

// Goes back in the page's history, or closes the screen when there is none.
public class BackClickListener implements View.OnClickListener {

    private final WebOpenActivity activity;

    public BackClickListener(WebOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebView webView = WebOpenActivity.getWebView(activity);
        // A null web view falls through to finish, as a page with no history does.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
