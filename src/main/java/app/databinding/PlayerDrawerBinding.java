/*
 * Binds a video player screen inside a DrawerLayout. The drawer root, a controls bar, a player
 * container, a track list and a VLC video layout are mapped by slot and handed to
 * VideoDrawerBinding. No view is bound to data, so setVariable only type-checks a
 * PlayerControlModel and each pass just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.dialogs.episode.PlayerControlModel;

public class PlayerDrawerBinding extends VideoDrawerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0 (the drawer) and slot 1 (the controls bar) come
        // from their binding tags, which the constructor clears.
        VIEW_IDS.put(R.id.player_container, 2);
        VIEW_IDS.put(R.id.view_vlc_layout, 3);
        VIEW_IDS.put(R.id.tracks_recycler, 4);
    }

    /**
     * Only 0x2 is used, marking the first pass as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public PlayerDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PlayerDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells ViewDataBinding there are no observable fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[1],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[4],
                (VLCVideoLayout) bindings[3]);
        this.playerControls.setTag(null);
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException; null passes the cast and is reported
        // as set.
        if (1 == variableId) {
            // the layout does not use the variable; only its type is checked
            PlayerControlModel viewModel = (PlayerControlModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
