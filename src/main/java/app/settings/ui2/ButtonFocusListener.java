/*
 * Passes each focus change of a dialog button, together with a 1.06 factor, to
 * AnimationUtils.scaleOnFocus. listenerId 0 targets doneButton, and any other id targets
 * submitButton.
 */
package app.settings.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.LanguageButtonsBinding;
import ui.BaseFragment;
import animation.AnimationUtils;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (listenerId) {
            case 0:
                BaseFragment baseFragment =((BaseFragment) this.settingsOwner);
                int i = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The owner's binding is cast to LanguageButtonsBinding, so the dialog must
                // inflate that layout or this throws ClassCastException. A null button fails the
                // check on the next line before any animation runs.
                AppCompatButton appCompatButton = ((LanguageButtonsBinding) baseFragment.getBinding()).doneButton;

                Intrinsics.checkNotNullExpressionValue(appCompatButton, "viewDataBinding.save");
                AnimationUtils.scaleOnFocus(appCompatButton, hasFocus, 1.06f);
                return;
            default:
                BaseFragment baseFragment2 =((BaseFragment) this.settingsOwner);
                int i2 = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                AppCompatButton appCompatButton2 = ((LanguageButtonsBinding) baseFragment2.getBinding()).submitButton;

                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "viewDataBinding.cancel");
                AnimationUtils.scaleOnFocus(appCompatButton2, hasFocus, 1.06f);
                return;


        }
    }

    public ButtonFocusListener(StreamFormatDialog settingsOwner, int listenerId) {
        this.listenerId = listenerId;
        this.settingsOwner = settingsOwner;
    }

    public final int listenerId;
    public final StreamFormatDialog settingsOwner;
}
