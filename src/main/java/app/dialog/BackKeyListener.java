/*
 * Handles key presses on a verification dialog: the back key closes it at once and queues a
 * delayed follow-up task, while every other key falls through to the dialog's normal handling.
 */
package app.dialog;

import app.store.DelayedDismissTask;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final PasswordVerificationDialog owner;

    @Override
    public final boolean onKey(DialogInterface unused, int keyCode, KeyEvent unused2) {
        PasswordVerificationDialog owner = this.owner;
        int defaultIndex = PasswordVerificationDialog.defaultIndex;
        // 4 is the back key
        if (keyCode != 4) {
            return false;
        } else {
            // Returning true below consumes the back key, so the dialog's own cancel handling does
            // not also run.
            owner.dismissDialog(false, false);
            owner.getBaseActivity().handler.postDelayed(new DelayedDismissTask(owner), 120L);
            return true;
        }
    }

    public BackKeyListener(PasswordVerificationDialog owner) {
        this.owner = owner;
    }
}
