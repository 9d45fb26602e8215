/*
 * Gets the host activity's SettingsViewModel, preselects a radio from its notifier, and keeps the
 * two radios mutually exclusive by hand. Checking a radio changes only notifier in memory; nothing
 * is stored until save runs ViewClickListener. Only on a television does the save button get a
 * focus listener.
 */
package viewformat;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.on.player.utils.LayoutStyle;
import com.onepl.onplayer.R;

import app.databinding.RadioButtonsBindingBase;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;
import app.seriesdetails.base.ViewClickListener;
import app.ui.leagues.FocusScaleListener;

import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * View-format dialog (Classic / Modern), shown from Settings and from Home. The radios set
 * SettingsViewModel.notifier (the layout style); save goes to ViewClickListener, which stores
 * Current_View_Format. Home reads it when it opens the live, movie and series screens.
 */
public final class ViewFormatDialog extends BaseFragment<RadioButtonsBindingBase, SettingsViewModel> {
    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_view_format;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity: Settings shares its own; Home gets one without a navigator,
        // which is why the save message goes through the activity.
        setViewModel(new ViewModelProvider(getBaseActivity(),
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class));
        final RadioButtonsBindingBase binding = getBinding();
        // Any notifier other than MODERN, null included, opens with Classic checked. This runs
        // before the listener is attached, so it fires no callback.
        if (viewModel.notifier == LayoutStyle.MODERN) {
            binding.radioButtonSecond.setChecked(true);
        } else {
            binding.radioButtonFirst.setChecked(true);
        }
        // The two radios are not in one group, so each clears the other when it is checked.
        CompoundButton.OnCheckedChangeListener onChecked = (button, isChecked) -> {
            // Unchecks are ignored, including the one this listener causes on the other radio.
            // Tapping Modern: the second radio reports true, the first is set false, its callback
            // returns here, and notifier becomes MODERN, with no loop.
            if (!isChecked) {
                return;
            }
            boolean modern = button == binding.radioButtonSecond;
            (modern ? binding.radioButtonFirst : binding.radioButtonSecond).setChecked(false);
            // Only the in-memory choice changes here; the save button stores it.
            viewModel.notifier = modern ? LayoutStyle.MODERN : LayoutStyle.CLASSIC;
        };
        binding.radioButtonFirst.setOnCheckedChangeListener(onChecked);
        binding.radioButtonSecond.setOnCheckedChangeListener(onChecked);
        binding.saveButton.setOnClickListener(new ViewClickListener(this));
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            // The scale-on-focus listener is added only on a television, where the save button is
            // reached by remote focus.
            binding.saveButton.setOnFocusChangeListener(new FocusScaleListener(this));
        }
    }
}
