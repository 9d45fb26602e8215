/*
 * Builds a password-verification form as a fragment that also supplies its own window.
 * onViewCreated binds to the host activity's HomePresenter, calls the activity's toggleKeyboard
 * and routes the submit button through the shared click dispatcher. onCreateDialog builds the
 * window itself, stops touches outside it from closing it and hands its key events to
 * BackKeyListener.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.databinding.FormBaseBinding2
import app.seriesdetails.base.FocusHighlightListener
import app.seriesdetails.base.ViewClickListener
import com.onepl.onplayer.R
import ui.BaseFragment
import util.date.DateTimeUtils

class PasswordVerificationDialog : BaseFragment<FormBaseBinding2, HomePresenter>() {
    override fun getViewModelId(): Int = 1

    override fun getLayoutId3(): Int = R.layout.dialog_home_password_verification

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel = baseActivity.viewModel as HomePresenter
        baseActivity.toggleKeyboard()
        // The outline focus effect is set only on devices that DateTimeUtils reports as
        // televisions; elsewhere the button keeps its default focus look.
        if (DateTimeUtils.isTelevision(baseActivity.applicationContext)) {
            binding.submitButton.onFocusChangeListener = FocusHighlightListener.FOCUS_OUTLINE
        }
        binding.submitButton.setOnClickListener(ViewClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A bare RelativeLayout that wraps its content is the window's content view.
        val relativeLayout = RelativeLayout(requireContext())
        relativeLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val dialog = Dialog(baseActivity)
        dialog.setContentView(relativeLayout)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.base_dialog_bg,
                    null
                )
            )
            dialog.onWindowFocusChanged(false)
        }
        // Touches outside the window are ignored, and key presses, including back, reach
        // BackKeyListener first.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(this))
        return dialog
    }

    companion object {
        const val defaultIndex = 0
    }
}
