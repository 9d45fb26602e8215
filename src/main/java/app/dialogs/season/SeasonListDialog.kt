/*
 * Lists a series' seasons in a dialog and applies the chosen one to SeriesDetailsPresenter.
 * onViewCreated turns the keys of the presenter's episodesBySeason into SeasonItems and hands them
 * to TaskRunnable on the UI thread. onSeasonSelected, called through SeasonSelectListener, updates
 * the presenter's season, its episode list and the navigator's labels, then dismisses the dialog.
 */
package app.dialogs.season

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.SeasonsBinding
import app.seriesdetails.ui.SeriesDetailsPresenter
import app.tasks.TaskRunnable
import com.onepl.onplayer.R
import ui.BaseFragment
import util.date.DateTimeUtils
import java.util.ArrayList
import java.util.Locale

class SeasonListDialog : BaseFragment<SeasonsBinding, SeriesDetailsPresenter>(),
    SeasonSelectListener {
    override fun getViewModelId(): Int = 1

    override fun getLayoutId3(): Int = R.layout.dialog_list_seasons

    @SuppressLint("NotifyDataSetChanged") override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        viewModel = baseActivity.viewModel as SeriesDetailsPresenter
        val seasonItems = ArrayList<SeasonItem>()
        if (viewModel?.episodesBySeason != null) {
            // Only the map keys are used, in the map's iteration order; key "3" becomes
            // SeasonItem("3", "Season 3", 3), and a non-numeric key makes Integer.valueOf throw
            // NumberFormatException.
            for ((key) in viewModel?.episodesBySeason!!) {
                seasonItems.add(
                    SeasonItem(
                        key,
                        "Season $key", Integer.valueOf(key)
                    )
                )
            }
        }
        baseActivity.runOnUiThread(TaskRunnable(this, seasonItems))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(baseActivity)
        dialog.setContentView(R.layout.dialog_list_seasons)
        if (dialog.window != null) {
            // The window spans the full width and wraps its height.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                resources.getDrawable(
                    R.drawable.base_dialog_bg, null
                )
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onSeasonSelected(season: SeasonItem) {
        val presenter = viewModel
        // Picking the season that is already selected changes nothing, but dismiss still runs in
        // every case.
        if (presenter != null && presenter.selectedSeason != season.number) {
            presenter.selectedSeason = season.number
            // Episodes are looked up with the season number as a string key; a missing entry or a
            // null episodes object posts null to episodesLiveData.
            presenter.episodesLiveData.setValue(
                presenter.seriesInfo?.episodes?.get(
                    presenter.selectedSeason.toString()
                )?.let { DateTimeUtils.toEpisodes(it.asJsonArray) }
            )
            var seasonState: String
            // The code resumes at selectedEpisode only for the season that equals seasonNumber;
            // any other season starts at E01. With seasonNumber 2 and selectedEpisode 7, choosing
            // 2 gives "S02E07" and choosing 3 gives "S03E01".
            if (presenter.selectedSeason == presenter.seasonNumber) {
                seasonState = ("S" + java.lang.String.format(
                    Locale.ENGLISH,
                    "%02d",
                    presenter.selectedSeason
                )
                        ) + "E" + java.lang.String.format(
                    Locale.ENGLISH,
                    "%02d",
                    presenter.selectedEpisode
                )
            } else {
                seasonState = ("S" + java.lang.String.format(
                    Locale.ENGLISH,
                    "%02d",
                    presenter.selectedSeason
                )
                        ) + "E01"
            }
            // The same test picks the resume or the play word, which is joined to the code with no
            // separator.
            if (presenter.selectedSeason == presenter.seasonNumber) {
                presenter.navigator?.setPlayButtonLabel(
                    presenter.navigator?.getStringById(R.string.word_resume) + seasonState
                )
            } else {
                presenter.navigator?.setPlayButtonLabel(
                    presenter.navigator?.getStringById(R.string.word_play) + seasonState
                )
            }
            presenter.navigator?.setSeasonTitle(
                presenter.navigator?.getStringById(R.string.word_season) + presenter.selectedSeason
            )
        }
        dismiss()
    }

    companion object {
        const val defaultIndex = 0
    }
}
