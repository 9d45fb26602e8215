/*
 * Wires the click targets of a live player and search screen to a LivesPresenter. The static table
 * places views without binding expressions at indexes 5 to 11, and the constructor passes the
 * mapped views to the superclass and creates four ClickHandlers numbered 1 to 4. The first
 * executeBindings attaches those handlers to four image views; later taps come back through
 * onClick, which forwards each to the presenter held at that moment. No observable fields are
 * tracked, so the presenter is never read during a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

import callback.ClickHandler;
import app.live.LivesPresenter;

public class PlayerSearchBinding2 extends AbstractPlayerBinding implements ClickHandler.Listener {
  public static final SparseIntArray idToIndex;

  static {
    // Indexes 1 to 4 are tagged views found by mapBindings; with the root at 0 and these seven
    // entries, the array needs 12 slots.
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.constraint_layout, 5);
    idToIndex.put(R.id.player, 6);
    idToIndex.put(R.id.ijk_video_view, 7);
    idToIndex.put(R.id.categories_recycler, 8);
    idToIndex.put(R.id.live_streams_recycler, 9);
    idToIndex.put(R.id.search_section, 10);
    idToIndex.put(R.id.search_for, 11);
  }

  public long dirtyFlags = -1;

  public final View.OnClickListener clickListener2;

  public final View.OnClickListener mboundView1;
  public final View.OnClickListener mboundView3;
  public final View.OnClickListener mboundView4;

  public PlayerSearchBinding2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, idToIndex));
  }

  private PlayerSearchBinding2(DataBindingComponent component, View root,
      Object[] bindings) {
    // The 0 means no observable fields are registered, which is why onFieldChange always returns
    // false; the nulls fill view arguments this layout does not provide.
    super(component, root, 0, (ImageView) bindings[1],(RecyclerView) bindings[8],(ConstraintLayout) bindings[5],(FrameLayout) bindings[0],null,null,(IjkVideoView) bindings[7],(RecyclerView) bindings[9],(FrameLayout) bindings[6],(ImageView) bindings[2],(AppCompatEditText) bindings[11],(LinearLayoutCompat) bindings[10],(ImageView) bindings[3],null,(ImageView) bindings[4]);
    this.moreButton.setTag(null);
    this.posterImage.setTag(null);
    this.backButton.setTag(null);
    this.shareButton.setTag(null);
    this.videoContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The number given to each handler is the sourceId that onClick switches on: 1 back, 2 search,
    // 3 settings, 4 categories.
    clickListener2= new ClickHandler(this, 2);
    mboundView1= new ClickHandler(this, 1);
    mboundView3= new ClickHandler(this, 3);
    mboundView4= new ClickHandler(this, 4);
    // everything is dirty until the first binding pass
    synchronized(this) {
      // 0x2 is the bit executeBindings checks before attaching listeners, so the first pass wires
      // all four handlers.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 1 :
        this.state = (LivesPresenter) variable;
        synchronized(this) {
          // Sets 0x1, which executeBindings never checks; the pass it triggers changes nothing,
          // since the handlers already read the new presenter when tapped.
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // moreButton gets handler 1, backButton handler 2, shareButton handler 3 and posterImage
      // handler 4; these run only on the pass where 0x2 is set.
      this.moreButton.setOnClickListener(this.mboundView1);
      this.backButton.setOnClickListener(this.clickListener2);
      this.shareButton.setOnClickListener(this.mboundView3);
      this.posterImage.setOnClickListener(this.mboundView4);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    // Read once before the switch, so each tap uses the presenter set at that moment and is
    // ignored while it is null.
    LivesPresenter state = this.state;

    switch(sourceId) {
      case 2: {
        if (state != null) {
          state.onSearchClick(callbackArg0);
        }
        return;
      }

      case 1: {
        if (state != null) {
          state.onBackClick(callbackArg0);
        }
        return;
      }

      case 4: {
        if (state != null) {
          state.loadCategories(callbackArg0);
        }
        return;
      }

      case 3: {
        if (state != null) {
          state.onSettingsClick(callbackArg0);
        }
        return;
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
