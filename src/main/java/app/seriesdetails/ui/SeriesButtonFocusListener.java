/*
 * Scales one of the series detail screen's two action buttons when its focus changes, so the
 * focused button stands out. The mode given at construction picks the button: 0 targets the
 * binding's positiveButton, and any other value targets its negativeButton. Both branches read the
 * button from the activity's current binding on every focus event rather than keeping a reference
 * to it.
 */
package app.seriesdetails.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import animation.AnimationUtils;

import app.databinding.SeriesDetailBinding;

import com.on.player.ui.series.details.SeriesStreamDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;

public final class SeriesButtonFocusListener implements View.OnFocusChangeListener {
    /**
     * Selector fixed at construction; only 0 is singled out, and every other value falls to the
     * default branch.
     */
    public final int mode;
    public final SeriesStreamDetailsActivity activity;

    public SeriesButtonFocusListener(SeriesStreamDetailsActivity seriesStreamDetailsActivity, int i) {
        this.mode = i;
        this.activity = seriesStreamDetailsActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                BaseActivity baseActivity = this.activity;
                int defaultValue = SeriesStreamDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                AppCompatButton watchButton = ((SeriesDetailBinding) baseActivity.getBinding()).positiveButton;
                Intrinsics.checkNotNullExpressionValue(watchButton, "viewDataBinding.watch");
                // Passes the focus flag and a 1.08 scale factor; the same factor is used for both
                // buttons.
                AnimationUtils.scaleOnFocus(watchButton, hasFocus, 1.08f);
                return;
            }
            default: {
                BaseActivity baseActivity = this.activity;
                int defaultValue = SeriesStreamDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                AppCompatButton trailerButton = ((SeriesDetailBinding) baseActivity.getBinding()).negativeButton;
                Intrinsics.checkNotNullExpressionValue(trailerButton, "viewDataBinding.watchTrailer");
                AnimationUtils.scaleOnFocus(trailerButton, hasFocus, 1.08f);
                return;
            }
        }
    }
}
