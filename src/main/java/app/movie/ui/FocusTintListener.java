/*
 * Enlarges a details-screen button while it holds focus and returns it to normal size when focus
 * leaves, by passing the focus flag to AnimationUtils.scaleOnFocus with a 1.08 scale. The mode
 * picks the button: 0 targets the primary button and any other value the secondary one, so one
 * class serves both.
 */
package app.movie.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.on.player.ui.rra.details.MovieDetailsActivity;

import app.databinding.ContentBinding;

import animation.AnimationUtils;

public final /* synthetic */ class FocusTintListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MovieDetailsActivity activity;

    public FocusTintListener(MovieDetailsActivity movieDetailsActivity, int i) {
        this.mode = i;
        this.activity = movieDetailsActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The button is read from the activity's binding on every focus change rather than stored,
        // so it follows whatever binding the activity holds at that moment.
        switch (this.mode) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = this.activity;
                AppCompatButton appCompatButton = ((ContentBinding) movieDetailsActivity.getBinding()).primaryButton;
                AnimationUtils.scaleOnFocus(appCompatButton, z, 1.08f);
                return;
            default:
                MovieDetailsActivity movieDetailsActivity2 = this.activity;
                AppCompatButton appCompatButton2 = ((ContentBinding) movieDetailsActivity2.getBinding()).secondaryButton;
                AnimationUtils.scaleOnFocus(appCompatButton2, z, 1.08f);
                return;
        }
    }
}
