/*
 * Keeps a context and the chooser view between attach and detach. After detach the view is null,
 * so callers check it first.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the app-lock chooser screen while it is attached.
 */
public class LockMasterPresenter {
    public final Context context;
    public LockMasterView view;

    public LockMasterPresenter(Context context) {
        this.context = context;
    }

    public void attach(LockMasterView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
