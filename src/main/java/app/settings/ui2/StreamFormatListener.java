/*
 * Records which stream format option was checked by setting SettingsViewModel.prefs. listenerId 0
 * picks DEFAULT, 1 picks MPEGTS and any other id picks HLS. Nothing is persisted here;
 * ButtonClickListener with id 0 later saves whatever prefs holds at that moment.
 */
package app.settings.ui2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseFragment;
import app.dialog.model.SettingsViewModel;
import com.on.player.utils.StreamFormat;

public final class StreamFormatListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (listenerId) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.settingsOwner;
                int i = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Unchecked events are ignored, so turning a button off never clears or changes
                // prefs. Only a button becoming checked writes a value.
                if (isChecked) {
                    SettingsViewModel vieModel = (SettingsViewModel) baseFragment.viewModel;
                    // Without a view model the choice is dropped, and prefs keeps its earlier
                    // value.
                    if (vieModel != null) {
                        vieModel.prefs = StreamFormat.DEFAULT;
                    }
                }
                return;

            case 1:
                BaseFragment baseFragment2 = (BaseFragment) this.settingsOwner;
                int i2 = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                if (isChecked) {
                    SettingsViewModel vieModel = (SettingsViewModel) baseFragment2.viewModel;
                    if (vieModel != null) {
                        vieModel.prefs = StreamFormat.MPEGTS;
                    }
                }
                return;

            // Every listenerId other than 0 and 1 lands here and selects HLS, so ids must be
            // assigned with this fallback in mind.
            default:
                BaseFragment baseFragment3 = (BaseFragment) this.settingsOwner;
                int i3 = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseFragment3, "this$0");
                if (isChecked) {
                    SettingsViewModel vieModel = (SettingsViewModel) baseFragment3.viewModel;
                    if (vieModel != null) {
                        vieModel.prefs = StreamFormat.HLS;
                    }
                }
                return;


        }
    }

    public StreamFormatListener(StreamFormatDialog settingsOwner, int listenerId) {
        this.listenerId = listenerId;
        this.settingsOwner = settingsOwner;
    }

    public final int listenerId;
    public final StreamFormatDialog settingsOwner;
}
