package app.dialogs.episode;

import android.widget.Button;

import app.databinding.DetailsBinding;

import com.onepl.onplayer.R;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Drives the next-episode countdown: accept() runs once per tick and run() fires when the countdown
 * ends.
 */
public final class NextEpisodeTask implements Consumer, Action {
    public final NextEpisodeDialog host;

    // Countdown tick: lowers the remaining seconds and refreshes the button label
    @Override
    public void accept(Object result) {
        NextEpisodeDialog host = this.host;
        int defaultIndex = NextEpisodeDialog.defaultIndex;
        // Decrements before formatting, so a count of 10 shows "9" on the first tick. No lower
        // bound is applied here.
        host.countdownSeconds -= 1L;
        Button button = ((DetailsBinding) host.getBinding()).nextButton;
        Object[] objects = {String.valueOf(host.countdownSeconds)};
        button.setText(host.requireContext().getString(R.string.next_episode, objects));
    }

    @Override
    public void run() {
        NextEpisodeDialog host = this.host;
        int defaultIndex = NextEpisodeDialog.defaultIndex;
        PlayerControlModel viewModel = host.viewModel;
        if (null != viewModel) {
            viewModel.playNextEpisode();
        }
        host.dismiss();
    }

    /**
     * The action argument is ignored; every instance behaves the same.
     */
    public NextEpisodeTask(NextEpisodeDialog host, int action) {
        this.host = host;
    }
}
