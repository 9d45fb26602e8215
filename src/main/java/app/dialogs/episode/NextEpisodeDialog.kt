/*
 * Offers to start the next episode with a countdown. A one-second interval is subscribed on the
 * app's io scheduler and delivered on its ui scheduler. Each tick runs NextEpisodeTask with
 * selector 0, and after StreamConditions.NEXT_EPISODE_COUNTDOWN ticks the stream completes and
 * runs it with selector 1. The subscription is kept in countdownTask and disposed in
 * onDestroyView, so a dialog torn down early never reaches the completion step.
 */
package app.dialogs.episode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.databinding.DetailsBinding
import app.profile.create.FocusScaleListener
import app.seriesdetails.base.FocusZoomListener
import app.stream.StreamConditions
import com.on.player.OneApp
import com.onepl.onplayer.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.BaseFragment
import util.date.DateTimeUtils
import java.util.Objects
import java.util.concurrent.TimeUnit

class NextEpisodeDialog : BaseFragment<DetailsBinding, PlayerControlModel>() {
    /**
     * Starts at 5, the same figure the next button's label shows before the first tick.
     */
    @JvmField var countdownSeconds: Long = 5

    override fun getViewModelId(): Int = 1

    override fun getLayoutId3(): Int = R.layout.dialog_next_episode

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = baseActivity.viewModel as PlayerControlModel

        // The label is filled in before any tick because the interval's first emission comes only
        // after a one-second delay.
        binding.nextButton.text = resources.getString(R.string.next_episode, "5")
        val unit = TimeUnit.SECONDS
        val computationScheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(computationScheduler, "scheduler is null")
        // Ticks once per second, subscribed and observed on the app's schedulers
        val interval = Observable.interval(1, 1, unit, computationScheduler)
        val subscribed = interval.subscribeOn(OneApp.schedulerProvider.io())
        val observeScheduler = OneApp.schedulerProvider.ui()
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // With delayError set to false, an error is passed downstream as soon as it arrives rather
        // than after the queued ticks.
        val timer = subscribed.observeOn(observeScheduler, false, bufferSize)
        val countdown = timer.doOnNext(NextEpisodeTask(this, 0))
        countdownTask = countdown.take(StreamConditions.NEXT_EPISODE_COUNTDOWN)
            .doOnComplete(NextEpisodeTask(this, 1))
            .subscribe()
        // Both buttons share ClickDispatcher and are told apart by index: 0 for next and 1 for
        // cancel.
        binding.nextButton.setOnClickListener(
            ClickDispatcher(
                this, 0
            )
        )
        binding.cancelButton.setOnClickListener(
            ClickDispatcher(
                this, 1
            )
        )
        if (DateTimeUtils.isTelevision(baseActivity)) {
            binding.nextButton.onFocusChangeListener = FocusZoomListener.SMALLEST_ZOOM_FOCUS
            binding.cancelButton.onFocusChangeListener = FocusScaleListener.FOCUS_XLARGE
            binding.nextButton.requestFocus()
        }
    }

    // A cancelled (dismissed) offer stops its countdown, so no episode starts after "Stay here".
    private var countdownTask: io.reactivex.rxjava3.disposables.Disposable? = null

    override fun onDestroyView() {
        countdownTask?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
