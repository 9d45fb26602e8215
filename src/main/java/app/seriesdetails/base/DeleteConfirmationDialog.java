/*
 * Binds the delete-profile confirmation layout to the host activity's ProfilesViewModel rather
 * than a model of its own, so the layout's buttons act on the list screen's state. The cast
 * requires that host; any other host throws ClassCastException. On a television both buttons also
 * get the small focus scale.
 */
package app.seriesdetails.base;

import android.os.Bundle;
import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.ButtonsBindingBase;
import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * Asks before a profile is deleted (layout dialog_delete_profile_confirmation). The profile is the
 * list view model's selectedProfile; the layout's buttons call its onCloseClick and deleteProfile.
 */
public final class DeleteConfirmationDialog extends BaseFragment<ButtonsBindingBase, ProfilesViewModel> {

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_delete_profile_confirmation;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons reach the view model through the binding variable set here.
        setViewModel((ProfilesViewModel) getBaseActivity().viewModel);
        // The focus scale is set only on a television, so touch devices keep the buttons' default
        // look.
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            getBinding().firstButton.setOnFocusChangeListener(FocusScaleListener.FOCUS_SMALL);
            getBinding().secondButton.setOnFocusChangeListener(FocusScaleListener.FOCUS_SMALL);
        }
    }
}
