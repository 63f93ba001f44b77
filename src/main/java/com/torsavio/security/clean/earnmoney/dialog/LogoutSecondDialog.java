/*
 * The final logout confirmation. It also declares LogoutCallback, which both dialogs use. Agree
 * dismisses the dialog and then calls the listener once if one is set. Disagree only dismisses.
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

public class LogoutSecondDialog extends Dialog {

    public LogoutSecondDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg_dark_0_9);
    }

    public LogoutSecondDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Inflated without a parent and given to the dialog before binding, so the ButterKnife
        // lookups can find both buttons.
        View view = LayoutInflater.from(context).inflate(R.layout.logoutseconddialog_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }


    /**
     * Optional; a null value just means agree closes the dialog with no further effect.
     */
    public LogoutCallback confirmListener;

    public void setConfirmListener(LogoutCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick({R.id.disagree_tv, R.id.agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agree_tv:
                // Dismissal happens before the callback, so the callback can open other UI without
                // this dialog still on top.
                dismiss();
                // Copied to a local so the null check and the call use the same reference.
                LogoutCallback listener = confirmListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.disagree_tv:
                dismiss();
                break;
        }
    }

    /**
     * Single-method callback fired only on the agree button of this dialog, or forwarded through
     * LogoutDialog.
     */
    public interface LogoutCallback {
        void onConfirm();
    }
}
