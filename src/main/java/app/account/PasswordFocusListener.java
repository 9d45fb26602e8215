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
                AppCompatButton updateButton = ((DialogFormBinding) this.fragment.getViewDataBinding()).save;
                AnimationUtils.scaleOnFocus(updateButton, hasFocus, 1.06f);
                return;
            }
            default: {
                AppCompatButton cancelButton = ((DialogFormBinding) this.fragment.getViewDataBinding()).cancel;
                AnimationUtils.scaleOnFocus(cancelButton, hasFocus, 1.06f);
                return;
            }
        }
    }
}
