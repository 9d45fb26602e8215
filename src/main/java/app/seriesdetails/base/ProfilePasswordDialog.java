/*
 * Shows the password form for a protected profile and binds it to the host activity's
 * ProfilesViewModel, so the form sees the same pending profile as the list. The action button's
 * click goes to a ViewClickListener built with this fragment. On a television the button also gets
 * ZERO_ZOOM_FOCUS. A host whose view model is not a ProfilesViewModel makes the cast throw.
 */
package app.seriesdetails.base;

import android.os.Bundle;
import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.FormBaseBinding;
import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * Password of a protected profile on the profile list (layout dialog_password_verification). The
 * list's ProfilesViewModel holds the chosen profile as pendingProfile; submit goes to
 * ViewClickListener, which compares the input with that profile's app password before switching.
 */
public final class ProfilePasswordDialog extends BaseFragment<FormBaseBinding, ProfilesViewModel> {
    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_password_verification;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is the profile list, whose view model holds the pending profile.
        setViewModel((ProfilesViewModel) getBaseActivity().viewModel);
        // The focus listener is set only on a television; on touch devices the button keeps its
        // default look.
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            getBinding().actionButton.setOnFocusChangeListener(FocusZoomListener.ZERO_ZOOM_FOCUS);
        }
        getBinding().actionButton.setOnClickListener(new ViewClickListener(this));
    }
}
