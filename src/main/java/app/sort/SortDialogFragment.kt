/*
 * Lets the user pick a sort order for one of three lists. newInstance stores which list in the
 * arguments, and onViewCreated reads them back. It checks the radio for the current order on the
 * activity-scoped SettingsViewModel and writes every radio change into that list's field. Saving
 * is left to ClickListener, which gets the movies and series flags and this fragment. Live is
 * implied when neither flag is set, and radio changes stay on the shared model even if the dialog
 * closes without submit.
 */
package app.sort

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.SortDialogBindingBase
import app.dialog.model.SettingsViewModel
import app.feedback.ViewModelFactory
import app.movies.ClickListener
import app.ui.leagues.FocusScaleListener
import com.on.player.OneApp
import com.on.player.utils.SortOrder
import com.onepl.onplayer.R
import ui.BaseFragment
import util.date.DateTimeUtils

/**
 * The sort-order dialog of the live, movie and series lists. The radios set the order on the
 * settings view model (languageStore holds the movies order, updateStore the series order and
 * backupStore the live order); submit goes to app.movies.ClickListener, which saves it under
 * Movies_/Series_/Lives_Sort_Parameter, tells [sortListener] and dismisses.
 */
class SortDialogFragment : BaseFragment<SortDialogBindingBase, SettingsViewModel>() {
    // BaseFragment is Java: its abstract getters are overridden as functions (a Kotlin property
    // cannot override a Java getter).
    override fun getViewModelId(): Int = 1
    override fun getLayoutId3(): Int = R.layout.dialog_sort_parameter

    /** Set by the screen that opens the dialog; told the saved order. */
    @JvmField
    var sortListener: SortSelectionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so Settings and its dialogs share one instance; on a list
        // screen a settings view model of its own is made.
        val settings = ViewModelProvider(
            baseActivity,
            ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider())
        )[SettingsViewModel::class.java]
        setViewModel(settings)
        val args = arguments
        // Missing arguments or a missing key read as false, so a fragment made without newInstance
        // sorts the live list.
        val forMovies = args?.getBoolean(ARG_MOVIES) ?: false
        val forSeries = args?.getBoolean(ARG_SERIES) ?: false
        // If both flags were true, every when block below takes the movies branch first.
        val forLive = !forMovies && !forSeries

        // The live order has no "top rated" (getLivesSortParameter reads it back as DEFAULT).
        if (forLive) binding.radioTopRated.visibility = View.GONE

        // Picks the stored order for the chosen list; for example, forMovies false and forSeries
        // true gives updateStore.
        val current = when {
            forMovies -> settings.languageStore
            forSeries -> settings.updateStore
            else -> settings.backupStore
        }
        // DEFAULT and any unlisted order, null included, check radioDefault.
        when (current) {
            SortOrder.RECENTLY_ADDED -> binding.radioRecentlyAdded.isChecked = true
            SortOrder.A_TO_Z -> binding.radioAToZ.isChecked = true
            SortOrder.Z_TO_A -> binding.radioZToA.isChecked = true
            SortOrder.TOP_RATED -> binding.radioTopRated.isChecked = true
            else -> binding.radioDefault.isChecked = true
        }
        // This listener is attached after the initial check above, so showing the stored order
        // does not rewrite the field.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val order = when (checkedId) {
                // Ids are compared with the bound radios' ids. An unknown id, or -1 when the group
                // is cleared, maps to DEFAULT.
                binding.radioRecentlyAdded.id -> SortOrder.RECENTLY_ADDED
                binding.radioAToZ.id -> SortOrder.A_TO_Z
                binding.radioZToA.id -> SortOrder.Z_TO_A
                binding.radioTopRated.id -> SortOrder.TOP_RATED
                else -> SortOrder.DEFAULT
            }
            when {
                // The choice lands on the shared model at once; persisting it is left to the
                // submit handler.
                forMovies -> settings.languageStore = order
                forSeries -> settings.updateStore = order
                else -> settings.backupStore = order
            }
        }
        // ClickListener takes forMovies, this fragment, then forSeries, and uses the fragment to
        // reach sortListener and to dismiss.
        binding.submit.setOnClickListener(ClickListener(forMovies, this, forSeries))
        if (DateTimeUtils.isTelevision(baseActivity)) {
            binding.submit.onFocusChangeListener = FocusScaleListener(this)
        }
    }

    companion object {
        /** Index of "no order chosen"; the sort radios start from the stored order instead. */
        const val NO_SORT = 0

        /**
         * Argument keys; newInstance always writes all three booleans.
         */
        private const val ARG_MOVIES = "com.on.player.Sort_For_Movies"
        private const val ARG_LIVE = "com.on.player.Sort_For_Lives"
        private const val ARG_SERIES = "com.on.player.Sort_For_Series"

        /**
         * The flags say which list the order is for, in the order movies, live, series (exactly one
         * is true). The parameter names are those a caller passes by name (LiveStreamsActivity
         * passes isMovie = true for the live list): they do not describe the flags.
         */
        @JvmStatic
        fun newInstance(isEpisode: Boolean, isMovie: Boolean, isVod: Boolean): SortDialogFragment {
            val fragment = SortDialogFragment()
            val bundle = Bundle()
            // isEpisode fills the movies flag, isMovie the live flag and isVod the series flag;
            // for example, newInstance(false, true, false) opens the live sort.
            bundle.putBoolean(ARG_MOVIES, isEpisode)
            bundle.putBoolean(ARG_LIVE, isMovie)
            bundle.putBoolean(ARG_SERIES, isVod)
            // The arguments are attached before the fragment is shown, so onViewCreated finds
            // them.
            fragment.arguments = bundle
            return fragment
        }
    }
}
