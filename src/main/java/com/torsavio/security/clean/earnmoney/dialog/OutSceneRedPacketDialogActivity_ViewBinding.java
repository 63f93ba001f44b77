/*
 * Fills the six @BindView fields of OutSceneRedPacketDialogActivity from a source view, checking
 * each view's type, and clears them again in unbind. The lookups all happen in the constructor, so
 * the layout must be set before binding. After unbind the activity's view fields are null, so
 * later code that uses them without a null check would fail.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.data.stream.save.support.tool.R;

public class OutSceneRedPacketDialogActivity_ViewBinding implements Unbinder {
    public OutSceneRedPacketDialogActivity target;

    @UiThread
    public OutSceneRedPacketDialogActivity_ViewBinding(OutSceneRedPacketDialogActivity target) {
        // The decor view covers the whole window, so every id in the activity layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutSceneRedPacketDialogActivity_ViewBinding(OutSceneRedPacketDialogActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the requested class; the quoted field
        // name goes into that error.
        target.shine = Utils.findRequiredViewAsType(source, R.id.shine_bg, "field 'shine'", ImageView.class);
        target.getBtn = Utils.findRequiredViewAsType(source, R.id.get_btn, "field 'getBtn'", ImageView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.redPackageBg = Utils.findRequiredViewAsType(source, R.id.red_packet_bg, "field 'redPackageBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled first while the views on the activity are still
        // cleared below.
        OutSceneRedPacketDialogActivity target = this.target;
        // Calling unbind twice fails here rather than clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shine = null;
        target.getBtn = null;
        target.adContainer = null;
        target.progressBar = null;
        target.close = null;
        target.redPackageBg = null;
    }
}
