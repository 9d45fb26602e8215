/*
 * Connects a stream list observer and libVLC player events to VlcLiveStreamsActivity, reading and
 * writing that activity's fields directly. onChanged installs each emitted stream list into the
 * activity's adapter and recycler, then schedules a StreamScreenSetupTask. onEvent dispatches on
 * the event type. Buffering toggles the loading bar, pause button and control visibility. An
 * encountered error is reported once, then the selected stream is retried up to three times
 * through the presenter. A video output event builds the audio track list while mediaPrepared is
 * false and binds it to the tracks recycler.
 */
package app.browse.model;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioTrack;
import audio.AudioTrackAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.onepl.onplayer.R;
import util.ErrorReporter;
import app.core.TrackFinder;
import app.databinding.VideoPlayerLayoutBinding;
import app.local.LocalLiveStream;
import ui.BaseView;
import util.date.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class VlcStreamsEventHandler implements MediaPlayer.EventListener, Observer {
   public final VlcLiveStreamsActivity activity;

   public VlcStreamsEventHandler(VlcLiveStreamsActivity activity, int kind) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      VlcLiveStreamsActivity activity = this.activity;
      List streams = (List) value;
      int defaultValue = VlcLiveStreamsActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullExpressionValue(streams, "streams");
      // The list is kept on the activity as allStreams and handed to the shared streamAdapter,
      // with the activity as the adapter's listener, before the recycler is bound to that adapter.
      activity.allStreams = streams;
      activity.streamAdapter.setItems(streams);
      activity.streamAdapter.listener = activity;
      ((VideoPlayerLayoutBinding) activity.getBinding()).streamsRecycler.setAdapter(activity.streamAdapter);
      ((VideoPlayerLayoutBinding) activity.getBinding()).streamsRecycler.setHasFixedSize(true);
      // Forces a full redraw after the items and the adapter have been swapped in.
      activity.streamAdapter.notifyDataSetChanged();
      // Posts StreamScreenSetupTask with kind 4 on the activity's handler 900 ms later; each
      // emission posts its own task, so rapid emissions queue several.
      activity.handler.postDelayed(new StreamScreenSetupTask(activity, 4), 900L);
   }

   @Override
   public void onEvent(MediaPlayer.Event event) {
      VlcLiveStreamsActivity activity = this.activity;
      MediaPlayer.Event playerEvent = event;
      int defaultValue = VlcLiveStreamsActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Only three event types are handled; any other type falls through every branch and does
      // nothing.
      int type = playerEvent.type;
      // 259: Buffering
      if (type != 259) {
         // 266: EncounteredError
         if (type != 266) {
            // 274: Vout
            if (type == 274) {
               // mediaPrepared limits the track scan to one run. The first Vout event sets it, and
               // later Vout events skip to the television check below while it stays true.
               if (!activity.mediaPrepared) {
                  activity.mediaPrepared = true;
                  // Clearing first drops entries from any earlier scan; the list is then refilled
                  // with one AudioTrack per description from getAudioTracks.
                  activity.audioTracks.clear();
                  MediaPlayer player = activity.mediaPlayer;
                  if (player != null) {
                     // If getAudioTracks returns null, audioTracks stays empty and every position
                     // check in the loop below fails, so no track is enriched.
                     MediaPlayer.TrackDescription[] descriptions = player.getAudioTracks();
                     if (descriptions != null) {
                        int length = descriptions.length;
                        int descriptionIndex = 0;

                        while (descriptionIndex < length) {
                           MediaPlayer.TrackDescription description = descriptions[descriptionIndex];
                           ++descriptionIndex;
                           Log.d("VlcLiveStreamsActivity", new StringBuilder("getAudioTracks: track info => ").append(description.id).append(", the name => ").append((Object) description.name).toString());
                           ArrayList<AudioTrack> tracks = activity.audioTracks;
                           Integer id = description.id;
                           // checkNotNull throws NullPointerException for a description with no
                           // id; the exception leaves onEvent with mediaPrepared already true.
                           Intrinsics.checkNotNull(id);
                           int trackIdValue = id;
                           tracks.add(new AudioTrack(null, null, trackIdValue, description.name, 0, 19));
                        }
                     }
                  }

                  Media media = activity.currentMedia;
                  Log.d("VlcLiveStreamsActivity", Intrinsics.stringPlus("getAudioTracks: All track count => ", media == null ? null : Integer.valueOf(media.getTrackCount())));
                  Media countMedia = activity.currentMedia;
                  Integer trackCount;
                  if (countMedia == null) {
                     trackCount = null;
                  } else {
                     trackCount = countMedia.getTrackCount();
                  }

                  // If currentMedia is null, trackCount stays null and checkNotNull throws, so
                  // this branch needs currentMedia set when video output starts.
                  Intrinsics.checkNotNull(trackCount);
                  int lastIndex = trackCount;
                  // A negative count skips the loop entirely.
                  if (lastIndex >= 0) {
                     int trackIndex = 0;

                     while (true) {
                        int nextIndex = trackIndex + 1;
                        Media trackMedia = activity.currentMedia;
                        IMedia.Track track;
                        Integer trackType;
                        // A missing media or track gives a null type, which the audio test below
                        // treats as not audio.
                        if (trackMedia != null && (track = trackMedia.getTrack(trackIndex)) != null) {
                           trackType = track.type;
                        } else {
                           trackType = null;
                        }

                        // Track type 0 is audio
                        if (trackType != null && trackType.intValue() == 0) {
                           // The type is read from currentMedia, but the language, codec and id
                           // logged here are each read again through mediaPlayer.getMedia(). Each
                           // one is printed as null when any link in that chain is missing.
                           StringBuilder builder = new StringBuilder("initializePlayer: => the track with index ").append(trackIndex).append(" is a audio, ");
                           MediaPlayer languagePlayer = activity.mediaPlayer;
                           IMedia languageMedia;
                           IMedia.Track languageTrack;
                           String language;
                           if (languagePlayer != null && (languageMedia = languagePlayer.getMedia()) != null
                                 && (languageTrack = languageMedia.getTrack(trackIndex)) != null) {
                              language = languageTrack.language;
                           } else {
                              language = null;
                           }

                           StringBuilder languageBuilder = builder.append((Object) language).append(", ");
                           MediaPlayer codecPlayer = activity.mediaPlayer;
                           IMedia codecMedia;
                           IMedia.Track codecTrack;
                           String codec;
                           if (codecPlayer != null && (codecMedia = codecPlayer.getMedia()) != null
                                 && (codecTrack = codecMedia.getTrack(trackIndex)) != null) {
                              codec = codecTrack.codec;
                           } else {
                              codec = null;
                           }

                           StringBuilder codecBuilder = languageBuilder.append((Object) codec).append(", id => ");
                           MediaPlayer idPlayer = activity.mediaPlayer;
                           IMedia idMedia;
                           IMedia.Track idTrack;
                           Integer trackId;
                           if (idPlayer != null && (idMedia = idPlayer.getMedia()) != null
                                 && (idTrack = idMedia.getTrack(trackIndex)) != null) {
                              trackId = idTrack.id;
                           } else {
                              trackId = null;
                           }

                           Log.d("VlcLiveStreamsActivity", codecBuilder.append(trackId).toString());
                           // The condition reduces to two requirements: trackIndex is a valid
                           // position in audioTracks, and the entry at that position is not named
                           // "Disable". With three entries, index 3 is skipped, and index 0 is
                           // skipped when its name is "Disable".
                           if ((trackIndex > activity.audioTracks.size() - 1 || !Intrinsics.areEqual(activity.audioTracks.get(trackIndex).trackName, "Disable"))
                                 && trackIndex <= activity.audioTracks.size() - 1) {
                              ArrayList<AudioTrack> languageTracks = activity.audioTracks;
                              MediaPlayer targetPlayer = activity.mediaPlayer;
                              IMedia targetMedia;
                              IMedia.Track targetTrack;
                              Integer targetTrackId;
                              if (targetPlayer != null && (targetMedia = targetPlayer.getMedia()) != null
                                    && (targetTrack = targetMedia.getTrack(trackIndex)) != null) {
                                 targetTrackId = targetTrack.id;
                              } else {
                                 targetTrackId = null;
                              }

                              // The AudioTrack that TrackFinder.find returns for this media
                              // track's id among audioTracks receives the language. The result is
                              // dereferenced directly, so a match is expected for each id that
                              // reaches here.
                              AudioTrack languageTarget = (AudioTrack) TrackFinder.find(targetTrackId, languageTracks);
                              MediaPlayer fallbackPlayer = activity.mediaPlayer;
                              String fallback = "Default";
                              IMedia fallbackMedia;
                              IMedia.Track fallbackTrack;
                              String trackLanguage;
                              // A missing player, media, track or language yields "Default"; for
                              // example, a track whose language is null is stored with language
                              // "Default".
                              if (fallbackPlayer == null || (fallbackMedia = fallbackPlayer.getMedia()) == null
                                    || (fallbackTrack = fallbackMedia.getTrack(trackIndex)) == null
                                    || (trackLanguage = fallbackTrack.language) == null) {
                                 trackLanguage = "Default";
                              }

                              languageTarget.language = trackLanguage;
                              ArrayList<AudioTrack> codecTracks = activity.audioTracks;
                              MediaPlayer codecIdPlayer = activity.mediaPlayer;
                              IMedia codecIdMedia;
                              IMedia.Track codecIdTrack;
                              Integer codecTrackId;
                              if (codecIdPlayer != null && (codecIdMedia = codecIdPlayer.getMedia()) != null
                                    && (codecIdTrack = codecIdMedia.getTrack(trackIndex)) != null) {
                                 codecTrackId = codecIdTrack.id;
                              } else {
                                 codecTrackId = null;
                              }

                              // The same lookup is repeated for the codec with the same id and
                              // list as the language lookup above.
                              AudioTrack codecTarget = (AudioTrack) TrackFinder.find(codecTrackId, codecTracks);
                              // fallback starts as "Default" and is replaced only by a non-null
                              // codec, so a track without codec info gets codec "Default".
                              MediaPlayer trackCodecPlayer = activity.mediaPlayer;
                              if (trackCodecPlayer != null) {
                                 IMedia trackCodecMedia = trackCodecPlayer.getMedia();
                                 if (trackCodecMedia != null) {
                                    IMedia.Track trackCodecTrack = trackCodecMedia.getTrack(trackIndex);
                                    if (trackCodecTrack != null) {
                                       String trackCodec = trackCodecTrack.codec;
                                       if (trackCodec != null) {
                                          fallback = trackCodec;
                                       }
                                    }
                                 }
                              }

                              codecTarget.codec = fallback;
                           }
                        }

                        // The loop ends right after the pass in which trackIndex equals lastIndex.
                        if (trackIndex == lastIndex) {
                           break;
                        }

                        trackIndex = nextIndex;
                     }
                  }

                  (activity.pendingTrack = new AudioTrackAdapter()).setTracks(activity.audioTracks);
                  AudioTrackAdapter audioAdapter = activity.pendingTrack;
                  if (audioAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                     throw null;
                  }

                  MediaPlayer selectedPlayer = activity.mediaPlayer;
                  Integer selectedTrack;
                  // With no mediaPlayer the selected track is null and checkNotNull throws;
                  // otherwise the adapter's selectedIndex takes the value getAudioTrack returns.
                  if (selectedPlayer == null) {
                     selectedTrack = null;
                  } else {
                     selectedTrack = selectedPlayer.getAudioTrack();
                  }

                  Intrinsics.checkNotNull(selectedTrack);
                  audioAdapter.selectedIndex = selectedTrack;
                  AudioTrackAdapter listenerAdapter = activity.pendingTrack;
                  if (listenerAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                     throw null;
                  }

                  // The activity is registered as the track adapter's listener, then the adapter
                  // is bound to tracksRecycler and fully refreshed.
                  listenerAdapter.listener = activity;
                  RecyclerView view = ((VideoPlayerLayoutBinding) activity.getBinding()).tracksRecycler;
                  AudioTrackAdapter boundAdapter = activity.pendingTrack;
                  if (boundAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                     throw null;
                  }

                  view.setAdapter(boundAdapter);
                  ((VideoPlayerLayoutBinding) activity.getBinding()).tracksRecycler.setHasFixedSize(true);
                  RecyclerView.Adapter notifiedAdapter = activity.pendingTrack;
                  if (notifiedAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                     throw null;
                  }

                  notifiedAdapter.notifyDataSetChanged();
                  // Logs every rebuilt entry after the language and codec have been filled in.
                  for (AudioTrack audioTrack : activity.audioTracks) {
                     Log.d("VlcLiveStreamsActivity", new StringBuilder("getAudioTracks: all audio tracks => codec: ").append((Object) audioTrack.codec).append(", language => ").append((Object) audioTrack.language).append(", id => ").append(audioTrack.trackId).append(", trackName => ").append((Object) audioTrack.trackName).append(", ").toString());
                  }
               }

               // This runs on every Vout event, not only the first. When
               // DateTimeUtils.isTelevision reports true, a StreamScreenSetupTask with kind 2 is
               // posted 100 ms later.
               if (DateTimeUtils.isTelevision(activity)) {
                  activity.handler.postDelayed(new StreamScreenSetupTask(activity, 2), 100L);
               }
            }
         } else {
            LiveStreamsPresenter presenter = activity.viewModel;
            // Errors are handled only when the activity has a viewModel; otherwise the event is
            // ignored.
            if (presenter != null) {
               Exception error = new Exception("Something went wrong when trying to access live channel.");
               Intrinsics.checkNotNullParameter(error, "e");
               // errorReported lets at most one report per presenter reach ErrorReporter, while
               // the retry logic below runs on every error.
               if (!presenter.errorReported) {
                  presenter.errorReported = true;
                  ErrorReporter.report(error, LiveStreamsPresenter.class);
               }

               // retries counts reconnection attempts. Starting from 0, each of the first three
               // errors raises it and replays the stream. Once it reaches 3, every further error
               // shows network_error instead, with no replay.
               int retries = presenter.retries;
               if (retries == 3) {
                  BaseView errorView = (LiveStreamsView) presenter.getNavigator();
                  if (errorView != null) {
                     errorView.showMessageResource(R.string.network_error);
                  }
               } else {
                  presenter.retries = retries + 1;
                  StringBuilder reconnectBuilder = new StringBuilder();
                  LiveStreamsView navigator = presenter.getNavigator();
                  Context context;
                  Resources resources;
                  String reconnecting;
                  if (navigator != null && (context = navigator.getContext()) != null && (resources = context.getResources()) != null) {
                     reconnecting = resources.getString(R.string.live_stream_reconnecting);
                  } else {
                     reconnecting = null;
                  }

                  // After the first error, retries becomes 1 and the message is the reconnecting
                  // string followed by "-1/3". If resources cannot be reached, the text starts
                  // with "null".
                  String message = reconnectBuilder.append((Object) reconnecting).append('-').append(presenter.retries).append("/3").toString();
                  BaseView messageView = (LiveStreamsView) presenter.getNavigator();
                  if (messageView != null) {
                     messageView.showMessage(message);
                  }

                  // The retry passes the presenter's selectedStream back to onLiveStreamItemClick;
                  // with no selectedStream, only the message is shown.
                  LocalLiveStream selectedStream = presenter.selectedStream;
                  if (selectedStream != null) {
                     presenter.onLiveStreamItemClick(selectedStream);
                  }
               }
            }
         }
      } else if (playerEvent.getBuffering() >= 100.0F) {
         // A buffering value of at least 100 hides the loading bar (View.GONE is 8) and shows the
         // pause button (View.VISIBLE is 0).
         ProgressBar loadedBar = activity.loadingBar;
         if (loadedBar != null) {
            loadedBar.setVisibility(8);
         }

         ImageButton loadedButton = activity.pauseButton;
         if (loadedButton != null) {
            loadedButton.setVisibility(0);
         }

         // Auto-hiding is scheduled only in fullscreen with the controls showing and the player
         // actually playing. playing starts at 1 and drops to 0 when there is no player or it is
         // not playing.
         if (activity.fullscreen && activity.controlsShown) {
            int playing = 1;
            MediaPlayer playingPlayer = activity.mediaPlayer;
            if (playingPlayer == null || !playingPlayer.isPlaying()) {
               playing = 0;
            }

            if (playing != 0) {
               activity.scheduleHideControls();
            }
         }
      } else {
         // Below 100, the controls are shown without a timeout if the player is in fullscreen, the
         // controls are hidden and playerReady is false. The loading bar is then shown and the
         // pause button hidden.
         if (activity.fullscreen && !activity.controlsShown && !activity.playerReady) {
            activity.showControlsNoTimeout();
         }

         ProgressBar bufferingBar = activity.loadingBar;
         if (bufferingBar != null) {
            bufferingBar.setVisibility(0);
         }

         ImageButton bufferingButton = activity.pauseButton;
         if (bufferingButton != null) {
            bufferingButton.setVisibility(8);
         }
      }

   }
}
