/*
 * Binds the series title and plot to a dialog layout through the host activity's view model
 * instead of creating its own, so it shows whatever that presenter currently holds. Its only extra
 * behaviour is closing on an outside touch.
 */
package seriesdetails;

import android.os.Bundle;
import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.DialogSeeMoreSeriesDetailsBinding;
import app.seriesdetails.ui.SeriesDetailsPresenter;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseFragment;

/**
 * "See more" dialog of the series details screen: the series title and its whole plot, bound from
 * the host screen's SeriesDetailsPresenter. A touch outside closes it.
 */
public final class SeeMoreDialog extends BaseFragment<DialogSeeMoreSeriesDetailsBinding, SeriesDetailsPresenter> {

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_see_more_series_details;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The host activity's viewModel is cast to SeriesDetailsPresenter, so opening this dialog
        // from an activity with another view model type throws ClassCastException.
        setViewModel((SeriesDetailsPresenter) getBaseActivity().viewModel);
        // Applies the bound title and plot right away rather than on the next frame.
        getBinding().executePendingBindings();
        // getDialog() is null when the fragment is not shown as a dialog; then there is no outside
        // touch to configure.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }
}
