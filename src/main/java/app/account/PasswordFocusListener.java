/*
 * Enlarges one of two dialog buttons by 6% while it holds focus and shrinks it back when focus
 * leaves, through AnimationUtils.scaleOnFocus. The action given at construction picks the button:
 * 0 targets the binding's cancelButton, and any other value targets confirmButton. The fragment's
 * binding is read on every focus change, so it must already exist when focus first moves.
 */
package app.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.DialogFormBinding;

import animation.AnimationUtils;

// Focus listeners for cancel and save buttons
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final int action;

    public final ChangePasswordFragment fragment;

    public PasswordFocusListener(ChangePasswordFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.action) {
            case 0: {
                // DialogFormBinding keeps this dialog's save button in cancelButton and its cancel
                // button in confirmButton.
                AppCompatButton updateButton = ((DialogFormBinding) this.fragment.getBinding()).cancelButton;
                AnimationUtils.scaleOnFocus(updateButton, hasFocus, 1.06f);
                return;
            }
            default: {
                AppCompatButton cancelButton = ((DialogFormBinding) this.fragment.getBinding()).confirmButton;
                AnimationUtils.scaleOnFocus(cancelButton, hasFocus, 1.06f);
                return;
            }
        }
    }
}
