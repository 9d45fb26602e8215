/*
 * Binds one series list item to a SeriesStreamModel, showing its title and subtitle as text and
 * its detail value as a poster image. Dirty bits 0x1, 0x2 and 0x4 stand for the subtitle, detail
 * and title fields, 0x8 for the presenter and 0x10 for the first pass. onFieldChange and
 * setPresenter set bits and request a rebind; executeBindings snapshots and clears the flags,
 * re-registers on the fields it reads and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.movies.LocalMovieViewModel;
import app.series.ui2.SeriesStreamModel;

import com.onepl.onplayer.R;

public class SeriesItemBinding2 extends ViewBindingBase {
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    // Indexes 1 to 3 are tagged views; these two untagged views take 4 and 5, so the array has 6
    // slots with the root at 0.
    idToIndex.put(R.id.series_stream_item, 4);
    idToIndex.put(R.id.is_favourite, 5);
  }

  public long dirtyFlags = -1;

  public final AppCompatTextView titleView3;

  public SeriesItemBinding2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, idToIndex));
  }

  private SeriesItemBinding2(DataBindingComponent component, View root,
      Object[] bindings) {
    // The 3 is the number of observable fields this binding registers on, matching the local ids 0
    // to 2 in onFieldChange.
    super(component, root, 3, (AppCompatImageView) bindings[1],(AppCompatImageView) bindings[5],(RelativeLayout) bindings[0],(AppCompatTextView) bindings[2],(CardView) bindings[4]);
    this.iconLeft.setTag(null);
    this.container.setTag(null);
    this.titleView3= (AppCompatTextView) bindings[3];
    this.titleView3.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // everything is dirty until the first binding pass
    synchronized(this) {
      // Each field mask includes 0x10, so the first pass reads all three fields and fills every
      // view.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole observable changed
    switch(localFieldId){
      // Local ids 0, 1 and 2 are the subtitle, detail and title registrations made in
      // executeBindings; only a whole-object change (fieldId 0) sets a bit.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 1;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 2;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags |= 4;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps a change that arrives mid-pass for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String presenterSubtitleGet = null;
    String presenterDetailGet = null;
    SeriesStreamModel presenter = this.presenter;
    String presenterTitleGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x10, 0x8 and 0x1: the subtitle is re-read on the first pass, after a new
      // presenter or when the subtitle field itself changes.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField presenterSubtitle = presenter != null ? presenter.subtitle : null;
        // With a null presenter the field is null, which drops the earlier registration, and the
        // view receives null.
        updateRegistration(0, presenterSubtitle);
        if (presenterSubtitle != null) {
          presenterSubtitleGet = (String) presenterSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField presenterDetail = presenter != null ? presenter.detail : null;
        updateRegistration(1, presenterDetail);
        if (presenterDetail != null) {
          presenterDetailGet = (String) presenterDetail.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField presenterTitle = presenter != null ? presenter.title : null;
        updateRegistration(2, presenterTitle);
        if (presenterTitle != null) {
          presenterTitleGet = (String) presenterTitle.get();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The detail string is passed to loadPoster together with iconLeft, so it drives the image
      // rather than any text.
      LocalMovieViewModel.loadPoster(this.iconLeft, presenterDetailGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The subtitle goes to titleView3 and the title to titleView.
      TextBindingAdapter.setText(this.titleView3, presenterSubtitleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextBindingAdapter.setText(this.titleView, presenterTitleGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 1 :
        // Routing through setPresenter means both entry points set the same 0x8 bit and schedule
        // the same rebind.
        setPresenter((SeriesStreamModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setPresenter(SeriesStreamModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // 0x8 is in every field mask, so the next pass re-reads and re-registers all three fields of
      // the new presenter.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
