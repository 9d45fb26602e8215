/*
 * Plays a movie stream through LibVLC in a full-screen activity with on-screen controls, volume
 * and brightness seek bars and an audio-track drawer. Each onResume builds a new LibVLC and
 * MediaPlayer, looks up the control views and posts a PlayerSetupTask to the shared handler.
 * initializePlayer then gives the player its Media and starts playback. Player events go to an
 * ActionDispatcher, and the volume keys and control timeouts post further PlayerSetupTask jobs on
 * the same handler. onPause stores the playback position once it passes ten seconds, onStop stops
 * and detaches the player, and onDestroy releases it.
 */
package com.on.player.ui.rra.details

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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider

import audio.AudioTrack
import audio.AudioTrackAdapter
import audio.TrackSelectListener
import ui.BaseActivity
import com.on.player.OneApp
import com.onepl.onplayer.R
import app.databinding.MoviePlayerBinding
import app.core.ActionDispatcher
import app.core.SeekBarSync
import app.store.BufferLog
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.movie.ui.MoviePlayerView
import app.movie.ui.PlayerSetupTask
import app.movie.ui.PlayerViewModel
import app.movie.ui.VolumeUpdater
import util.date.DateTimeUtils.isTelevision
import app.feedback.ViewModelFactory

class MoviePlayerActivity : BaseActivity<MoviePlayerBinding, PlayerViewModel>(), MoviePlayerView, TrackSelectListener {
    companion object {
        @JvmField
        val defaultFlag: Int = 0
    }

    @JvmField
    var loadingIndicator: ProgressBar? = null
    @JvmField
    var playButton: AppCompatImageButton? = null
    @JvmField
    var pauseButton: AppCompatImageButton? = null
    @JvmField
    var fastForwardButton: AppCompatImageButton? = null
    @JvmField
    var fastBackwardButton: AppCompatImageButton? = null

    @JvmField
    var settingsButton: AppCompatImageButton? = null
    @JvmField
    var backButton: AppCompatImageButton? = null
    @JvmField
    var progressSeekBar: AppCompatSeekBar? = null
    @JvmField
    var positionText: TextView? = null
    @JvmField
    var durationText: TextView? = null
    @JvmField
    var volumeImage: AppCompatImageView? = null
    @JvmField
    var volumeSeekBar: AppCompatSeekBar? = null
    @JvmField
    var brightnessSeekBar: AppCompatSeekBar? = null
    var audioManager: AudioManager? = null
    var movieTitleText: AppCompatTextView? = null
    @JvmField
    var isFirstLaunch: Boolean = false
    /**
     * Cleared by initializePlayer each time it hands new media to the player.
     */
    @JvmField
    var mediaPending = false
    @JvmField
    val audioTracks = ArrayList<AudioTrack>()
    @JvmField
    var audioTrackPicker: AudioTrackAdapter? = null
    var libVlc: LibVLC? = null
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var controlsVisible: Boolean = false
    @JvmField
    var pendingSeek: Boolean = false
    @JvmField
    var isStarted: Boolean = false

    /**
     * Starts at 500 and is replaced in onCreate by 70% of the screen height in pixels.
     */
    @JvmField
    var playerHeight = 500
    /**
     * Volume as a percent from 0 to 100, stepped by 10 per volume key press and clamped at both
     * ends.
     */
    @JvmField
    var volumeLevel = 0
    /**
     * The last Media passed to the player by initializePlayer.
     */
    @JvmField
    var currentMedia: Media? = null

    // Listener for the VLC player events
    var playerEventListener: MediaPlayer.EventListener = ActionDispatcher(this)

    // Blocks repeated volume key handling until it is released again
    @JvmField
    var keyRepeatLocked: Boolean = false

    // Set when the user hides the controls by tapping the video, cleared when they show again
    @JvmField
    var controlsHiddenByUser: Boolean = false

    /**
     * This function is used for setting the volume of the phone
     * @param value is the volume in percent of the maximum stream volume
     */
    fun setPhoneVolume(value : Int) {
        // The UI update is only queued on the handler, while the stream volume below is set right
        // away.
        handler.post(VolumeUpdater(value, this))
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer math truncates, so with a maximum of 15 steps and value 50 this gives 750 / 100
        // = 7.
        val toSet = maxVolume!! * value / 100
        BufferLog.logBuffering(toSet, "changePhoneVolume: the value of to set is: ", "MoviePlayerActivity")
        // A flags value of 0 sets the volume without showing the system volume panel.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, toSet, 0)
    }

    /**
     * This function is used to schedule the hiding of player controls
     */
    fun scheduleHideControls() {
        // Clearing with null drops every pending callback on the handler, including any task
        // posted by the volume keys, before the 5000 ms hide task is queued.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(PlayerSetupTask(this, 3), 5000)
    }

    /**
     * Show the controls on the screen
     */
    fun showControls() {
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.controlsRoot.visibility = View.VISIBLE
        scheduleHideControls()
    }

    /**
     * Show the controls on the screen without scheduling them to hide
     */
    fun showControlsPersistent() {
        // Pending handler tasks are still cleared, but no hide task is queued, so the controls
        // stay up until something hides them.
        handler.removeCallbacksAndMessages(null)
        controlsVisible = true
        binding.controlsRoot.visibility = View.VISIBLE
    }

    override fun onTrackSelected(track: AudioTrack) {
        // Does nothing while there is no player or no media loaded.
        val player = mediaPlayer ?: return
        if (!player.hasMedia()) return
        player.setAudioTrack(track.trackId)
        // Steps back 2.5 seconds after switching tracks, so at 10000 ms playback restarts at 7500;
        // before 2500 ms no seek is made.
        val restart = player.time - 2500
        if (restart >= 0) player.setTime(restart)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Volume keys are not consumed here; after the volume change the event keeps going through
        // the focus checks below.
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if(!keyRepeatLocked) {
                keyRepeatLocked = true
                // Starting from 5, this gives -5, which the next check clamps to 0.
                volumeLevel -= 10
                if(volumeLevel < 0) {
                    volumeLevel = 0
                }
                if (volumeLevel >= 0) {
                    viewModel?.repository?.setVolumeLevel(volumeLevel)
                    setPhoneVolume(volumeLevel)
                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                }
            }
            // Queued on every volume-down event, even while the repeat lock is set.
            handler.postDelayed(PlayerSetupTask(this, 1), 200)
        } else if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if(!keyRepeatLocked) {
                keyRepeatLocked = true
                volumeLevel += 10
                if(volumeLevel > 100) {
                    volumeLevel = 100
                }
                if (volumeLevel in 0..100) {
                    viewModel?.repository?.setVolumeLevel(volumeLevel)
                    setPhoneVolume(volumeLevel)
                    volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
                }
            }
            handler.postDelayed(PlayerSetupTask(this, 2), 200)
        }

        // Back always goes to the default dispatch, which ends in onBackPressed.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event)
        }

        // While the settings drawer is open, keys go to the drawer's own views.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            return super.dispatchKeyEvent(event)
        }

        // When the controls are hidden, the first key press only shows them and is consumed; focus
        // is asked of play and then pause, so pause ends up focused when both can take it.
        if (!controlsVisible && !binding.drawer.isDrawerOpen(GravityCompat.END)) {
            showControls()
            playButton?.requestFocus()
            pauseButton?.requestFocus()
            return true
        }

        // A focused control handles the key itself
        if (backButton?.hasFocus()!! || pauseButton?.hasFocus()!!) {
            return super.dispatchKeyEvent(event)
        }

        // Any focused control handles the key through the default dispatch.
        if (fastForwardButton?.hasFocus() == true || fastBackwardButton?.hasFocus() == true ||
            volumeSeekBar?.hasFocus() == true || brightnessSeekBar?.hasFocus() == true) {
            return super.dispatchKeyEvent(event)
        }

        if (playButton?.hasFocus()!! || pauseButton?.hasFocus()!!) {
            return super.dispatchKeyEvent(event)
        }

        if (progressSeekBar?.hasFocus()!!) {
            return super.dispatchKeyEvent(event)
        }

        if (settingsButton?.hasFocus()!!) {
            return super.dispatchKeyEvent(event)
        }

        // If the controls are visible but none has focus, the key moves focus to play, else pause,
        // else back, and is consumed.
        if (controlsVisible && !binding.drawer.isDrawerOpen(GravityCompat.END)) {
            val focusTarget = when {
                playButton?.visibility == View.VISIBLE -> playButton
                pauseButton?.visibility == View.VISIBLE -> pauseButton
                else -> backButton
            }
            focusTarget?.requestFocus()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when no drawer is open.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END)
            return
        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val factory = ViewModelFactory.Companion.getInstance(
            OneApp.appComponent,
            OneApp.schedulerProvider
        )
        // The view model is bound to the layout and given this activity as its navigator before
        // any media is requested.
        viewModel = ViewModelProvider(viewModelStore, factory).get(PlayerViewModel::class.java)
        // data binding variable id of the view model
        binding.setVariable(1, viewModel)
        viewModel?.setNavigator(this)
        this.playerHeight = Resources.getSystem().displayMetrics.heightPixels
        // For a 1920-pixel screen this gives 1920 - 576 = 1344.
        this.playerHeight = (playerHeight - playerHeight * 0.3).toInt()
    }

    override fun onPause() {
        super.onPause()
        if(mediaPlayer != null) {
            val currentTime = mediaPlayer!!.time
            val movieData = viewModel
            // Progress is kept only past ten seconds, so a stop at 8000 ms leaves the saved
            // position unchanged; the movie is stamped with the wall-clock time and passed to
            // OneApp.subscribeTo.
            if(movieData != null && currentTime > 10000) {
                movieData.currentMovie?.currentProgress = currentTime
                movieData.currentMovie?.updatedAt = System.currentTimeMillis()
                movieData.currentMovie?.let { OneApp.Companion.subscribeTo(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val options = ArrayList<String>()
        options.add("-vvv")
        // A new LibVLC and player are created on each resume after the previous ones are
        // released; onStop stops and detaches the player, and onDestroy releases it.
        mediaPlayer?.release()
        // The old player is released before the library it was created from.
        libVlc?.release()
        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc)
        // The video renders into the binding's video layout with subtitles and TextureView turned
        // off.
        mediaPlayer?.attachViews(binding.videoLayout, null, false, false)
        // SURFACE_FILL stretches the picture to fill the whole video surface.
        mediaPlayer?.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL)
        mediaPlayer?.setEventListener(playerEventListener)
        loadingIndicator = binding.controlsRoot.findViewById(R.id.loading)
        playButton = binding.controlsRoot.findViewById(R.id.player_play)
        settingsButton = binding.controlsRoot.findViewById(R.id.player_settings)
        pauseButton = binding.controlsRoot.findViewById(R.id.player_pause)
        fastBackwardButton = binding.controlsRoot.findViewById(R.id.fast_backward)
        fastForwardButton = binding.controlsRoot.findViewById(R.id.fast_forward)
        progressSeekBar = binding.controlsRoot.findViewById(R.id.exo_progress)
        durationText = binding.controlsRoot.findViewById(R.id.exo_duration)
        positionText = binding.controlsRoot.findViewById(R.id.exo_position)
        val brightnessImage = binding.controlsRoot.findViewById<AppCompatImageView>(R.id.brightness_image)
        volumeImage = binding.controlsRoot.findViewById(R.id.volume_image)
        volumeSeekBar = binding.controlsRoot.findViewById(R.id.volume_seek_bar)
        brightnessSeekBar = binding.controlsRoot.findViewById(R.id.brightness_seek_bar)
        movieTitleText = binding.controlsRoot.findViewById(R.id.movie_title)
        audioManager = (getSystemService(AUDIO_SERVICE) as AudioManager)
        // The volume bar counts raw stream steps, not the 0 to 100 percent kept in volumeLevel.
        volumeSeekBar?.max =
            audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        volumeSeekBar?.let { SeekBarSync.update(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC), it) }
        // Only non-TV devices have the saved volume percent applied to the stream.
        if (!isTelevision(this)) {
            setPhoneVolume(viewModel?.getVolumeLevel()!!)
        }
        // The brightness bar uses a 0 to 100 percent scale, which matches what setBrightness
        // expects.
        brightnessSeekBar?.max = 100
        brightnessSeekBar?.let { SeekBarSync.update(viewModel?.repository?.getBrightnessLevel(), it) }
        setBrightness(viewModel?.repository?.getBrightnessLevel()!!)
        backButton = binding.controlsRoot.findViewById(R.id.player_back)
        // Posted only after every control view has been looked up, so the task can use them.
        handler.post(PlayerSetupTask(this, 0))
    }

    override fun getLayoutId2(): Int = R.layout.activity_movie_player

    /**
     * Brightness is a percent mapped to the window's 0.0 to 1.0 scale, e.g. 50 becomes 0.5f; 0
     * maps to 0.02f so the screen does not go fully dark, and TV devices are left unchanged.
     */
    fun setBrightness(value: Int) {
        if (!isTelevision(this)) {
            val lp = window.attributes
            lp.screenBrightness =
                if (value == 0) 0.02f else value / 100.0f
            window.attributes = lp
        }
    }

    override fun getActivityContext(): Context = this

    override fun showError(movieTitle: String) {
        movieTitleText?.text = movieTitle
    }

    /**
     * Creates the Media from the URL on the current LibVLC, plays it and records it in
     * currentMedia; any exception during setup is logged and shown to the user as a generic
     * message.
     */
    override fun initializePlayer(medialUrl: String) {
        try {
            mediaPending = false
            val media = Media(libVlc, Uri.parse(medialUrl))
            // Requests for the stream send a user agent built from the app name string.
            media.addOption(":http-user-agent=" + getString(R.string.player_app_name) + " v1.0.5")
            mediaPlayer?.setMedia(media)
            currentMedia = media
            mediaPlayer?.play()
        } catch (e: Exception) {
            Log.d("MoviePlayerActivity", "initializePlayer: Error in the media setup => ${e.message}")
            showMessageResource(R.string.something_wrong)
        }
    }

    /**
     * The player is released before its LibVLC, as in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        libVlc?.release()
    }

    override fun onStop() {
        super.onStop()
        // Stopping and detaching here leaves the views free; onResume then releases this player
        // and attaches a new one.
        mediaPlayer?.stop()
        mediaPlayer?.detachViews()
    }

    override fun getResumePosition(): Long {
        // The movie's local id is passed in the intent; it is 0 when the extra is absent.
        return intent.getLongExtra("com.on.player.ui.movies.details.Movie_Identifier", 0)
    }
}
