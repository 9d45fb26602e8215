/*
 * Binds the player layout without binding any data. The constructor maps five views, passes them
 * to the superclass and schedules a first bind whose only effect is to clear the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.dialogs.episode.PlayerControlModel;

public class PlayerBinding extends VideoDrawerBinding {
    /**
     * Slots 2 to 4 of the mapped array are found by these ids, and slots 0 and 1 by their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means there are no observer slots, so onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, view, 0, (LinearLayoutCompat) objects[1], (DrawerLayout) objects[0], (FrameLayout) objects[2], (RecyclerView) objects[4], (VLCVideoLayout) objects[3]);
        dirtyFlags = -1;
        playerControls.setTag(null);
        drawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the first-bind mark. executeBindings clears it, after which
            // hasPendingBindings returns false.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            PlayerControlModel viewModel = (PlayerControlModel) variable;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
