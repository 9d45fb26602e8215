/*
 * A binding for a VLC-based player layout that finds its views and holds them but binds no data to
 * them. The views are looked up by index and passed to the parent. There are no observed fields,
 * executeBindings only clears mDirtyFlags, and setVariable accepts only variable id 1.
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
import app.dialogs.episode.PlayerControlModel;

import org.videolan.libvlc.util.VLCVideoLayout;

public class PlayerVlcBinding extends VideoDrawerBinding {

    // views without a binding tag, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 2 to 4 are found by these ids; slots 0 and 1 are the drawer and the controls,
        // which the casts below also read, out of 5 slots in all.
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.view_vlc_layout, 3);
        sViewsWithIds.put(R.id.tracks_recycler, 4);
    }

    public PlayerVlcBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
        sViewsWithIds));
    }
    private PlayerVlcBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields are why onFieldChange always returns false.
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
                // Only bit 0x2 is set; executeBindings clears it on the first pass, and after that
                // hasPendingBindings returns false.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check whether any dirty flag for this binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for id 1 and false for any other id.
        boolean variableSet = true;
        if (1 == variableId) {
            PlayerControlModel viewModel = (PlayerControlModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
