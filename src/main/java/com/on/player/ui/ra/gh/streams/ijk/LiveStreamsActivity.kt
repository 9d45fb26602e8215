/*
 * Runs a live-TV screen: a list of live streams beside an ijkplayer video view that can be
 * stretched to fullscreen, with on-screen controls, volume, brightness, search and audio-track
 * selection. The presenter is built in onCreate and pushes stream lists into showStreams; item
 * clicks go back to the presenter, which calls playUrl. The player is given its listeners in
 * onStart and released in onStop, so playback depends on that lifecycle order. Shared state is
 * held in fields: isFullscreen, controlsVisible and searchMode decide how back presses and key
 * events are routed. The Handler carries delayed tasks, and removeCallbacksAndMessages(null)
 * cancels all of them at once.
 */
package com.on.player.ui.ra.gh.streams.ijk

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.core.SeekBarSync
import app.databinding.ItemBaseBinding3
import app.databinding.PlayerScreenBinding2
import app.feedback.ViewModelFactory
import app.livestream.LiveStreamTask
import app.livestream.LiveStreamsPresenter
import app.livestream.LiveStreamsView
import app.livestream.PlayerListener
import app.livestream.SeriesTouchListener
import app.livestream.VolumeIndicatorTask
import app.sort.SortDialogFragment
import app.sort.SortSelectionListener
import app.tasks.StreamMenuItemListener
import app.tasks.TaskRunnable
import app.browse.model.LiveStreamAdapter
import app.browse.model.LiveStreamItemListener
import app.local.LocalLiveStream
import audio.AudioTrack
import audio.AudioTrackAdapter
import audio.TrackSelectListener
import com.on.player.OneApp
import com.on.player.utils.SortOrder
import com.onepl.onplayer.R
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import ui.BaseActivity
import util.date.DateTimeUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the presenter's view, the audio-track picker's listener and the stream list's item
 * listener, so those callers drive most of its methods.
 */
class LiveStreamsActivity : BaseActivity<PlayerScreenBinding2, LiveStreamsPresenter>(),
    LiveStreamsView, TrackSelectListener, LiveStreamItemListener {

    /**
     * Binding of the row currently highlighted as selected; clicking it again toggles fullscreen
     * instead of restarting playback.
     */
    @JvmField
    var selectedCategoryHolder: ItemBaseBinding3? = null
    /**
     * Last row that received focus, recorded by onItemFocus.
     */
    var pendingCategoryHolder: ItemBaseBinding3? = null
    /**
     * True while the search box is shown; onBackPressed checks it before fullscreen.
     */
    var searchMode = false
    @JvmField
    var loadingProgress: ProgressBar? = null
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
    var doubleClickView: View? = null
    @JvmField
    var volumeImage: AppCompatImageView? = null
    @JvmField
    var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField
    var brightnessSeekBar: AppCompatSeekBar? = null
    var audioManager: AudioManager? = null
    /**
     * Read by toggleFullscreen, the key handler, showControls and onBackPressed to choose their
     * behaviour.
     */
    @JvmField
    var isFullscreen = false
    @JvmField
    var wasPlaying = false
    @JvmField
    var pendingFlag = false
    /**
     * Audio tracks offered for selection.
     */
    @JvmField
    val trackList = ArrayList<AudioTrack>()
    /**
     * Track id last passed to onTrackSelected; -1 means the track was deselected.
     */
    @JvmField
    var selectedTrack = 0
    @JvmField
    var audioTracksAdapter: AudioTrackAdapter? = null
    /**
     * Whether the toolbar overlay is shown in fullscreen; a key press while it is false only
     * reveals the controls.
     */
    @JvmField
    var controlsVisible = false
    /**
     * Volume percent from 0 to 100, changed in steps of 10 by the hardware volume keys.
     */
    @JvmField
    var volumeLevel = 0
    /**
     * Layout saved on entering fullscreen and applied again on leaving it.
     */
    var constraintSet = ConstraintSet()
    /**
     * Full unfiltered list from the presenter; search filters it and leaving search restores it.
     */
    @JvmField
    var streams: List<LocalLiveStream> = ArrayList()
    @JvmField
    val streamAdapter = LiveStreamAdapter()
    /**
     * Replaced in onCreate by a value computed from the screen height.
     */
    @JvmField
    var panelHeight = 500
    /**
     * One PlayerListener per player callback, each told apart by its second argument; they are
     * attached in onStart.
     */
    val errorListener = PlayerListener(this, 0)
    /**
     * Buffering updates are ignored.
     */
    val bufferingListener = IMediaPlayer.OnBufferingUpdateListener { _, _ -> }
    val preparedListener = PlayerListener(this, 1)
    val infoListener = PlayerListener(this, 2)
    val playerStateListener = PlayerListener(this, 3)
    override fun getLayoutId2(): Int =
        R.layout.activity_live_streams

    /**
     * Switches between the small embedded player and fullscreen. Entering copies the current root
     * layout into both a working set and the saved field, clears three of the player's anchors,
     * and sets the overlay to -1 by -1 (MATCH_PARENT). The video view is then invalidated and
     * relaid out so it measures to the new size. Leaving applies the saved set again and gives the
     * overlay its fixed small height. Width 0 lets the constraints size it.
     */
    fun toggleFullscreen() {
        val flag = !this.isFullscreen
        if (flag) {
            // Detach the player from its small-screen constraints and stretch it over the whole layout
            val constraintSet =
                ConstraintSet()
            constraintSet.clone(binding.root)
            this.constraintSet.clone(binding.root)
            constraintSet.clear(R.id.player, 6)
            constraintSet.clear(R.id.player, 7)
            constraintSet.clear(R.id.player, 3)
            constraintSet.applyTo(binding.root)
            val layoutParams = binding.overlayLayout.layoutParams
            layoutParams.width = -1
            layoutParams.height = -1
            binding.overlayLayout.layoutParams = layoutParams
            binding.overlayLayout.invalidate()
            binding.videoView.invalidate()
            binding.videoView.forceLayout()
            binding.videoView.requestLayout()
            binding.videoView.invalidateOutline()
            this.isFullscreen = true
            // On television the overlay drops focus on entering fullscreen.
            if (DateTimeUtils.isTelevision(this)) {
                binding.overlayLayout.clearFocus()
            }
        } else {
            this.isFullscreen = false
            constraintSet.applyTo(binding.root)
            val layoutParams2 = binding.overlayLayout.layoutParams
            layoutParams2.height =
                resources.getDimension(R.dimen.live_player_small_height).toInt()
            layoutParams2.width = 0
            binding.overlayLayout.layoutParams = layoutParams2
            binding.overlayLayout.invalidate()
            binding.videoView.invalidate()
            binding.videoView.forceLayout()
            binding.videoView.requestLayout()
            binding.videoView.invalidateOutline()
        }
    }

    /**
     * Returns -1 when the launching intent carries no id.
     */
    override fun getStreamId(): Long =
        intent.getLongExtra("com.on.player.LiveStreamsActivity.Category_Id", -1)

    /**
     * Setup order matters: the view model is created and its navigator set before any view reads
     * it, and the repository's volume and brightness are read with !!, so a missing repository
     * throws here.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider())
        )[LiveStreamsPresenter::class.java]
        binding.setVariable(1, viewModel)
        viewModel?.setNavigator(this)
        playButton = binding.toolbar.findViewById(R.id.player_play)
        pauseButton = binding.toolbar.findViewById(R.id.player_pause)
        loadingProgress = binding.toolbar.findViewById(R.id.loading)
        previousButton = binding.toolbar.findViewById(R.id.player_previous)
        nextButton = binding.toolbar.findViewById(R.id.player_next)
        backButton = binding.toolbar.findViewById(R.id.player_back)
        settingsButton = binding.toolbar.findViewById(R.id.player_settings)
        brightnessSeekBar = binding.toolbar.findViewById(R.id.brightness_seek_bar)
        volumeSeekBar = binding.toolbar.findViewById(R.id.volume_seek_bar)
        binding.toolbar.findViewById<AppCompatImageView>(R.id.brightness_image)
        volumeImage = binding.toolbar.findViewById(R.id.volume_image)
        doubleClickView = binding.toolbar.findViewById(R.id.for_double_click)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        this.audioManager = audioManager
        val seekBar = volumeSeekBar
        if (seekBar != null) {
            // The seek bar uses the device's own music-stream scale, so one step is one system
            // volume step.
            seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        val seekBar2 = volumeSeekBar
        if (seekBar2 != null) {
            SeekBarSync.update(this.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), seekBar2)
        }
        // Volume is pushed to the system only off-television; on television the saved level is not
        // applied.
        if (!DateTimeUtils.isTelevision(this)) {
            setVolumePercent(viewModel?.repository?.volumeLevel!!)
        }
        // Brightness uses a 0 to 100 scale and is applied from the saved level at once.
        brightnessSeekBar?.max = 100
        val seekBar4 = brightnessSeekBar
        if (seekBar4 != null) {
            SeekBarSync.update(viewModel?.repository?.brightnessLevel, seekBar4)
        }
        setScreenBrightness(viewModel?.repository?.brightnessLevel!!)
        // The progress bar is disabled and given a fixed touch listener, since a live stream has
        // no seek position.
        val seekBar5 = binding.toolbar.findViewById<AppCompatSeekBar>(R.id.exo_progress_custom)!!
        seekBar5.isEnabled = false
        seekBar5.setOnTouchListener(SeriesTouchListener.LIVE_STREAMS)
        handler.post(LiveStreamTask(this, 3))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            // Each edit goes through the navigator into showMessage2, which filters the list by
            // the typed text.
            override fun afterTextChanged(editable: Editable?) {
                val viewModel2 = viewModel
                if (viewModel2 != null) {
                    val str = editable.toString()
                    val baseNavigator = viewModel2.navigator as LiveStreamsView?
                    baseNavigator?.showMessage2(str)
                }
            }
        })
        // 70% of the screen height
        panelHeight = Resources.getSystem().displayMetrics.heightPixels
        // For example, 2000 px tall gives 2000 - 600 = 1400.
        panelHeight = (panelHeight - panelHeight * 0.3).toInt()
        // Stream lists from the presenter arrive through this observer, which is bound to this
        // activity's lifecycle.
        viewModel?.streamsLiveData?.observe(this, PlayerListener(this, 4))
    }

    /**
     * Maps 0 to 100 onto window brightness: 50 becomes 0.5f. A value of 0 is set to 0.02f rather
     * than 0. Nothing is changed on television.
     */
    fun setScreenBrightness(i: Int) {
        if (!DateTimeUtils.isTelevision(this)) {
            val attributes = window.attributes
            attributes.screenBrightness = if (i == 0) 0.02f else i.toFloat() / 100.0f
            window.attributes = attributes
        }
    }

    /**
     * Stops any current playback before loading the new URI, then starts at once. The request
     * sends a user-agent header built from the app name.
     */
    override fun playUrl(medialUrl: String) {
        if (binding.videoView.isPlaying) {
            binding.videoView.stopPlayback()
        }
        binding.videoView.setVideoURI(
            Uri.parse(medialUrl),
            hashMapOf("user-agent" to "${getString(R.string.player_app_name)} v1.0.5")
        )
        binding.videoView.start()
    }

    override fun onStart() {
        super.onStart()
        // The native libraries load only on the first call. The profiling begun here is ended in
        // onStop.
        IjkMediaPlayer.loadLibrariesOnce(null)
        IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        binding.videoView.setOnErrorListener(errorListener)
        binding.videoView.setOnBufferingUpdateListener(bufferingListener)
        binding.videoView.setOnPreparedListener(preparedListener)
        binding.videoView.setOnInfoListener(infoListener)
        binding.videoView.setCustomPlayerState(playerStateListener)
    }

    /**
     * Clicking the already selected row toggles fullscreen and does not ask the presenter to play
     * again. Any other row removes the old row's highlight, highlights and focuses the new one,
     * and passes the stream to the presenter.
     */
    override fun onItemClick(localLiveStream: LocalLiveStream, i: ItemBaseBinding3) {
        if (this.selectedCategoryHolder == i) {
            toggleFullscreen()
            return
        }
        this.selectedCategoryHolder?.indicator?.visibility = View.INVISIBLE
        this.selectedCategoryHolder?.itemLayout?.setBackgroundColor(
            resources.getColor(R.color.live_category_item)
        )
        this.selectedCategoryHolder = i
        i.indicator?.visibility = View.VISIBLE
        this.selectedCategoryHolder?.itemLayout?.setBackgroundColor(
            resources.getColor(R.color.live_category_item_clicked)
        )
        this.selectedCategoryHolder?.itemLayout?.requestFocus()
        if (viewModel != null) {
            viewModel!!.onLiveStreamItemClick(localLiveStream)
        }
    }

    /**
     * Posts the on-screen volume indicator, then scales the percent to the stream's range with
     * integer division: max 15 at 50% gives 750 / 100 = 7. Flag 0 shows no system volume UI.
     */
    fun setVolumePercent(i: Int) {
        handler.post(VolumeIndicatorTask(i, this))
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * i) / 100,
            0
        )
    }

    /**
     * Does nothing outside fullscreen. Clearing the handler first means an earlier hide timer
     * cannot cut the new 5-second window short.
     */
    fun showControls() {
        if (this.isFullscreen) {
            handler.removeCallbacksAndMessages(null) // Immediately remove timers

            this.controlsVisible = true
            binding.toolbar.visibility = View.VISIBLE

            scheduleHideControls()
        }
    }

    /**
     * Posts a task 5000 ms later. Any later removeCallbacksAndMessages(null) cancels it.
     */
    fun scheduleHideControls() {
        handler.postDelayed(
            LiveStreamTask(this, 2),
            5000
        )
    }

    /**
     * Shows the toolbar and cancels pending tasks without scheduling a new hide timer, so the
     * controls stay visible.
     */
    fun hideControls2() {
        if (this.isFullscreen) {
            handler.removeCallbacksAndMessages(null)
            this.controlsVisible = true
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    /**
     * Choosing id -1 while another track is selected deselects that track: with selectedTrack 2,
     * it calls deselectTrack(2) and stores -1. Any other id is applied only while playing, but it
     * is stored either way. A null track throws at the !!.
     */
    override fun onTrackSelected(audioTrack: AudioTrack?) {
        val trackId = audioTrack!!.trackId
        if (trackId == -1 && trackId != this.selectedTrack) {
            val videoView = binding.videoView
            val i = this.selectedTrack
            videoView.mediaPlayer?.deselectTrack(i)
        } else if (binding.videoView.isPlaying) {
            val videoView2 = binding.videoView
            videoView2.mediaPlayer?.selectTrack(audioTrack.trackId)
        }
        this.selectedTrack = audioTrack.trackId
    }

    /**
     * Case-insensitive substring filter over the full list, using the default locale: "news"
     * matches "World NEWS". The result is posted to the UI thread for display.
     */
    override fun showMessage2(str: String?) {
        val arrayList = ArrayList<LocalLiveStream>()
        for (next in streams) {
            if (next.name.lowercase(Locale.getDefault()).contains(str!!.lowercase(Locale.getDefault()))) {
                arrayList.add(next)
            }
        }
        runOnUiThread(TaskRunnable(this, arrayList))
    }

    /**
     * Volume keys on non-television devices change the stored level in steps of 10. Outside
     * fullscreen they are consumed. In fullscreen they fall through to the checks below. On
     * television they get the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (!DateTimeUtils.isTelevision(this)) {
                    // While keyBusy is set, more presses leave the level unchanged but still post
                    // the delayed task.
                    if (!keyBusy) {
                        keyBusy = true
                        volumeLevel += 10
                        // For example, 95 becomes 105, which is clamped to 100.
                        if (volumeLevel > 100) volumeLevel = 100

                        if (volumeLevel in 0..100) {
                            viewModel?.repository?.volumeLevel = volumeLevel
                            setVolumePercent(volumeLevel)
                            volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                        }
                    }
                    // A delayed task is posted on every press, whether or not the level changed.
                    handler.postDelayed(
                        LiveStreamTask(this, 1),
                        200
                    )
                    if (!this.isFullscreen) return true
                }
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (!DateTimeUtils.isTelevision(this)) {
                    if (!keyBusy) {
                        keyBusy = true
                        volumeLevel -= 10
                        // For example, 5 becomes -5, which is clamped to 0.
                        if (volumeLevel < 0) volumeLevel = 0

                        if (volumeLevel >= 0) {
                            viewModel?.repository?.volumeLevel = volumeLevel
                            setVolumePercent(volumeLevel)
                            volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                        }
                    }
                    handler.postDelayed(
                        LiveStreamTask(this, 0),
                        200
                    )
                    if (!this.isFullscreen) return true
                }
            }
        }

        // In fullscreen the volume cases fall through to here; outside it they are consumed above. Back is always
        // passed on so onBackPressed can handle it.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event)
        }

        // With the settings drawer open, keys go to the drawer's own focus handling.
        if (this.isFullscreen && binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            return super.dispatchKeyEvent(event)
        }

        // In fullscreen with hidden controls, the first key press only reveals them and is
        // consumed.
        if (this.isFullscreen && !this.controlsVisible) {
            showControls()
            doubleClickView?.requestFocus()
            return true
        }

        if (this.isFullscreen && this.controlsVisible) {
            // No player control has focus yet: move it to the most relevant visible control
            if (!this.backButton?.hasFocus()!! &&
                !this.pauseButton?.hasFocus()!! &&
                !this.playButton?.hasFocus()!! &&
                !this.pauseButton?.hasFocus()!! &&
                !this.nextButton?.hasFocus()!! &&
                !this.previousButton?.hasFocus()!! &&
                (doubleClickView != null && !doubleClickView?.hasFocus()!!) &&
                !this.settingsButton?.hasFocus()!! && !binding.drawerLayout.isDrawerOpen(
                    Gravity.END
                )
            ) {
                // The visible play button is preferred, then pause, then back. If doubleClickView
                // is null the whole condition is false and the key gets the default handling.
                if (playButton != null && playButton!!.visibility == View.VISIBLE) {
                    playButton!!.requestFocus()
                } else if (pauseButton != null && pauseButton!!.visibility == View.VISIBLE) {
                    pauseButton!!.requestFocus()
                } else {
                    backButton?.requestFocus()
                }
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Playback resumes only when wasPlaying is set; the controls are then shown without a hide
     * timer.
     */
    override fun onResume() {
        super.onResume()
        if (this.wasPlaying) {
            hideControls2()
            binding.videoView.resumePlayback()
        }
    }

    /**
     * Opens the sort dialog. A chosen order is stored on the view model, and onNavigatorSet is
     * called again to reload with it.
     */
    override fun finishPlayer() {
        val instance = SortDialogFragment.newInstance(
            isEpisode = false,
            isMovie = true,
            isVod = false
        )
        instance.sortListener = object : SortSelectionListener {
            override fun onSortSelected(sortOrder: SortOrder?) {
                viewModel?.preferences = sortOrder
                viewModel?.onNavigatorSet()
            }
        }
        instance.show(supportFragmentManager, "SeriesSortDialog")
    }

    /**
     * Back unwinds one layer at a time: drawer, then search, then fullscreen, and only then the
     * normal back behaviour. Leaving search restores the full list and clears the query.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END)
        } else if (this.searchMode) {
            selectedCategoryHolder?.indicator?.visibility = View.INVISIBLE
            selectedCategoryHolder?.itemLayout?.setBackgroundColor(
                resources.getColor(R.color.live_category_item)
            )
            this.searchMode = false
            streamAdapter.setItems(this.streams)
            this.streamAdapter.skipFocus = this.searchMode
            binding.searchInput.text?.clear()
            binding.searchInput.visibility = View.GONE
        } else if (this.isFullscreen) {
            // Focus returns to the selected row before the layout shrinks, so the list keeps the
            // focus.
            selectedCategoryHolder?.itemLayout?.requestFocus()
            binding.toolbar.visibility = View.GONE
            this.controlsVisible = false
            toggleFullscreen()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * If playing, it pauses, shows the toolbar with the loading spinner, and hides both play and
     * pause.
     */
    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            hideControls2()

            loadingProgress?.visibility = View.VISIBLE
            pauseButton?.visibility = View.GONE
            playButton?.visibility = View.GONE
        }
    }

    /**
     * Sets the favourite flag on the adapter item at index; an out-of-range index throws.
     */
    override fun setVolumeState(index: Int, value: Boolean) {
        streamAdapter.items[index].isFavourite = value
    }

    /**
     * The player is released only once, guarded by its released flag, since onStop can run again
     * after a restart.
     */
    override fun onStop() {
        super.onStop()
        if (!binding.videoView.released) {
            binding.videoView.stopPlayback()
            binding.videoView.release(true)
            binding.videoView.releaseResources()
        }
        IjkMediaPlayer.native_profileEnd()
    }

    /**
     * Inflates the remove-favourite or add-favourite menu according to the stream's current flag.
     * The listener gets the position so the matching adapter item can be updated.
     */
    override fun onItemLongClick(localLiveStreams: LocalLiveStream, holder: ItemBaseBinding3, position: Int) {
        val popupMenu = PopupMenu(this, holder.root)
        if (localLiveStreams.isFavourite) {
            popupMenu.menuInflater.inflate(
                R.menu.live_stream_item_long_click_menu_rm,
                popupMenu.menu
            )
        } else {
            popupMenu.menuInflater.inflate(
                R.menu.live_stream_item_long_click_menu,
                popupMenu.menu
            )
        }
        popupMenu.setOnMenuItemClickListener(StreamMenuItemListener(this, localLiveStreams, position))
        popupMenu.show()
    }

    /**
     * Clears the selection highlight, since the rows are rebuilt, then replaces both the stored
     * full list and the adapter's items.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showStreams(localLiveStream: List<LocalLiveStream>) {
        selectedCategoryHolder?.indicator?.visibility = View.INVISIBLE
        selectedCategoryHolder?.itemLayout?.setBackgroundColor(
            resources.getColor(R.color.live_category_item)
        )
        streams = localLiveStream
        streamAdapter.setItems(localLiveStream)
        streamAdapter.notifyDataSetChanged()
    }

    /**
     * Enters search mode once: it shows and focuses the search box and toggles the keyboard. Calls
     * made while already searching do nothing.
     */
    override fun hideControls() {
        if (!this.searchMode) {
            this.searchMode = true
            binding.searchInput.visibility = View.VISIBLE
            binding.searchInput.requestFocus()
            toggleKeyboard()
        }
    }

    /**
     * Any error reported by the presenter closes the screen.
     */
    override fun showError() {
        finish()
    }

    override fun getActivityContext(): Context =
        this

    /**
     * Looks up the string resource with id i.
     */
    override fun getStreamName(i: Int): String {
        return resources.getString(i)
    }

    /**
     * Blocks further volume-key steps while set; the key handler sets it on each step.
     */
    @JvmField
    var keyBusy: Boolean = false

    override fun onItemFocus(localLiveStream: LocalLiveStream, holder: ItemBaseBinding3, position: Int) {
        this.pendingCategoryHolder = holder
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
