/*
 * Shows a single order button in a fragment; on view creation it takes the host activity's
 * presenter and gives the button the shared click dispatcher and a large focus-scale effect.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.databinding.ContactUsToOrderBinding
import app.seriesdetails.base.FocusScaleListener
import app.seriesdetails.base.ViewClickListener
import com.onepl.onplayer.R
import ui.BaseFragment

class ContactUsToOrderDialog : BaseFragment<ContactUsToOrderBinding, HomePresenter>() {
    override fun getViewModelId(): Int = 1

    override fun getLayoutId3(): Int = R.layout.dialog_contact_us_to_order

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The cast throws if the activity's view model is not a HomePresenter.
        viewModel = baseActivity.viewModel as HomePresenter
        binding.orderButton.setOnClickListener(ViewClickListener(this))
        binding.orderButton.onFocusChangeListener = FocusScaleListener.FOCUS_LARGE
    }

    companion object {
        const val defaultIndex = 0
    }
}
