/*
 * Shows a three-option stream-format radio group and pre-checks the option that matches the shared
 * view model's `prefs`. Each radio button and action button gets a listener built from this
 * fragment and an index counted from `DEFAULT_POSITION`. On television devices, focus listeners
 * are also attached to both buttons.
 */
package app.settings.ui2

import android.os.Bundle
import android.view.View
import app.databinding.LanguageButtonsBinding
import app.dialog.model.SettingsViewModel
import com.on.player.utils.StreamFormat
import com.onepl.onplayer.R
import ui.BaseFragment
import util.date.DateTimeUtils

class StreamFormatDialog : BaseFragment<LanguageButtonsBinding, SettingsViewModel>() {
    override fun getViewModelId(): Int = 1
    override fun getLayoutId3(): Int = R.layout.dialog_stream_format

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is taken from the host activity rather than created here, so the
        // activity's `viewModel` must be a `SettingsViewModel` or this cast throws.
        viewModel = baseActivity.viewModel as SettingsViewModel

        // A null `prefs` or any other value leaves every radio button unchecked.
        when (viewModel?.prefs) {
            StreamFormat.DEFAULT -> binding.arabicRadio.isChecked = true
            StreamFormat.HLS -> binding.englishRadio.isChecked = true
            StreamFormat.MPEGTS -> binding.extraRadio.isChecked = true
            else -> {}
        }

        // Indices passed here: `arabicRadio` 0, `extraRadio` 1, `englishRadio` 2; the done button
        // gets 0 and the submit button gets 1.
        binding.arabicRadio.setOnCheckedChangeListener(StreamFormatListener(this, DEFAULT_POSITION))
        binding.extraRadio.setOnCheckedChangeListener(StreamFormatListener(this, DEFAULT_POSITION + 1))
        binding.englishRadio.setOnCheckedChangeListener(StreamFormatListener(this, DEFAULT_POSITION + 2))
        binding.doneButton.setOnClickListener(ButtonClickListener(this, DEFAULT_POSITION))
        binding.submitButton.setOnClickListener(ButtonClickListener(this, DEFAULT_POSITION + 1))
        // Focus listeners are attached only when the UI mode is television.
        if (DateTimeUtils.isTelevision(baseActivity)) {
            binding.doneButton.onFocusChangeListener = ButtonFocusListener(this, DEFAULT_POSITION)
            binding.submitButton.onFocusChangeListener = ButtonFocusListener(this, DEFAULT_POSITION + 1)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
