/*
 * Attaches click handling to LogoutSecondDialog's disagree_tv and agree_tv views. Each click goes
 * through a debouncing listener to the dialog's onViewClicked, which switches on the view id. The
 * views are kept in fields only so unbind can detach them. Build the binding after setContentView,
 * and call unbind at most once.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.data.stream.save.support.tool.R;

public class LogoutSecondDialog_ViewBinding implements Unbinder {
    public LogoutSecondDialog target;

    public View disagreeView;
    public View agreeView;

    @UiThread
    public LogoutSecondDialog_ViewBinding(LogoutSecondDialog target) {
        // Falls back to the window's decor view as the search root, which needs the dialog window
        // to be created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutSecondDialog_ViewBinding(final LogoutSecondDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.disagree_tv, "method 'onViewClicked'");
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same handler as the disagree view; onViewClicked tells the two apart by view id.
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
        // Guards against double unbind; target is nulled first so a repeat call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Detaching the listeners releases their hold on the dialog through the captured target.
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;

    }
}
