/*
 * Turns dialog button taps into one of two outcomes: saving the stream format held in
 * SettingsViewModel.prefs, or just closing the dialog. StreamFormatListener sets that prefs value
 * when a format is checked. The chosen format reaches SharedPreferences through the view model's
 * AppRepository and its PrefsHolder.
 */
package app.settings.ui2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ui.BaseView;
import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;
import app.repository.AppRepository;
import com.on.player.utils.StreamFormat;
import prefs.PrefsHolder;

/**
 * Click handler for StreamFormatDialog buttons. listenerId 0 saves the format held in the view
 * model, then calls dismiss(); any other id only calls dismiss() and leaves the
 * stored format unchanged.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (listenerId) {
            case 0:
                StreamFormatDialog this$0 = this.settingsOwner;
                int i = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                SettingsViewModel viewModel = (SettingsViewModel) this$0.viewModel;
                // With no view model, nothing is saved and no message is shown, but the dialog is
                // still dismissed below.
                if (viewModel != null) {
                    // save the selected preference
                    AppRepository appRepository = viewModel.repository;
                    StreamFormat streamFormat = viewModel.prefs;
                    // A null repository, format or preferences holder throws here instead of being
                    // skipped. In that case the dismiss call below is never reached.
                    Objects.requireNonNull(appRepository);
                    Intrinsics.checkNotNullParameter(streamFormat, "streamFormat");
                    PrefsHolder preference = appRepository.preferences;
                    Objects.requireNonNull(preference);
                    // The saved string is chosen by the enum's declaration position: 0 gives
                    // "Default", 1 gives ".ts" and 2 gives ".m3u8". Reordering StreamFormat
                    // therefore changes what is stored. Any further constant writes nothing but
                    // still shows the success message.
                    switch (streamFormat.ordinal()) {
                        case 0:
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the dismiss that follows does not wait for the
                            // write.
                            preference.sharedPreferences.edit().putString("com.on.player.Stream_Format", "Default").apply();
                            break;
                        case 1:
                            preference.sharedPreferences.edit().putString("com.on.player.Stream_Format", ".ts").apply();
                            break;
                        case 2:
                            preference.sharedPreferences.edit().putString("com.on.player.Stream_Format", ".m3u8").apply();
                            break;
                        default:
                            break;
                    }

                    // The success message needs a navigator; without one, the save still happens
                    // but no message is shown.
                    BaseView view2 = (SettingsView) viewModel.getNavigator();
                    if (view2 != null) {
                        view2.showMessageResource(R.string.settings_saved_successfully);
                    }
                }

                this$0.dismiss();
                return;
            default:
                DialogFragment this$02 = this.settingsOwner;
                int i2 = StreamFormatDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }

    public ButtonClickListener(StreamFormatDialog settingsOwner, int listenerId) {
        this.listenerId = listenerId;
        this.settingsOwner = settingsOwner;
    }

    public final int listenerId;
    public final StreamFormatDialog settingsOwner;
}
