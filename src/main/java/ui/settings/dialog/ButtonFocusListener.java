/*
 * Enlarges the AutomationDialog save or cancel button while that button has focus. Kind 0 acts on
 * the save button and any other kind on the cancel button. Each passes the focus flag to
 * AnimationUtils.scaleOnFocus with a factor of 1.06.
 */
package ui.settings.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ConfirmDialogBindingBase;

import animation.AnimationUtils;

import ui.BaseFragment;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AutomationDialog dialog;

    public ButtonFocusListener(AutomationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.dialog;
                int i = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The button is read from the binding on every event rather than taken from the
                // view argument, so this kind always scales the save button, whatever view the
                // listener is attached to.
                AppCompatButton appCompatButton = ((ConfirmDialogBindingBase) baseFragment.getBinding()).save;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "viewDataBinding.save");
                // 1.06 makes the button 6% larger; hasFocus is passed as false as well, so the
                // same call also handles focus loss.
                AnimationUtils.scaleOnFocus(appCompatButton, hasFocus, (float) 1.06d);
                return;
            default:
                BaseFragment baseFragment2 = this.dialog;
                int i2 = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                // Same handling as kind 0, applied to the cancel button.
                AppCompatButton appCompatButton2 = ((ConfirmDialogBindingBase) baseFragment2.getBinding()).cancel;
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "viewDataBinding.cancel");
                AnimationUtils.scaleOnFocus(appCompatButton2, hasFocus, (float) 1.06d);
                return;
        }
    }
}
