/*
 * Plays a series episode through LibVLC in a full-screen activity that draws its own overlay of
 * playback, seek, volume and brightness controls. onResume builds a fresh LibVLC and MediaPlayer,
 * looks up the overlay views and posts postInit, which wires their listeners. The view model later
 * calls setSubtitle with a URL to load and start the media. The player's event listener then
 * drives the overlay from playback state: buffering shows the spinner, the first Playing event
 * seeks to the view model's resume position, and EndReached opens the next-episode dialog. The
 * auto-hide timer shares the handler's queue with other posted work, and key events first reveal
 * the controls, then step the volume or pull focus back onto them.
 */
package com.on.player.ui.series.details.player

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.on.player.OneApp
import com.onepl.onplayer.R

import app.core.SeekBarSync
import app.dialogs.episode.NextEpisodeDialog
import app.dialogs.episode.SeriesDataSource
import app.dialogs.episode.PlayerControlModel
import app.core.ActionDispatcher

import app.databinding.VideoDrawerBinding

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

import audio.AudioTrack
import audio.AudioTrackAdapter
import audio.TrackSelectListener

import ui.BaseActivity
import util.date.DateTimeUtils
import app.feedback.ViewModelFactory

/**
 * Implements SeriesDataSource by reading values from the launching intent's extras, and
 * TrackSelectListener by switching the player's audio track. onCreate registers this activity as
 * the view model's navigator.
 */
class SeriesPlayerActivity : BaseActivity<VideoDrawerBinding, PlayerControlModel>(),
    SeriesDataSource, TrackSelectListener {

    /**
     * Buffering, Paused and Playing skip most of their overlay changes while the error text is
     * visible or the end drawer is open. Only the Buffering case posts its work to the handler;
     * the other cases change views directly.
     */
    private var eventListener: MediaPlayer.EventListener =
        MediaPlayer.EventListener { event: MediaPlayer.Event ->
            when (event.type) {
                // Both play buttons are hidden and the title is shown. The dialog is kept in
                // activeDialog, which refresh dismisses and clears.
                MediaPlayer.Event.EndReached -> {
                    playButton?.visibility = View.GONE
                    pauseButton?.visibility = View.GONE
                    loadingProgress?.visibility = View.GONE
                    binding.serieTitle.visibility = View.VISIBLE

                    // The episode ended: the next one is offered with a countdown
                    activeDialog = NextEpisodeDialog().also { it.show(supportFragmentManager, "NextEpisodeDialog") }
                }

                MediaPlayer.Event.Buffering -> {
                    handler.post {
                        // event.buffering is a percentage; below 100 it is also written to the
                        // progress bar, truncated, so 42.7 sets progress 42.
                        if (event.buffering < 100.0f) {
                            progressSeekBar?.progress = event.buffering.toInt()
                        }
                        // Still buffering: the spinner shows, both play buttons and the title
                        // hide, and the controls stay up. isBuffering is set, which makes
                        // scheduleControlsHide keep the controls pinned and makes a Playing event
                        // pause instead of hiding the controls.
                        if (event.buffering < 100.0f && !binding.errorText.isVisible && !binding.drawerLayout.isDrawerOpen(
                                GravityCompat.END
                            )
                        ) {
                            loadingProgress?.visibility = View.VISIBLE
                            playButton?.visibility = View.GONE
                            pauseButton?.visibility = View.GONE
                            isBuffering = true
                            binding.playerControls.visibility = View.VISIBLE
                            binding.serieTitle.visibility = View.GONE
                        } else {
                            // Reached at 100 percent, or at any percentage while the error text or
                            // drawer is showing; in both cases buffering counts as finished.
                            isBuffering = false
                            if (!binding.errorText.isVisible && !binding.drawerLayout.isDrawerOpen(
                                    GravityCompat.END
                                )
                            ) {
                                binding.playerControls.visibility = View.GONE
                                playButton?.requestFocus()
                                pauseButton?.requestFocus()
                            }
                            // Runs in both outcomes of the check above, so controlsVisible becomes
                            // false even while the drawer is open.
                            hideControls()

                            // When buffering completes while the settings button has focus (its
                            // audio list open), playback is held paused and the title is shown.
                            if (settingsButton?.hasFocus() == true) {
                                mediaPlayer?.pause()
                                binding.serieTitle.visibility = View.VISIBLE
                            }
                            pauseButton?.visibility = View.VISIBLE
                            playButton?.visibility = View.GONE

                            loadingProgress?.visibility = View.GONE
                            if (previousButton?.hasFocus() == true) {
                                nextButton?.requestFocus()
                            } else if (nextButton?.hasFocus() == true) {
                                previousButton?.requestFocus()
                            }
                        }
                    }
                }

                // Play appears and the title returns only when neither the error text nor the
                // drawer is up.
                MediaPlayer.Event.Paused -> {
                    if (!binding.errorText.isVisible && !binding.drawerLayout.isDrawerOpen(
                            GravityCompat.END
                        )
                    ) {
                        playButton?.visibility = View.VISIBLE
                        pauseButton?.visibility = View.GONE
                        binding.serieTitle.visibility = View.VISIBLE
                    }
                }

                MediaPlayer.Event.Playing -> {
                    playButton?.visibility = View.GONE
                    pauseButton?.visibility = View.GONE
                    binding.serieTitle.visibility = View.GONE

                    if (!binding.errorText.isVisible && !binding.drawerLayout.isDrawerOpen(
                            GravityCompat.END
                        )
                    ) {
                        // When the settings button holds focus (audio list open) or buffering is
                        // still flagged, a Playing event is answered with a pause, so playback
                        // stays held until the user resumes it.
                        if ((settingsButton?.hasFocus() != true) && !isBuffering) {
                            hideControls()
                        } else {
                            mediaPlayer?.pause()
                        }
                    }

                    // length is in milliseconds, so the progress bar works in milliseconds; with
                    // no player the max is 0.
                    progressSeekBar?.max = mediaPlayer?.length?.toInt() ?: 0
                    // setSubtitle clears isMediaLoaded, so the seek to viewModel.resumePosition
                    // happens once per loaded media, on its first Playing event. For example, a
                    // resumePosition of 90000 starts the episode 90 seconds in.
                    if (!isMediaLoaded) {
                        isMediaLoaded = true
                        mediaPlayer?.time = viewModel?.resumePosition ?: 0L
                        progressSeekBar?.progress = mediaPlayer?.time?.toInt() ?: 0
                    }

                }

                // The bar follows playback only while it lacks focus, so a D-pad user moving the
                // thumb is not overwritten by the player's position.
                MediaPlayer.Event.PositionChanged -> {
                    if (progressSeekBar?.hasFocus() != true) {
                        progressSeekBar?.progress = mediaPlayer?.time?.toInt() ?: 0
                    }
                }

                // Once a video output exists the media's tracks are known: the series branch of
                // ActionDispatcher builds the audio-track list (once per media) and sets the
                // duration and the seek bar's range.
                MediaPlayer.Event.Vout -> ActionDispatcher(this).onEvent(event)
            }
        }

    /**
     * Height in pixels; the 500 holds only until onCreate replaces it.
     */
    @JvmField
    var playerHeight: Int = 500
    /**
     * Overlay views are looked up again by findViewById on every onResume and stay null until
     * then.
     */
    @JvmField var loadingProgress: ProgressBar? = null
    @JvmField var playButton: AppCompatImageButton? = null
    @JvmField var pauseButton: AppCompatImageButton? = null
    @JvmField
    var fastForwardButton: AppCompatImageButton? = null
    @JvmField
    var fastBackwardButton: AppCompatImageButton? = null
    @JvmField
    var backButton: AppCompatImageButton? = null
    @JvmField var progressSeekBar: AppCompatSeekBar? = null
    @JvmField var positionText: TextView? = null
    @JvmField var durationText: TextView? = null
    @JvmField
    var settingsButton: AppCompatImageButton? = null
    private var audioManager: AudioManager? = null
    /**
     * Set and cleared only by the Buffering event. It is read by scheduleControlsHide, the
     * overlay's focus listener and the Playing event.
     */
    private var isBuffering: Boolean = false
    @JvmField var isMediaLoaded: Boolean = false
    @JvmField
    var volumeImage: AppCompatImageView? = null
    @JvmField
    var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField
    var brightnessSeekBar: AppCompatSeekBar? = null
    /**
     * This is the list the settings button hands to audioTrackAdapter on each click.
     */
    @JvmField val audioTracks: ArrayList<AudioTrack> = ArrayList()
    @JvmField var audioTrackAdapter: AudioTrackAdapter? = null
    private var seriesTitleView: AppCompatTextView? = null
    /**
     * Replaced on each onResume after the old instance is released, and released again in
     * onDestroy; mediaPlayer is built on it.
     */
    private var libVlc: LibVLC? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Volume in percent, 0 to 100, stepped by 10 with the volume keys and seeded in onResume from
     * viewModel.getCurrentPercent().
     */
    @JvmField
    var currentLevel: Int = 0
    @JvmField var currentMedia: Media? = null
    /**
     * The delayed hide acts only while this is true, and dispatchKeyEvent uses it to decide
     * whether a key press only reveals the controls.
     */
    @JvmField var controlsVisible: Boolean = false
    private var isInitialized: Boolean = false
    @JvmField
    var nextButton: AppCompatImageButton? = null
    @JvmField
    var previousButton: AppCompatImageButton? = null
    @JvmField var activeDialog: NextEpisodeDialog? = null
    // true while the user drags the progress bar (between start and stop of tracking)
    @JvmField var userSeeking: Boolean = false
    // set once the audio-track list of the current media is built; setSubtitle clears it
    @JvmField var audioTracksLoaded: Boolean = false
    /**
     * Debounce for the volume keys: a key event changes the volume only while this is false, and
     * each volume key event posts a reset after 200 ms.
     */
    @JvmField
    var keyHandled: Boolean = false

    /**
     * Changes this window's brightness, not the system setting, from a 0 to 100 percent value. 0
     * maps to 0.02 and anything else is divided by 100, so 35 gives 0.35. Nothing happens when
     * DateTimeUtils.isTelevision reports a television.
     */
    fun setBrightnessPercent(percent: Int) {
        if (!DateTimeUtils.isTelevision(this)) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.screenBrightness = when (percent) {
                0 -> 0.02f
                else -> percent.toFloat() / 100
            }
            window.attributes = lp
        }
    }

    /**
     * Converts a percent into a STREAM_MUSIC index with integer math: a maximum of 15 at 50
     * percent gives 15*50/100 = 7. The icon change is posted to the handler, while the volume is
     * set at once with no system UI. Icons: 0 is muted, 1 to 57 is the default icon, and above 57
     * is the loud icon.
     */
    fun setVolumePercent(percent: Int) {

        handler.post {
            binding.volumeImage.setImageResource(
                when (percent) {
                    0 -> R.drawable.ic_volume_off
                    in 1..57 -> R.drawable.ic_default_volume
                    else -> R.drawable.ic_volume_up
                }
            )
        }

        // Throws if audioManager is still null, so this needs onResume to have assigned it first.
        val maxVolume: Int = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!

        val percentOfMax: Int = (maxVolume * percent / 100)
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, percentOfMax, 0)
    }

    /**
     * Clears the handler's queue, then waits 5 seconds. If the controls still count as visible:
     * while buffering they are pinned; with the audio list open, only the list closes and no new
     * hide is scheduled; otherwise the controls hide. Passing null clears every pending runnable
     * on this handler, not just an earlier hide.
     */
    fun scheduleControlsHide() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            {
                if (controlsVisible) {
                    val isAudioVisible: Boolean = binding.audioListContainer.isVisible
                    if (isBuffering) {
                        showControlsPersistent()
                    } else {
                        if (isAudioVisible) {
                            hideAudioTrackDialog()
                        } else {
                            hideControls()
                        }
                    }
                }
            },
            5000
        )
    }

    /**
     * Does not cancel a pending hide timer; a later timeout finds controlsVisible false and does
     * nothing.
     */
    private fun hideControls() {
        controlsVisible = false
        binding.playerControls.visibility = View.GONE
    }

    /**
     * Shows the overlay and restarts the 5-second hide countdown.
     */
    fun showControls() {
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.playerControls.visibility = View.VISIBLE
        scheduleControlsHide()
    }

    /**
     * Shows the overlay with no timer, so it stays until something hides it or schedules a hide.
     */
    fun showControlsPersistent() {
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.playerControls.visibility = View.VISIBLE
    }

    /**
     * Back first closes the end drawer if it is open, and only otherwise falls through to the
     * default handling.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        super.onBackPressed()
    }

    /**
     * Does nothing when the player has no media. After switching tracks, playback steps back 2.5
     * seconds: at 60000 ms it seeks to 57500. Below 2500 ms no seek is made.
     */
    override fun onTrackSelected(track: AudioTrack) {
        if (mediaPlayer?.hasMedia() == true) {
            mediaPlayer?.setAudioTrack(track.trackId)
            val time: Long = mediaPlayer?.time?.minus(2500)!!
            if (time >= 0) mediaPlayer?.time = time
        }
    }

    /**
     * Builds the view model through the app-wide factory, binds it and registers this activity as
     * its navigator. The player itself is created later, in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the screen on while this activity is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory.Companion.getInstance(
                OneApp.Companion.getAppComponent(),
                OneApp.Companion.getSchedulerProvider()
            )
        ).get(PlayerControlModel::class.java)
        // 1 is the binding variable id of the view model
        binding.setVariable(1, viewModel)
        viewModel?.setNavigator(this)

        // Screen height minus 30 percent, truncated: 1920 pixels gives 1344.
        playerHeight = Resources.getSystem().displayMetrics.heightPixels
        playerHeight = (playerHeight - (playerHeight * 0.3)).toInt()
    }

    /**
     * Saves episode, season, current time and length into viewModel.episodeHistory and passes it
     * to OneApp.subscribeTo. Nothing is saved without a player, a view model or a history object.
     * onPause runs before onStop stops the player, so the time read here is still the live
     * position.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.apply {
            val time: Long = this.time
            viewModel?.let { viewModel ->
                val length: Long = mediaPlayer?.length!!
                viewModel.episodeHistory?.apply {
                    this.episode = viewModel.episodeNum
                    this.season = viewModel.currentSeason
                    this.position = time
                    this.length = length
                }
                viewModel.episodeHistory?.let { OneApp.Companion.subscribeTo(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The LibVLC instance and player are created on each resume after the previous ones are
        // released. onStop stops and detaches the player, and onDestroy releases it.
        mediaPlayer?.release()
        libVlc?.release()
        libVlc = LibVLC(this, arrayListOf("-vvv"))
        mediaPlayer = MediaPlayer(libVlc)
        // Video goes to binding.videoLayout with no DisplayManager, subtitles off and a
        // SurfaceView rather than a TextureView.
        mediaPlayer?.attachViews(binding.videoLayout, null, false, false)
        // SURFACE_FILL stretches the picture to fill the surface whatever its aspect ratio.
        mediaPlayer?.videoScale = MediaPlayer.ScaleType.SURFACE_FILL
        // The listener is attached before any media is loaded, so the first events of
        // setSubtitle's media reach it.
        mediaPlayer?.setEventListener(eventListener)
        loadingProgress = binding.playerControls.findViewById(R.id.loading)
        playButton = binding.playerControls.findViewById(R.id.player_play)
        pauseButton = binding.playerControls.findViewById(R.id.player_pause)
        nextButton = binding.playerControls.findViewById(R.id.player_next)
        previousButton = binding.playerControls.findViewById(R.id.player_previous)
        progressSeekBar = binding.playerControls.findViewById(R.id.exo_progress)
        fastBackwardButton = binding.playerControls.findViewById(R.id.fast_backward)
        fastForwardButton = binding.playerControls.findViewById(R.id.fast_forward)
        durationText = binding.playerControls.findViewById(R.id.exo_duration)
        positionText = binding.playerControls.findViewById(R.id.exo_position)
        settingsButton = binding.playerControls.findViewById(R.id.player_settings)
        val brightnessImage: AppCompatImageView? =
            binding.playerControls.findViewById(R.id.brightness_image)
        volumeImage = binding.playerControls.findViewById(R.id.volume_image)
        volumeSeekBar = binding.playerControls.findViewById(R.id.volume_seek_bar)
        brightnessSeekBar = binding.playerControls.findViewById(R.id.brightness_seek_bar)
        seriesTitleView = binding.playerControls.findViewById(R.id.serie_title)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // The volume bar works in stream indexes, not percent: its max is the stream's maximum
        // index and its progress is the current index.
        volumeSeekBar?.let { seekBar: AppCompatSeekBar ->
            seekBar.max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        }
        volumeSeekBar?.let { seekBar ->
            seekBar.progress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        }

        // On devices other than televisions, the stored percent is applied to the stream at start;
        // currentLevel is seeded from the same value on all devices.
        if (!DateTimeUtils.isTelevision(this)) {
            setVolumePercent(viewModel?.getCurrentPercent()!!)
        }
        currentLevel = viewModel?.getCurrentPercent()!!

        // The brightness bar is in percent, 0 to 100, seeded from the stored level, which is also
        // applied to the window.
        brightnessSeekBar?.let { seekBar: AppCompatSeekBar ->
            seekBar.max = 100
        }
        brightnessSeekBar?.let { seekBar ->
            seekBar.progress = viewModel?.repository?.getBrightnessLevel()!!
        }

        val brightness: Int = viewModel?.repository?.getBrightnessLevel()!!
        setBrightnessPercent(brightness)

        backButton = binding.playerControls.findViewById(R.id.player_back)

        // Posted rather than called directly, so the listeners are wired after onResume returns
        // and after the views above are found.
        handler.post {
            postInit()
        }
    }

    /**
     * Loads a URL into the current player and starts it. Both flags are cleared first, so the next
     * Playing event seeks to the resume position and the audio list is built again for the new
     * media. The user agent is the app name plus a fixed suffix. Any exception is logged and shown
     * as the generic error message. This needs libVlc and mediaPlayer from onResume.
     */
    override fun setSubtitle(medialUrl: String) {
        try {
            isMediaLoaded = false
            audioTracksLoaded = false
            currentMedia = Media(libVlc, Uri.parse(medialUrl)).also {
                it.addOption(":http-user-agent=" + getString(R.string.player_app_name) + " v1.0.5")
            }
            mediaPlayer?.setMedia(currentMedia)
            mediaPlayer?.play()
        } catch (e: Exception) {
            Log.d("SeriesPlayer", "initializePlayer: Error in the media setup => ${e.message}")
            showMessageResource(R.string.something_wrong)
        }
    }

    /**
     * Runs once per resume from a posted runnable. Each run replaces the listeners on the views
     * found in that resume.
     */
    private fun postInit() {
        backButton = binding.playerControls.findViewById(R.id.player_back)

        // When focus leaves the overlay, a hide is scheduled unless the activity is finishing or
        // media is buffering.
        binding.playerControls.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!isFinishing) {
                    if (!isBuffering) {
                        scheduleControlsHide()
                    }
                }
            }
        }

        // Works as a mute toggle. A nonzero bar drops the stream to 0; a bar at 0 restores the
        // stored percent of the maximum, 50 percent when there is no view model. For example, a
        // maximum of 15 at 60 percent gives 9.
        volumeImage?.setOnClickListener {
            if (!it.hasFocus()) hideAudioTrackDialog()
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC, if (volumeSeekBar?.progress != 0) {
                    volumeSeekBar?.progress = 0
                    0
                } else {
                    val level: Int = (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        ?: 0) * (viewModel?.getCurrentPercent() ?: 50) / 100
                    volumeSeekBar?.progress = level
                    level
                }, 0
            ).also {
                // Afterwards the controls reappear with a fresh timeout unless the settings panel
                // is visible.
                if (!binding.settingsContainer.isVisible) showControls()
            }
        }
        // Only moves by the user count. The bar's stream index is stored through the repository
        // and applied directly to the stream, and the overlay is kept shown with a restarted
        // timer.
        volumeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    controlsVisible = true
                    scheduleControlsHide()
                    viewModel?.repository?.setVolumeLevel(progress)
                    if (binding.playerControls.visibility != View.VISIBLE) {
                        showControlsPersistent()
                    }
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Brightness follows the same flow: the percent is stored and then applied to the window
        // through setBrightnessPercent.
        brightnessSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    controlsVisible = true
                    scheduleControlsHide()
                    viewModel?.repository?.setBrightnessLevel(progress)
                    if (binding.playerControls.visibility != View.VISIBLE) {
                        showControlsPersistent()
                    }
                    setBrightnessPercent(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Episode changes go through the view model. An IllegalStateException from it is shown as
        // the generic error message.
        nextButton?.setOnClickListener {
            try {
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = true
                scheduleControlsHide()
                viewModel?.playNextEpisode()
            } catch (_: IllegalStateException) {
                showMessageResource(R.string.something_wrong)
            }
        }
        previousButton?.setOnClickListener {
            try {
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = true
                scheduleControlsHide()
                viewModel?.changePreviousVideo()
            } catch (_: IllegalStateException) {
                showMessageResource(R.string.something_wrong)
            }
        }

        // Opening the audio list refreshes the adapter with the current audioTracks and pauses
        // playback. The Buffering and Playing events keep playback paused while this button holds
        // focus.
        settingsButton?.apply {
            setOnClickListener {
                audioTrackAdapter?.setTracks(audioTracks)
                mediaPlayer?.pause()
                showAudioTrackDialog()
            }
        }

        // Hides the controls unless the settings panel is open, then resumes playback. Clearing
        // the handler below drops the hide scheduled just before, so only the 100 ms focus move to
        // the pause button stays pending.
        playButton?.apply {
            setOnClickListener {
                if (!binding.settingsContainer.isVisible) {
                    hideControls()
                }
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = binding.playerControls.isVisible
                scheduleControlsHide()
                mediaPlayer?.play()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    {
                        if (progressSeekBar?.hasFocus() != true ||
                            nextButton?.hasFocus() != true ||
                            previousButton?.hasFocus() != true
                        ) {
                            pauseButton?.requestFocus()
                        }
                    },
                    100
                )
            }
        }

        // Mirrors the play button: pauses playback and, after 100 ms, hands focus to the play
        // button.
        pauseButton?.apply {
            setOnClickListener {
                if (!binding.settingsContainer.isVisible) {
                    hideControls()
                }
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = binding.playerControls.isVisible
                scheduleControlsHide()
                mediaPlayer?.pause()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    {
                        if (progressSeekBar?.hasFocus() != true ||
                            nextButton?.hasFocus() != true ||
                            previousButton?.hasFocus() != true
                        ) playButton?.requestFocus()
                    },
                    100
                )
            }
        }

        // Steps back 15 seconds, and any time under 10 seconds jumps to 0. For example, 40000 ms
        // goes to 25000 and 8000 goes to 0.
        fastBackwardButton?.apply {
            setOnClickListener {
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = true
                scheduleControlsHide()
                val time =
                    if (mediaPlayer?.time!! < 10000) 0L else mediaPlayer?.time!!.minus(15000)
                mediaPlayer?.time = time
                progressSeekBar?.progress = time.toInt()
            }
        }

        // Skips 15 seconds ahead only while the position plus 7 seconds is still before the end.
        // With a length of 600000, a position of 100000 goes to 115000, while at 595000 nothing
        // happens.
        fastForwardButton?.apply {
            setOnClickListener {
                if (!it.hasFocus()) hideAudioTrackDialog()
                controlsVisible = true
                scheduleControlsHide()
                if (mediaPlayer?.time!! + 7000 < mediaPlayer?.length!!) {
                    mediaPlayer?.time = mediaPlayer?.time?.plus(15000)!!
                    progressSeekBar?.progress = mediaPlayer?.time?.toInt() ?: 0
                }
            }
        }

        // Moves by the user seek the player straight to the bar value, read as milliseconds
        // because the bar's max is the media length. userSeeking marks a touch drag from start to
        // stop.
        progressSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    controlsVisible = true
                    scheduleControlsHide()
                    mediaPlayer?.let { mediaPlayer ->
                        mediaPlayer.time = progress.toLong()
                    }

                    if (binding.playerControls.visibility != View.VISIBLE) {
                        showAudioTrackDialog()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                controlsVisible = true
                userSeeking = true
                scheduleControlsHide()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userSeeking = false

            }
        })

        // Resumes the playback the settings button paused and restarts the hide countdown.
        binding.audioListClose.apply {
            setOnClickListener {
                if (!it.hasFocus()) hideAudioTrackDialog()
                scheduleControlsHide()
                mediaPlayer?.play()
            }
        }

    }

    /**
     * Dismisses the next-episode dialog opened on EndReached, if there is one, and clears the
     * reference.
     */
    override fun refresh() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    /**
     * Final release of the player and its LibVLC instance. onResume also releases any earlier pair
     * before creating new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        libVlc?.release()
    }

    /**
     * Stops playback and detaches the video views before super.onStop. The player object itself
     * remains until the next onResume or onDestroy.
     */
    override fun onStop() {
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()
        super.onStop()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_series_player
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The data-source getters read extras of the launching intent by fixed keys and return a
     * default when the extra is missing, here mp4.
     */
    override fun getContainerExtension(): String {
        return intent.getStringExtra("com.on.player.ui.series.Series_Episode_Extension") ?: "mp4"
    }

    /**
     * Returns the int stored under the season-number key, 1 when absent.
     */
    override fun getVolume(): Int {
        return intent.getIntExtra("com.on.player.series.ui.series.Series_Season_Num", 1)
    }

    /**
     * Returns the int stored under the server-identifier key, 0 when absent.
     */
    override fun getPosition(): Int {
        return intent.getIntExtra("com.on.player.series.ui.series.Series_Server_Identifier", 0)
    }

    /**
     * Returns the long stored under the local-identifier key, 0 when absent.
     */
    override fun getDuration(): Long {
        return intent.getLongExtra("com.on.player.series.ui.series.Series_Local_Identifier", 0)
    }

    override fun getEpisodeNum(): Int {
        return intent.getIntExtra("com.on.player.ui.series.Series_Episode_Num", 1)
    }

    override fun getEpisodeTitle(): String {
        return intent.getStringExtra("com.on.player.ui.series.Serie_Episode_Name") ?: "---"
    }

    /**
     * Returns the int stored under the episode server id key, -1 when absent.
     */
    override fun getEpisodeCount(): Int {
        return intent.getIntExtra("com.on.player.ui.series.Serie_Episode_Server_Id", -1)
    }

    /**
     * Needs seriesTitleView from onResume; before that, the title is dropped.
     */
    override fun setTitle(seriesTitle: String) {
        seriesTitleView?.text = seriesTitle
    }

    /**
     * Gives the list focus as well; scheduleControlsHide checks this container's visibility and
     * closes the list before hiding the controls.
     */
    private fun showAudioTrackDialog() {
        binding.audioListContainer.visibility = View.VISIBLE
        binding.audioListContainer.requestFocus()
    }

    /**
     * Hides the list and moves focus onto its close button.
     */
    private fun hideAudioTrackDialog() {
        binding.audioListContainer.visibility = View.GONE
        binding.audioListClose.requestFocus()
    }

    /**
     * Volume keys change currentLevel in steps of 10 percent, store it, apply it and sync the
     * volume bar, then go on to the focus rules below like any other key.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (!keyHandled) {
                keyHandled = true
                // 95 becomes 105 and is capped at 100. The stream then gets 100 percent, and
                // SeekBarSync updates the bar with the resulting stream index.
                currentLevel += 10
                if (currentLevel > 100) currentLevel = 100
                if (currentLevel in 0..100) {
                    viewModel?.repository?.setVolumeLevel(currentLevel)
                    setVolumePercent(currentLevel)
                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                }
            }
            handler.postDelayed({ keyHandled = false }, 200)
        } else if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (!keyHandled) {
                keyHandled = true
                // 5 becomes -5 and is raised to 0, which mutes the stream.
                currentLevel -= 10
                if (currentLevel < 0) currentLevel = 0
                if (currentLevel >= 0) {
                    viewModel?.repository?.setVolumeLevel(currentLevel)
                    setVolumePercent(currentLevel)
                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                }
            }
            handler.postDelayed({ keyHandled = false }, 200)
        }

        // Back always takes the default handling, which reaches onBackPressed and its drawer
        // check.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event)
        }
        // Keys go to the drawer while it is open
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            return super.dispatchKeyEvent(event)
        }
        // The first key press only reveals the controls
        if (!controlsVisible && !binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            // Pause is asked last, so it takes focus whenever it is visible; a hidden button
            // cannot take focus.
            showControls()
            playButton?.requestFocus()
            pauseButton?.requestFocus()
            return true
        }
        // Controls are shown but none of them holds the focus: move it there
        if (!backButton?.hasFocus()!! &&
            !pauseButton?.hasFocus()!! &&
            !playButton?.hasFocus()!! &&
            !pauseButton?.hasFocus()!! &&
            !progressSeekBar?.hasFocus()!! &&
            !nextButton?.hasFocus()!! &&
            !previousButton?.hasFocus()!! &&
            !settingsButton?.hasFocus()!! &&
            controlsVisible && !binding.drawerLayout.isDrawerOpen(GravityCompat.END)
        ) {
            // The !! checks above throw if any of these views is still null, so this path needs
            // onResume to have found them. Focus goes to whichever of play or pause is visible,
            // otherwise to back, and the key is consumed.
            if (playButton?.isVisible == true) {
                playButton?.requestFocus()
                return true
            }
            if (pauseButton?.isVisible == true) {
                pauseButton?.requestFocus()
                return true
            }
            backButton?.requestFocus()
            return true
        }
        // Reached when a control already holds focus, so D-pad keys move between the controls and
        // activate them.
        return super.dispatchKeyEvent(event)
    }

    companion object {
        // the neutral value the player's helpers start from
        const val DEFAULT_ZERO = 0
    }
}
