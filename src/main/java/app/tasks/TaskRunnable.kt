/*
 * Runs one of sixteen deferred UI or dependency-injection actions through a single Runnable, so
 * each action can be posted to a handler or executor as one object. Each public constructor fixes
 * a numeric taskId and stores a target and a payload; run() switches on that id, casts both back
 * to the types the constructor took, and acts on them. Most branches push freshly loaded lists
 * into a screen's adapter and refresh its RecyclerView; others finish a scheduled job, complete a
 * deferred provider, feed a lazy set, deliver an event, or hand a stream URL to a presenter's
 * view.
 */
package app.tasks

import android.app.job.JobParameters
import androidx.recyclerview.widget.RecyclerView
import app.browse.model.LiveStreamsPresenter as BrowseLiveStreamsPresenter
import app.browse.model.LiveStreamsView as BrowseLiveStreamsView
import app.databinding.ActivitySeriesCategoriesBinding
import app.databinding.CategoriesBinding
import app.databinding.MovieCategoriesBinding
import app.databinding.MovieStreamsBinding
import app.databinding.PlayerScreenBinding2
import app.databinding.SeasonsBinding
import app.databinding.SeriesStreamsBinding
import app.databinding.VideoPlayerLayoutBinding
import app.dialogs.season.SeasonItem
import app.dialogs.season.SeasonListDialog
import app.dialogs.season.SeasonsAdapter
import app.events.Event2
import app.events.EventHandler
import provider.Dispatcher
import provider.Provider
import app.lazy.Constants
import app.lazy.DeferredProvider
import app.lazy.LazyUnmodifiableSet
import app.live.LiveView
import app.live.LivesPresenter
import app.live.sync.LiveCategoriesAdapter
import app.livestream.LiveStreamsPresenter
import app.livestream.LiveStreamsView
import app.local.LocalLiveCategory
import app.local.LocalMovieCategory
import app.local.LocalLiveStream
import app.local.LocalMovie
import app.local.LocalSeriesCategory
import app.local.SeriesStream2
import app.movies.categories.MovieCategoriesScrollTask
import app.series.CategoryRunnable
import app.seriesdetails.ui.SeriesDetailsPresenter
import util.date.DateTimeUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.gson.Gson
import com.on.player.ki.api.xApi.model.serie.SeriesEpisode
import com.on.player.ki.api.xApi.model.serie.SeriesInfo
import com.on.player.ui.live.categories.LiveCategoriesActivity
import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity
import com.on.player.ui.rra.categories.MovieCategoriesActivity
import com.on.player.ui.rra.streams.MovieStreamsActivity
import com.on.player.ui.series.categories.SeriesCategoriesActivity
import com.on.player.ui.series.streams.SeriesStreamsActivity

/**
 * The taskId alone picks the branch in run(), so target and payload must have the types the
 * matching constructor accepts, or the casts in run() throw ClassCastException.
 */
class TaskRunnable private constructor(val taskId: Int, val target: Any, val payload: Any) : Runnable {

    constructor(target: JobInfoSchedulerService, payload: JobParameters) : this(0, target, payload)

    constructor(target: LiveStreamsActivity, payload: List<LocalLiveStream>) : this(5, target, payload)

    constructor(target: VlcLiveStreamsActivity, payload: List<LocalLiveStream>) : this(7, target, payload)

    constructor(target: MovieCategoriesActivity, payload: List<LocalMovieCategory>) : this(10, target, payload)

    constructor(target: MovieStreamsActivity, payload: List<app.local.LocalMovie>) : this(11, target, payload)

    constructor(target: SeriesCategoriesActivity, payload: List<LocalSeriesCategory>) : this(12, target, payload)

    constructor(target: SeriesStreamsActivity, payload: List<SeriesStream2>) : this(15, target, payload)

    constructor(target: SeasonListDialog, payload: ArrayList<SeasonItem>) : this(14, target, payload)

    /**
     * This constructor and the next take the data as target and the receiver as payload, the
     * reverse of most others; run() branches 13 and 4 cast in that same order.
     */
    constructor(target: Pair<*, *>, payload: SeriesDetailsPresenter) : this(13, target, payload)

    constructor(target: List<LocalLiveCategory>, payload: LiveCategoriesActivity) : this(4, target, payload)

    constructor(target: Map.Entry<*, *>, payload: Event2) : this(3, target, payload)

    constructor(target: LiveStreamsPresenter, payload: String) : this(6, target, payload)

    constructor(target: BrowseLiveStreamsPresenter, payload: String) : this(8, target, payload)

    constructor(target: LivesPresenter, payload: String) : this(9, target, payload)

    constructor(target: LazyUnmodifiableSet<*>, payload: Provider<Any?>) : this(2, target, payload)

    /**
     * Together with the previous constructor, this one covers the two injection helpers; taskId 1
     * completes a DeferredProvider, while taskId 2 feeds a LazyUnmodifiableSet.
     */
    constructor(target: DeferredProvider<*>, payload: Provider<*>) : this(1, target, payload)

    /**
     * Id 15 has no explicit branch: a task built for SeriesStreamsActivity falls through to else,
     * so any id outside 0 to 14 is treated as that screen's update.
     */
    override fun run() {
        when (taskId) {

            0 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters

                // Passing false as wantsReschedule tells the JobService framework that the job is
                // complete and should not be retried.
                service.jobFinished(jobParameters, false)
            }

            1 -> {
                val provider = target as DeferredProvider<Any?>
                val codeSetter = Constants.DEFAULT

                val provider1 = payload as Provider<Any?>
                // A second provide() attempt is detected because delegate no longer holds the
                // UNINITIALIZED marker.
                if (provider.delegate !== DeferredProvider.UNINITIALIZED)
                    throw IllegalStateException("provide() can be called only once.")

                var listeners: Dispatcher.Callback<Any?>?
                synchronized(provider) {
                    listeners = provider.listeners
                    provider.listeners = null
                    provider.delegate = provider1
                }
                
                // The captured listeners are notified after the monitor is released, so their
                // callbacks run without holding the provider's lock.
                listeners!!.onEvent(provider1)
            }

            2 -> {
                val mutableSet = target as LazyUnmodifiableSet<Any?>
                val codeSetter = Constants.DEFAULT

                val provider = payload as Provider<Any?>
                // While cachedSet is still null, the provider is queued in pendingProviders for
                // later; once the set exists, provider.get() runs immediately and its value is
                // added directly.
                synchronized(mutableSet) {
                    if (mutableSet.cachedSet == null)
                        mutableSet.pendingProviders.add(provider)
                    else mutableSet.cachedSet!!.add(provider.get())
                }
            }

            3 -> {
                val entry = target as Map.Entry<*, *>
                val event = payload as Event2

                (entry.key as EventHandler<Event2>).consume(event)
            }

            4 -> {
                val codeSetter = LiveCategoriesActivity.NONE

                val listCat = target as List<LocalLiveCategory>
                val activity = payload as LiveCategoriesActivity

                // A new adapter is built on every run instead of reusing one, and the activity
                // becomes its listener for category clicks.
                val categoryAdapter = LiveCategoriesAdapter().apply {
                    categories = listCat
                    listener = activity
                }

                val binding = activity.binding as CategoriesBinding
                binding.recyclerView.adapter = categoryAdapter

                categoryAdapter.notifyDataSetChanged()
            }

            5 -> {
                val linkSetter = LiveStreamsActivity.DEFAULT_INDEX

                val livesActivity = target as LiveStreamsActivity

                // The adapter is emptied first and then given the new list, so no rows from the
                // previous list stay behind.
                livesActivity.streamAdapter.setItems(emptyList()) //Clear Streams

                val newStream = payload as List<LocalLiveStream>
                livesActivity.streamAdapter.items = newStream
                // skipFocus is set before the refresh so the rebuilt rows skip the adapter's focus
                // handling.
                livesActivity.streamAdapter.skipFocus = true
                livesActivity.streamAdapter.notifyDataSetChanged()

                val binding =
                    livesActivity.binding as PlayerScreenBinding2
                // Setting the selection to the text length places the search cursor at the end of
                // whatever the user has typed.
                binding.searchInput.setSelection(binding.searchInput.length())
            }

            6 -> {
                val presenter = target as LiveStreamsPresenter
                val url = payload as String

                val actor = presenter.navigator
                // If the presenter currently has no navigator, the URL is dropped without playing
                // anything.
                if (actor != null) (actor as LiveStreamsView).playUrl(url)
            }

            7 -> {
                val linkSetter = VlcLiveStreamsActivity.DEFAULT_VALUE

                val streamsActivity = target as VlcLiveStreamsActivity

                // Same clear, refill and refresh sequence as branch 5, but for the VLC-based
                // activity and its own binding type.
                streamsActivity.streamAdapter.setItems(emptyList()) //Clear Streams

                val newStream = payload as List<LocalLiveStream>
                streamsActivity.streamAdapter.items = newStream
                streamsActivity.streamAdapter.skipFocus = true
                streamsActivity.streamAdapter.notifyDataSetChanged()

                val binding =
                    streamsActivity.binding as VideoPlayerLayoutBinding
                binding.searchInput.setSelection(binding.searchInput.length())
            }

            8 -> {
                val presenter = target as BrowseLiveStreamsPresenter
                val url = payload as String

                val actor = presenter.navigator
                // As in branch 6, playback only happens while a navigator is attached; otherwise
                // the call does nothing.
                if (actor != null) (actor as BrowseLiveStreamsView).playStream(url)
            }

            9 -> {
                val presenter = target as LivesPresenter
                val url = payload as String

                val actor = presenter.navigator
                // Same null-guarded hand-off as branches 6 and 8, but the view type here is
                // LiveView.
                if (actor != null) (actor as LiveView).playStream(url)
            }

            10 -> {
                val codeSetter = MovieCategoriesActivity.NONE

                val activity = target as MovieCategoriesActivity
                val newCatData = payload as List<LocalMovieCategory>

                // On the first load, the whole list is adopted as given; on later loads, this path
                // reads indices 0 to 2 of both lists.
                if (activity.positionTracker.categories.isEmpty()) {
                    activity.positionTracker.categories = newCatData
                } else {
                    // Existing items are kept; only the first three categories take the new counts
                    activity.positionTracker.categories[0].position = newCatData[0].position
                    activity.positionTracker.categories[1].position = newCatData[1].position
                    activity.positionTracker.categories[2].position = newCatData[2].position
                }

                // The selected row comes from the activity's saved scrollPosition, so the
                // highlight survives the refresh.
                activity.positionTracker.selectedPosition = activity.scrollPosition
                activity.positionTracker.listener = activity

                val binding = activity.binding as MovieCategoriesBinding
                binding.recyclerView.adapter = activity.positionTracker

                // Only the first three rows are refreshed, which matches the three positions
                // updated above.
                activity.positionTracker.notifyItemChanged(0)
                activity.positionTracker.notifyItemChanged(1)
                activity.positionTracker.notifyItemChanged(2)

                var layoutManager: RecyclerView.LayoutManager?
                if (activity.layoutState != null) {
                    layoutManager = binding.recyclerView.layoutManager
                    if (layoutManager != null)
                        layoutManager.onRestoreInstanceState(activity.layoutState)
                }

                layoutManager = binding.recyclerView.layoutManager
                activity.layoutState = if (layoutManager != null)
                    layoutManager.onSaveInstanceState()
                else null
                // The scroll task is posted with a 400 ms delay, which gives the RecyclerView time
                // to lay out the new adapter before scrolling.
                activity.handler.postDelayed(
                    MovieCategoriesScrollTask(activity, 0),
                    400
                )
            }

            11 -> {
                val codeSetter = MovieStreamsActivity.DEFAULT_SORT

                val moviesActivity = target as MovieStreamsActivity

                // Setting an empty list before the real one follows the same clear-then-fill order
                // as the other stream branches.
                moviesActivity.filterState.setMovies(emptyList())
                moviesActivity.filterState.setMovies(payload as List<app.local.LocalMovie>)

                // Requesting focus before notifyDataSetChanged lets the rebuilt rows see the flag
                // during binding.
                moviesActivity.filterState.setFocusRequested(true)
                moviesActivity.filterState.notifyDataSetChanged()

                val binding =
                    moviesActivity.binding as MovieStreamsBinding
                binding.searchInput.setSelection(binding.searchInput.length())
            }

            12 -> {
                val codeSetter = SeriesCategoriesActivity.DEFAULT_SORT

                val activity = target as SeriesCategoriesActivity
                val newCategories = payload as List<LocalSeriesCategory>

                activity.sortState.listener = activity
                activity.sortState.items = newCategories
                // sortMode doubles as the selected row index, so sort mode 2, for example,
                // highlights the third category.
                activity.sortState.selectedPosition = activity.sortMode

                val binding =
                    activity.binding as ActivitySeriesCategoriesBinding
                binding.recyclerView.adapter = activity.sortState

                // Only rows 1 and 0 are refreshed here, compared with rows 0 to 2 in the movie
                // categories branch.
                activity.sortState.notifyItemChanged(1)
                activity.sortState.notifyItemChanged(0)

                var layoutManager: RecyclerView.LayoutManager?
                if (activity.savedLayoutState != null) {
                    layoutManager = binding.recyclerView.layoutManager
                    if (layoutManager != null)
                        layoutManager.onRestoreInstanceState(activity.savedLayoutState)
                }

                layoutManager = binding.recyclerView.layoutManager
                activity.savedLayoutState = if (layoutManager != null)
                    layoutManager.onSaveInstanceState()
                else null


                // CategoryRunnable is posted with a 200 ms delay, half the delay used for movie
                // categories.
                activity.handler.postDelayed(
                    CategoryRunnable(activity, 0),
                    200
                )
            }

            13 -> {
                val presentStream = target as Pair<*, *>
                val presenter = payload as SeriesDetailsPresenter

                // The Pair carries the SeriesInfo first and the SeriesStream2 second; both are
                // cast here on that assumption.
                val seriesInfo = presentStream.first as SeriesInfo

                // When the series has no episode data, observers still receive an empty list
                // rather than no update at all.
                if (seriesInfo.episodes == null) presenter.episodesLiveData.value = ArrayList()
                else {
                    // Gson maps the episodes JSON object into a Map keyed by season string, and
                    // the result is stored on the presenter for later season switches.
                    val codec = Gson().fromJson(
                        seriesInfo.episodes?.asJsonObject,
                        Map::class.java
                    ) as Map<String, List<SeriesEpisode>>

                    presenter.episodesBySeason = codec
                    var episodes: MutableList<SeriesEpisode> = ArrayList()

                    val seriesStream2 = presentStream.second as SeriesStream2
                    // With no watched position, season keys "1" to "20" are tried in order and the
                    // first non-empty one is used. Missing keys are skipped, and if all are missing
                    // or empty, episodes stays empty. Otherwise the string form of selectedEpisode is used
                    // as the season key.
                    if (seriesStream2.position <= 0) {
                        // Example: with key "1" absent, "2" holding an empty array and "3" holding
                        // eight episodes, the loop skips 1, tries 2, and stops at 3 with those
                        // eight episodes.
                        for (i in 1..20) {
                            val season = seriesInfo.episodes!!.get(i.toString()) ?: continue
                            episodes =
                                DateTimeUtils.toEpisodes(season.asJsonArray)
                            if (episodes.isNotEmpty()) break
                        }
                    } else episodes =
                        DateTimeUtils.toEpisodes(seriesInfo.episodes!!.get(seriesStream2.season.toString())
                            .asJsonArray)

                    // Setting the LiveData value on the presenter notifies its observers with the
                    // chosen season's episodes.
                    presenter.episodesLiveData.value = episodes
                }
            }

            14 -> {
                val codeSetter = SeasonListDialog.defaultIndex
                val dialog = target as SeasonListDialog
                val seasons = payload as ArrayList<SeasonItem>

                // A new adapter is built each time, with the dialog as its listener for season
                // picks.
                val seasonsAdapter = SeasonsAdapter().apply {
                    listener = dialog
                    this.seasons = seasons
                }
                
                val binding = dialog.binding as SeasonsBinding
                binding.recyclerView.adapter = seasonsAdapter

                seasonsAdapter.notifyDataSetChanged()
            }

            else -> {

                val codeSetter = SeriesStreamsActivity.DEFAULT_INDEX
                val streamsActivity = target as SeriesStreamsActivity
                val streams = payload as List<SeriesStream2>

                // The adapter is cleared and then refilled, mirroring the live and movie stream
                // branches.
                streamsActivity.adapter.streams = emptyList() //Clear Streams
                streamsActivity.adapter.streams = streams

                // initialFocusDone is set to true before the refresh so the rebuilt list does not
                // repeat its first focus step.
                streamsActivity.adapter.initialFocusDone = true
                streamsActivity.adapter.notifyDataSetChanged()

                val binding =
                    streamsActivity.binding as SeriesStreamsBinding
                // The cursor is moved to the end of the search text so that further typing appends
                // to the query.
                binding.searchEditText.setSelection(binding.searchEditText.length())
            }
        }
    }
}
