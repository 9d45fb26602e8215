/*
 * Shows a list of live streams beside a LibVLC video player, and lets the user switch to
 * fullscreen, search, sort, mark favourites, pick audio tracks and change volume and brightness.
 * The presenter's liveStreams data, observed in onCreate, reaches showLiveStreams, which fills the
 * adapter. Clicking a row asks the presenter to act on it, and playStream then builds a fresh
 * MediaPlayer on the LibVLC instance that onStart created. onStop stops and detaches the player,
 * and onDestroy releases everything. Delayed work runs as StreamScreenSetupTask objects posted to
 * the shared handler, so showControls clearing that handler also cancels them.
 */
package com.on.player.ui.ra.gh.streams.vlc

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.browse.model.LiveStreamAdapter
import app.browse.model.LiveStreamItemListener
import app.browse.model.LiveStreamsPresenter
import app.browse.model.LiveStreamsView
import app.browse.model.StreamScreenSetupTask
import app.browse.model.VlcStreamsEventHandler
import app.core.SeekBarSync
import app.databinding.ItemBaseBinding3
import app.databinding.VideoPlayerLayoutBinding
import app.feedback.ViewModelFactory
import app.livestream.BackTouchListener
import app.livestream.VolumeIndicatorTask
import app.local.LocalLiveStream
import app.sort.SortDialogFragment
import app.sort.SortSelectionListener
import app.tasks.StreamMenuItemListener
import app.tasks.TaskRunnable
import audio.AudioTrack
import audio.AudioTrackAdapter
import audio.TrackSelectListener

import com.on.player.OneApp
import com.on.player.utils.SortOrder
import com.onepl.onplayer.R

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

import ui.BaseActivity

import util.date.DateTimeUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the presenter's navigator and view, as the adapter's item listener and as the audio
 * track picker's listener, so the presenter and the tasks call back into this one instance.
 */
class VlcLiveStreamsActivity : BaseActivity<VideoPlayerLayoutBinding, LiveStreamsPresenter>(), TrackSelectListener,
    LiveStreamsView, LiveStreamItemListener {

    /**
     * The row binding that is currently highlighted. onItemClick compares the clicked holder with
     * it to choose between toggling fullscreen and changing the selection.
     */
    @JvmField
    var selectedHolder: ItemBaseBinding3? = null
    @JvmField
    var searchActive: Boolean = false
    @JvmField
    var loadingBar: ProgressBar? = null
    @JvmField
    var playButton: AppCompatImageButton? = null
    @JvmField
    var pauseButton: AppCompatImageButton? = null
    @JvmField
    var nextButton: AppCompatImageButton? = null
    @JvmField
    var previousButton: AppCompatImageButton? = null
    @JvmField
    var backButton: AppCompatImageButton? = null
    @JvmField
    var settingsButton: AppCompatImageButton? = null
    @JvmField
    var doubleClickArea: View? = null
    @JvmField
    var volumeImage: AppCompatImageView? = null
    @JvmField
    var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField
    var brightnessSeekBar: AppCompatSeekBar? = null
    @JvmField
    var audioManager: AudioManager? = null
    @JvmField
    var fullscreen: Boolean = false
    /**
     * Reset to false each time playStream starts a new stream. Nothing in this class sets it back
     * to true.
     */
    @JvmField
    var mediaPrepared: Boolean = false

    @JvmField
    var libVlc: LibVLC? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var playerReady = false
    /**
     * Nothing in this class reads or writes this.
     */
    @JvmField
    var pendingTrack: AudioTrackAdapter? = null
    @JvmField
    var controlsShown = false

    /**
     * Volume as a percentage from 0 to 100. The volume keys change it in steps of 10 before it is
     * converted to a stream index by setSystemVolume.
     */
    @JvmField
    var volumeLevel: Int = 0
    /**
     * The unfiltered list from the last showLiveStreams call. Search filters this list, and
     * closing search restores it.
     */
    @JvmField
    var allStreams: List<LocalLiveStream> = ArrayList()
    @JvmField
    val streamAdapter: LiveStreamAdapter = LiveStreamAdapter()
    @JvmField
    val audioTracks = ArrayList<AudioTrack>()

    /**
     * Starts at 500 and is replaced in onCreate with 70% of the screen height, for example 1920 -
     * 576 = 1344.
     */
    @JvmField
    var panelHeight: Int = 500
    /**
     * A single listener instance that is set on every MediaPlayer this activity creates, in both
     * onStart and playStream.
     */
    @JvmField
    var eventListener: MediaPlayer.EventListener = VlcStreamsEventHandler(
        this, 0
    )
    @JvmField
    var currentMedia: Media? = null
    /**
     * A snapshot of the windowed constraints, taken just before entering fullscreen and applied
     * again when leaving it.
     */
    @JvmField
    var fullscreenConstraints = ConstraintSet()
    /**
     * Set when a volume key step is applied. While it is true, further volume key events skip the
     * step but still post their delayed task.
     */
    @JvmField
    var keyRepeatLocked = false


    override fun onItemClick(
        localLiveStream: LocalLiveStream,
        holder: ItemBaseBinding3
    ) {

        // A second click on the row that is already selected toggles fullscreen. A click on any
        // other row moves the highlight and focus to that row and passes the stream to the
        // presenter.
        if (selectedHolder == holder) {
            toggleFullscreen()
        } else {
            selectedHolder?.indicator?.visibility = View.INVISIBLE
            selectedHolder?.itemLayout?.setBackgroundColor(resources.getColor(R.color.live_category_item))
            selectedHolder = holder
            holder.indicator?.visibility = View.VISIBLE
            holder.itemLayout?.setBackgroundColor(resources.getColor(R.color.live_category_item_clicked))
            holder.itemLayout?.requestFocus()
            viewModel?.onLiveStreamItemClick(localLiveStream)
        }
    }

    /**
     * Takes a percentage and scales it to the music stream's index range with integer division.
     * With a maximum of 15, a value of 50 gives 750 / 100 = 7. It needs audioManager to be set,
     * which onCreate does.
     */
    fun setSystemVolume(volume: Int) {
        handler.post(VolumeIndicatorTask(volume,this))
        val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        val targetVolume = (max * volume) / 100
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
    }



    /**
     * The current constraints are cloned into fullscreenConstraints before the cleared copy is
     * applied, so the snapshot keeps the windowed layout.
     */
    fun toggleFullscreen(){
        if (!fullscreen){
            val vlcParams = ConstraintSet()
            vlcParams.clone(binding.container)
            fullscreenConstraints.clone(binding.container)
            // Clearing the player's start, end and top anchors, together with MATCH_PARENT on the
            // frame, lets the video fill the container.
            vlcParams.clear(R.id.player, ConstraintSet.START)
            vlcParams.clear(R.id.player, ConstraintSet.END)
            vlcParams.clear(R.id.player, ConstraintSet.TOP)
            vlcParams.applyTo(binding.container)
            val frameParams = binding.frameLayout.layoutParams
            frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            frameParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.frameLayout.layoutParams = frameParams
            binding.frameLayout.invalidate()
            binding.vlcLayout.invalidate()
            binding.vlcLayout.forceLayout()
            binding.vlcLayout.requestLayout()
            binding.vlcLayout.invalidateOutline()
            fullscreen = true
            // On a television the frame drops focus after it grows, so key focus does not stay on
            // the enlarged player.
            if (DateTimeUtils.isTelevision(this)) binding.frameLayout.clearFocus()
        } else {
            fullscreen = false

            // Restores the anchors saved on entry. The frame size is then set back to the small
            // height from resources.
            fullscreenConstraints.applyTo(binding.container)

            val playerParams = binding.frameLayout.layoutParams
            playerParams.height = resources.getDimension(R.dimen.live_player_small_height).toInt()
            playerParams.width = 0
            binding.frameLayout.layoutParams = playerParams
            binding.frameLayout.invalidate()
            binding.vlcLayout.invalidate()
            binding.vlcLayout.forceLayout()
            binding.vlcLayout.requestLayout()
            binding.vlcLayout.invalidateOutline()
        }
    }

    fun scheduleHideControls() {
        // Posts task code 5 to run after five seconds. showControls calls this again after
        // clearing the handler, so the timer restarts each time the controls are shown.
        handler.postDelayed(StreamScreenSetupTask(this, 5), 5000)
    }

    fun showControls() {
        if (fullscreen) {
            // This removes every pending callback and message on the handler, not only an earlier
            // hide task.
            handler.removeCallbacksAndMessages(null)
            controlsShown = true
            binding.toolbarLayout.visibility = View.VISIBLE
            scheduleHideControls()
        }
    }

    /**
     * The same as showControls but with no hide timer, so the toolbar stays visible until
     * something else hides it.
     */
    fun showControlsNoTimeout() {
        if (fullscreen) {
            handler.removeCallbacksAndMessages(null)
            controlsShown = true
            binding.toolbarLayout.visibility = View.VISIBLE
        }
    }

    override fun onTrackSelected(track: AudioTrack) {
        // The track is applied only while the player holds media. Without media the selection is
        // dropped.
        mediaPlayer?.let {
            if (it.hasMedia()) {
                it.setAudioTrack(track.trackId)

            }

        }
    }


    /**
     * Filters allStreams by a case-insensitive substring match using the default locale. An empty
     * query matches every stream, because contains("") is true. The result is handed to a
     * TaskRunnable on the UI thread.
     */
    override fun showError(s: String) {
        val filteredList = ArrayList<LocalLiveStream>()

        for (stream in allStreams) {
            val streamName = stream.name?.lowercase(Locale.getDefault())
            val query = s.lowercase(Locale.getDefault())

            if (streamName!!.contains(query)) {
                filteredList.add(stream)
            }
        }
        this.runOnUiThread(TaskRunnable(this, filteredList))
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Volume keys are handled here only on devices that are not televisions. Each accepted
        // press moves volumeLevel by 10, clamped to the range 0 to 100. For example, 95 becomes
        // 105 and is clamped to 100. The new level is saved in the repository, applied to the
        // system and mirrored on the seek bar.
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP && !DateTimeUtils.isTelevision(this)) {
            if (!keyRepeatLocked) {
                keyRepeatLocked = true

                volumeLevel += 10
                if (volumeLevel > 100) volumeLevel = 100

                if (volumeLevel in 0..100) {
                    viewModel?.repository?.setVolumeLevel(volumeLevel)
                    setSystemVolume(volumeLevel)

                    // The seek bar is synced to the stream index that the system reports, not to
                    // the percentage, because its maximum is the stream's maximum index.
                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }

                }


            }
            handler.postDelayed(StreamScreenSetupTask(this, 1), 200)
            // When the player is windowed the key is consumed here. In fullscreen it falls
            // through, so the volume press can also reveal the controls.
            if (!fullscreen) return true
        } else if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && !DateTimeUtils.isTelevision(this)) {
            if (!keyRepeatLocked) {
                keyRepeatLocked = true

                volumeLevel -= 10
                if (volumeLevel < 0) volumeLevel = 0

                if (volumeLevel >= 0) {
                    viewModel?.repository?.setVolumeLevel(volumeLevel)
                    setSystemVolume(volumeLevel)

                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }

                }


            }
            handler.postDelayed(StreamScreenSetupTask(this, 0), 200)
            if (!fullscreen) return true
        }

        // Back always goes to the normal dispatch, which ends in onBackPressed.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)


        if (fullscreen && binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            return super.dispatchKeyEvent(event)
        }

        // In fullscreen with the controls hidden, any key only reveals the controls and focuses
        // the tap area, and the key is consumed.
        if (fullscreen && !controlsShown) {
            showControls()
            doubleClickArea?.requestFocus()
            return true
        }

        if (fullscreen && controlsShown) {
            val hasPriorityFocus = backButton?.hasFocus()!! || pauseButton?.hasFocus()!! ||
                    playButton?.hasFocus()!! || pauseButton?.hasFocus()!! ||
                    nextButton?.hasFocus()!! || previousButton?.hasFocus()!!


            // If focus is on none of the playback buttons, the tap area or settings, and the
            // drawer is closed, the key moves focus to the play button if it is visible, then
            // pause, then back.
            if (!hasPriorityFocus &&
                doubleClickArea != null &&
                !doubleClickArea?.hasFocus()!! &&
                !settingsButton?.hasFocus()!! &&
                !binding.drawerLayout.isDrawerOpen(Gravity.END)) {

                // Move focus to the first visible playback control
                val targetButton = when {
                    playButton?.isVisible == true -> playButton
                    pauseButton?.isVisible == true -> pauseButton
                    else -> backButton
                }
                return targetButton.let {
                    it?.requestFocus()
                    true
                }
            }

        }

        return super.dispatchKeyEvent(event)
    }

    fun setScreenBrightness(brightnessLevel: Int) {
        if (!DateTimeUtils.isTelevision(this@VlcLiveStreamsActivity)) {
            val windowAttributes = window.attributes
            // The window brightness runs from 0 to 1. A level of 0 is raised to 0.02 instead of 0,
            // and any other level is divided by 100, so 40 gives 0.4.
            windowAttributes.screenBrightness =
                if (brightnessLevel == 0) 0.02f else brightnessLevel / 100.0f
            window.attributes = windowAttributes
        }
    }


    override fun setItemSelected(
        position: Int,
        favValue: Boolean
    ) {
        // Only the item's flag changes here. The adapter is not notified by this method.
        streamAdapter.items[position].isFavourite = favValue

    }

    override fun onBackPressed() {
        // Back is handled in this order: an open drawer is closed, then an active search is
        // closed, then fullscreen is left, and only otherwise does the activity close.
        when {
            binding.drawerLayout.isDrawerOpen(Gravity.END) -> binding.drawerLayout.closeDrawer(Gravity.END)
            searchActive -> {
                binding.apply {
                    selectedHolder?.indicator?.visibility = View.INVISIBLE
                    selectedHolder?.itemLayout?.setBackgroundColor(resources.getColor(R.color.live_category_item))
                    searchActive = false
                    streamAdapter.setItems(allStreams)
                    streamAdapter.skipFocus = searchActive
                    // Clearing the text fires the search watcher, which filters with an empty
                    // query and posts the full list again.
                    searchInput.text?.clear()
                    searchInput.visibility = View.GONE

                }
            }
            fullscreen -> {
                selectedHolder?.itemLayout?.requestFocus()
                binding.toolbarLayout.visibility = View.GONE
                controlsShown = false
                // Focus goes back to the selected row first, so it is not left on the toolbar that
                // is being hidden.
                toggleFullscreen()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // The presenter is obtained through ViewModelProvider, so the same instance survives
        // configuration changes of this activity.
        val factory = ViewModelFactory.Companion.getInstance(
            OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider())
        viewModel = ViewModelProvider(this, factory)[LiveStreamsPresenter::class.java]


        // binding variable id of the view model
        binding.setVariable(1, viewModel)
        // The text watcher and the presenter's callbacks reach this activity through navigator, so
        // this must be set before they run.
        viewModel?.navigator = this




        playButton = binding.toolbarLayout.findViewById(R.id.player_play)
        pauseButton = binding.toolbarLayout.findViewById(R.id.player_pause)
        loadingBar = binding.toolbarLayout.findViewById(R.id.loading)

        previousButton = binding.toolbarLayout.findViewById(R.id.player_previous)
        nextButton = binding.toolbarLayout.findViewById(R.id.player_next)
        backButton = binding.toolbarLayout.findViewById(R.id.player_back)
        settingsButton = binding.toolbarLayout.findViewById(R.id.player_settings)
        brightnessSeekBar = binding.toolbarLayout.findViewById(R.id.brightness_seek_bar)
        volumeSeekBar = binding.toolbarLayout.findViewById(R.id.volume_seek_bar)
        val brightnessImage = binding.toolbarLayout.findViewById<AppCompatImageView>(R.id.brightness_image)
        volumeImage = binding.toolbarLayout.findViewById(R.id.volume_image)
        doubleClickArea = binding.toolbarLayout.findViewById(R.id.for_double_click)


        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The volume seek bar counts in stream index steps, while setSystemVolume takes a
        // percentage.
        volumeSeekBar?.max = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it)}

        if (!DateTimeUtils.isTelevision(this)) setSystemVolume(viewModel!!.pageNumber)

        brightnessSeekBar?.max = 100
        // The brightness seek bar and the window brightness are both seeded from the repository's
        // getVolumeLevel value.
        brightnessSeekBar?.let { SeekBarSync.update(viewModel?.repository?.getVolumeLevel(), it)}
        setScreenBrightness(viewModel?.repository?.getVolumeLevel()!!)

        // The progress bar is found with a non-null assertion and disabled, and touches on it go
        // to BackTouchListener.VLC_STREAMS.
        val seekBar = binding.toolbarLayout.findViewById<AppCompatSeekBar>(R.id.exo_progress_custom)!!
        seekBar.isEnabled = false
        seekBar.setOnTouchListener(BackTouchListener.VLC_STREAMS)

        handler.post(StreamScreenSetupTask(this, 3))

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                viewModel?.let {
                    // The navigator is this activity, so each text change ends in showError, which
                    // runs the filter.
                    val view = it.navigator as LiveStreamsView?
                    view?.showError(query)
                }
            }
        })
        val height = Resources.getSystem().displayMetrics.heightPixels
        panelHeight = (height - height * 0.3).toInt()
        // Each change in the presenter's stream list goes to a VlcStreamsEventHandler with code 1.
        viewModel?.liveStreams
            ?.observe(this, VlcStreamsEventHandler(this, 1))

    }


    public override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before its media is released, and LibVLC is released last, after
        // the player built on it.
        viewModel?.handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        currentMedia?.let { if (!it.isReleased) it.release() }
        mediaPlayer?.release()
        libVlc?.release()
    }



    public override fun onStart() {
        super.onStart()

        // VLC initialization with caching options

        val options = ArrayList<String>().apply {
            add("--network-caching=1000")
            add("--live-caching=1000")
            add("--sout-mux-caching=1000")
        }

        // Any player and LibVLC left from an earlier start are released before new ones are
        // created. Every option sets a cache of 1000 milliseconds.
        mediaPlayer?.release()
        libVlc?.release()
        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc)
        // The video goes into vlcLayout, with no subtitle view.
        mediaPlayer?.attachViews(
            binding.vlcLayout,
            null,
            false,
            false
        )


        mediaPlayer?.videoScale = MediaPlayer.ScaleType.SURFACE_FILL
        mediaPlayer?.setEventListener(eventListener)
    }

    override fun onStop() {
        super.onStop()
        // The player is only stopped and detached here. It stays alive until the next onStart or
        // playStream replaces it.
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()

    }

    override fun onItemFocus(
        localLiveStream: LocalLiveStream,
        holder: ItemBaseBinding3,
        position: Int
    ) {

    }

    override fun onItemLongClick(
        localLiveStream: LocalLiveStream,
        holder: ItemBaseBinding3,
        position: Int
    ) {

        val popupMenu = PopupMenu(this, holder.root)
        // A favourite gets the removal menu, and any other stream gets the add menu. The listener
        // keeps the stream and its position for the chosen action.
        if (localLiveStream.isFavourite)
            popupMenu.menuInflater.inflate(R.menu.live_stream_item_long_click_menu_rm, popupMenu.menu)
        else
            popupMenu.menuInflater.inflate(R.menu.live_stream_item_long_click_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener(
            StreamMenuItemListener(this, localLiveStream, position)
        )
        popupMenu.show()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun showLiveStreams(streams: List<LocalLiveStream>) {
        // The old row's highlight is cleared, but selectedHolder keeps its reference. Clicking
        // that same holder again would therefore toggle fullscreen.
        selectedHolder?.indicator?.visibility = View.INVISIBLE
        selectedHolder?.itemLayout?.setBackgroundColor(resources.getColor(R.color.live_category_item))

        allStreams = streams
        streamAdapter.setItems(allStreams)
        streamAdapter.notifyDataSetChanged()

    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_vlc_live_streams
    }


    override fun showLoading4() {
        // Opens the search box only once. Calls made while search is active do nothing.
        if (!searchActive) {
            searchActive = true
            binding.searchInput.visibility = View.VISIBLE
            binding.searchInput.requestFocus()
            toggleKeyboard()

        }
    }


    override fun showNextStream() {
        val sortDialog = SortDialogFragment.newInstance(false, true, false)
        sortDialog.sortListener = object : SortSelectionListener {
            // The chosen order is stored on the presenter before onNavigatorSet is called, so the
            // call sees the new order.
            override fun onSortSelected(sortOption: SortOrder) {
                viewModel?.let {
                    it.utils = sortOption
                    it.onNavigatorSet()
                }
            }
        }
        sortDialog.show(supportFragmentManager, "SeriesSortDialog")
    }

    override fun getContext(): Context {
        return this
    }



    override fun playStream(medialUrl: String) {
        try {

            // The whole player is torn down and rebuilt on the existing libVlc for each stream.
            // That instance must exist, which onStart ensures.
            mediaPrepared = false

            currentMedia?.release()
            currentMedia = null

            mediaPlayer?.let { player ->
                if (player.hasMedia()) {
                    player.media?.release()
                }
                player.detachViews()
                player.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer(libVlc)
            mediaPlayer?.detachViews()
            mediaPlayer?.attachViews(binding.vlcLayout, null, false, false)
            mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL)
            mediaPlayer?.setEventListener(eventListener)

            val media = Media(libVlc, Uri.parse(medialUrl)).apply {
                addOption(":clock-jitter=0")
                addOption(":clock-synchro=0")
                // The user agent is the app name from resources followed by a fixed version
                // suffix.
                addOption(":http-user-agent=" + getString(R.string.player_app_name) + " v1.0.5")
            }


            mediaPlayer?.media = media
            currentMedia = media
            mediaPlayer?.play()
        } catch (e: Exception) {
            Log.d("VlcLiveStreamsActivity", "setupMedia: ${"Error in the media setup => " + e.message}")
            showMessageResource(R.string.something_wrong)
        }
    }

    override fun getCategoryId(): Long {
        intent.getLongExtra("com.one.store.VlcLiveStreamsActivity.Category_Id", -1L)
        // Returns -1 when the intent carries no category id.
        return intent.getLongExtra("com.one.store.VlcLiveStreamsActivity.Category_Id", -1L)
    }


    override fun hideLoading3() {
        // Closes the activity.
        finish()

    }

    override fun getCategoryName(categoryNumber: Int): String {
        // Treats its argument as a string resource id.
        return resources.getString(categoryNumber)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
