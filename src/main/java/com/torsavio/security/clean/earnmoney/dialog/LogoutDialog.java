/*
 * A two-step logout confirmation, first step. The dialog inflates its own layout and binds its two
 * buttons through ButterKnife. Agree closes it and opens a LogoutSecondDialog. Only a confirm in
 * that second dialog reaches the listener held here. Disagree only closes this dialog and the
 * listener is never called.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.data.stream.save.support.tool.R;

public class LogoutDialog extends Dialog {


    /**
     * Uses the dialogNoBg_dark_0_9 style when no theme is passed.
     */
    public LogoutDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg_dark_0_9);
    }

    public LogoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent, so the layout_* attributes on the root view are not applied.
        // setContentView then hands the view to the dialog window.
        View view = LayoutInflater.from(context).inflate(R.layout.logoutdialog_layout, null);
        setContentView(view);
        // Must run after inflation, because the binding looks up disagree_tv and agree_tv in this
        // view and wires both to onViewClicked.
        ButterKnife.bind(this, view);
    }


    /**
     * May be null; it is read only when the second dialog confirms.
     */
    public LogoutSecondDialog.LogoutCallback confirmListener;

    public void setConfirmListener(LogoutSecondDialog.LogoutCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick({R.id.disagree_tv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_tv:
                // Dismissed first so the two dialogs are never shown together.
                dismiss();
                LogoutSecondDialog logoutSecondDialog = new LogoutSecondDialog(getContext());
                // The callback reads confirmListener when the user confirms, not when it is
                // created, so a listener set after this point is still used.
                logoutSecondDialog.setConfirmListener(new LogoutSecondDialog.LogoutCallback() {
                    @Override
                    public void onConfirm() {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    }
                });
                logoutSecondDialog.show();
                break;
            case R.id.disagree_tv:
                dismiss();
                break;
        }
    }
}
