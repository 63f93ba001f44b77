/*
 * Connects LogoutDialog's two buttons to its onViewClicked method and later disconnects them. The
 * constructor looks up both views at once, so it must run after the dialog's content view exists.
 * Clicks go through ButterKnife's DebouncingOnClickListener, so a rapid double tap reaches the
 * dialog as a single call. unbind clears the listeners and view references. It may run only once.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.data.stream.save.support.tool.R;

public class LogoutDialog_ViewBinding implements Unbinder {
    public LogoutDialog target;

    public View disagreeView;
    public View agreeView;

    @UiThread
    public LogoutDialog_ViewBinding(LogoutDialog target) {
        // Searches the whole window's decor view, so the dialog must already have a window with
        // its content set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the binding in
        // that error.
        view = Utils.findRequiredView(source, R.id.disagree_tv, "method 'onViewClicked'");
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onViewClicked'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here instead of silently touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the dialog.
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
