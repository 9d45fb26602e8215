package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

import callback.ClickHandler;
import app.seriesdetail.EpisodeItemViewModel;

/**
 * Binds the layout/ copy of series_episode_details_item;
 * its views sit in the same slots as in EpisodeItemBinding, whose bindings it repeats.
 */
public class SeriesEpisodeDetailsItemBinding extends RatingCardBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 (card, title, rating, subtitle) are not listed. With the root in slot 0 and
    // these five, ten slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 5);
    sViewsWithIds.put(R.id.episode_picture, 6);
    sViewsWithIds.put(R.id.default_image, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.progress, 9);
  }

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Holds source id 1. onClick ignores the id because this is the only click callback.
   */
  public final View.OnClickListener mCallback4;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public SeriesEpisodeDetailsItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private SeriesEpisodeDetailsItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three tracked observables (title, rating and duration) match cases 0 to 2 in m().
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[7]
        , (CardView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (LinearLayout) bindings[5]
        , (AppCompatSeekBar) bindings[9]
        , (AppCompatRatingBar) bindings[3]
        );
    this.cardView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (AppCompatTextView) bindings[4];
    this.subtitleView.setTag(null);
    this.ratingBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once here but attached in f() only when 0x10 is set, so the listener is added on the
    // first pass only.
    mCallback4 = new ClickHandler(this, 1);
    synchronized(this) {
      // 0x10 alone is enough. Because 0x19, 0x1a and 0x1c each include 0x10, the first pass fills
      // every view and attaches the click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleN = null;
    java.lang.String viewModelDurationN1 = null;
    java.lang.Float viewModelRatingN = null;
    // This 0.0F is only kept when the rating branch is skipped, and then the rating bar is not
    // written either.
    float viewModelRatingUnboxed = 0.0F;
    EpisodeItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelTitle = null;
    androidx.databinding.ObservableField viewModelRating = null;
    androidx.databinding.ObservableField viewModelDuration = null;

    // 0x1f is all five bits together.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is title 0x1 plus model 0x8 plus first pass 0x10. Rating uses 0x1a and duration 0x1c
      // the same way, so a change in one observable re-reads only that value.
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.n
              viewModelTitleN = (java.lang.String) viewModelTitle.get();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              // read viewModel.rating
              viewModelRating = viewModel.rating;
            }
            updateRegistration(1, viewModelRating);

            if (viewModelRating != null) {
              // read viewModel.rating.n
              viewModelRatingN = (java.lang.Float) viewModelRating.get();
            }
            viewModelRatingUnboxed = ViewDataBinding.safeUnbox(viewModelRatingN);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
              // read viewModel.duration
              viewModelDuration = viewModel.duration;
            }
            updateRegistration(2, viewModelDuration);

            if (viewModelDuration != null) {
              // read viewModel.duration.n
              viewModelDurationN1 = (java.lang.String) viewModelDuration.get();
            }
      }
    }
    // This runs on the first pass only. Later model swaps keep the same listener, which reads
    // viewModel at click time.
    if ((dirtyFlags & 0x10L) != 0) {
      this.cardView.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextBindingAdapter.setText(this.titleView, viewModelTitleN);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextBindingAdapter.setText(this.subtitleView, viewModelDurationN1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      RatingBindingAdapter.setRating(this.ratingBar, viewModelRatingUnboxed);
    }
  }

  /**
   * A click before setItem, or after setItem(null), does nothing. The single read of viewModel
   * keeps the null check and the call on the same object.
   */
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        EpisodeItemViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Ids 0, 1 and 2 must match the ids used for title, rating and duration in f(). Any other id
   * returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField) obj, fieldId);
      case 1 :
        return onChangeViewModelRating((androidx.databinding.ObservableField) obj, fieldId);
      case 2 :
        return onChangeViewModelDuration((androidx.databinding.ObservableField) obj, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRating(androidx.databinding.ObservableField ViewModelRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDuration(androidx.databinding.ObservableField ViewModelDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setItem(EpisodeItemViewModel Item) {
    // 0x8 triggers all three re-reads on the next pass.
    this.viewModel = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 1 goes to setItem, which stores the value as viewModel.
    if (1 == variableId) {
      setItem((EpisodeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
