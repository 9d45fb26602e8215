/*
 * Abstract data-binding base for a player screen that holds fixed references to a poster image, a
 * video view and its containers, episode and track lists, a search field, a filter layout and
 * back, more and share buttons, plus one presenter slot. Subclasses supply the views through the
 * constructor, which hands the root view and local field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.utils.ijk.IjkVideoView;

import app.live.LivesPresenter;

public abstract class AbstractPlayerBinding extends ViewDataBinding {
  /**
   * The constructor leaves this presenter null; being public and non-final, it can be replaced at
   * any time, unlike the view fields.
   */
  public LivesPresenter state;

  public final ImageView posterImage;

  public final RecyclerView episodesRecycler;

  public final FrameLayout videoContainer;

  public final IjkVideoView videoView;

  public final RecyclerView tracksRecycler;

  public final FrameLayout playerContainer;

  public final ImageView backButton;

  public final AppCompatEditText searchField;

  public final LinearLayoutCompat filterLayout;

  public final ImageView moreButton;

  public final LinearLayout bottomBar;

  public final ImageView shareButton;

  /**
   * Twelve of the given views are kept in final fields once the superclass is set up, so they stay
   * fixed for the binding's life.
   */
  public AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, RecyclerView episodesRecycler, ConstraintLayout constraintLayout,
      FrameLayout videoContainer, Guideline guideline, Guideline guideline2,
      IjkVideoView videoView, RecyclerView tracksRecycler, FrameLayout playerContainer,
      ImageView backButton, AppCompatEditText searchField, LinearLayoutCompat filterLayout,
      ImageView moreButton, LinearLayout bottomBar, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.episodesRecycler = episodesRecycler;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.tracksRecycler = tracksRecycler;
    this.playerContainer = playerContainer;
    this.backButton = backButton;
    this.searchField = searchField;
    this.filterLayout = filterLayout;
    this.moreButton = moreButton;
    this.bottomBar = bottomBar;
    this.shareButton = shareButton;
  }
}
