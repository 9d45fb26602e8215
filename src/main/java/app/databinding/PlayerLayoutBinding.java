/*
 * Binds a player drawer layout that has no observed values. The constructor gathers five view
 * slots, clears the binding tags on the player controls and the drawer, and schedules one rebind,
 * whose only effect is to clear the pending flag. No field change is ever reported, and only
 * variable id 1 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.episode.PlayerControlModel;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class PlayerLayoutBinding extends VideoDrawerBinding  {
  /**
   * Slots 2 to 4 come from these IDs; slots 0 and 1, the drawer and the player controls, come from
   * binding tags.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.player_container, 2);
    VIEW_IDS.put(R.id.view_vlc_layout, 3);
    VIEW_IDS.put(R.id.tracks_recycler, 4);
  }

  public long mDirtyFlags = -1L;

  public PlayerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }
  private PlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, since nothing in this layout is watched for changes.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (VLCVideoLayout) bindings[3]
        );
      this.playerControls.setTag(null);
      this.drawerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 makes hasPendingBindings report work until the first executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no slot is ever registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      {
        // the layout does not read this variable
        PlayerControlModel drawerState = (PlayerControlModel) variable;
      }
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  }
