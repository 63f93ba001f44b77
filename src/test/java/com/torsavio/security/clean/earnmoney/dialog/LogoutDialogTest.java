/*
 * Checks the two-step logout confirmation. Agree on the first dialog swaps it for a
 * LogoutSecondDialog, and agree on that second dialog runs the confirm listener once. Disagree on
 * either dialog closes it without the callback.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.data.stream.save.support.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own activity and confirms
     * starts at zero.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public int confirms;

    public LogoutDialog showFirst() {
        LogoutDialog dialog = new LogoutDialog(activity);
        dialog.setConfirmListener(() -> confirms++);
        dialog.show();
        return dialog;
    }

    /**
     * Clicks the view with that id, then idles the main looper so that posted dismissals and shows
     * have run before the checks.
     */
    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeTwiceReachesTheCallback() {
        LogoutDialog first = showFirst();
        click(first, R.id.agree_tv);
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof LogoutSecondDialog);
        assertTrue(second.isShowing());
        assertEquals(0, confirms);

        click(second, R.id.agree_tv);
        assertFalse(second.isShowing());
        assertEquals(1, confirms);
    }

    @Test
    public void disagreeDismissesWithoutTheCallback() {
        LogoutDialog first = showFirst();
        click(first, R.id.disagree_tv);
        assertFalse(first.isShowing());
        // Disagree opens no second dialog, so the latest dialog is still the first.
        assertSame(first, ShadowDialog.getLatestDialog());

        LogoutDialog again = showFirst();
        click(again, R.id.agree_tv);
        Dialog second = ShadowDialog.getLatestDialog();
        click(second, R.id.disagree_tv);
        assertFalse(second.isShowing());
        assertEquals(0, confirms);
    }
}
