/*
 * Binds the movie player layout, whose drawer, controls container, player frame, VLC video layout
 * and track list are passed to the base binding. No view is driven by data, so executeBindings
 * only clears the dirty flags. setViewModel and setVariable store the PlayerViewModel for variable
 * id 1 without scheduling a pass.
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

import app.movie.ui.PlayerViewModel;

public class PlayerBinding2 extends MoviePlayerBinding {

    /**
     * Slots 0 and 1 are the tagged drawer and controls root; the three ids here fill slots 2 to 4.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.player_container, 2);
        sViewIds.put(R.id.view_vlc_layout, 3);
        sViewIds.put(R.id.tracks_recycler, 4);
    }

    // Bits of bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public PlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[1], (DrawerLayout)bindings[0], (FrameLayout)bindings[2], (RecyclerView)bindings[4], (VLCVideoLayout)bindings[3]);
        // Tags are cleared on the two views mapBindings located by tag.
        this.controlsRoot.setTag(null);
        this.drawer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A pending pass is marked so hasPendingBindings reports true until the requested pass
            // runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        // Delegates to setVariable with id 1, so both entry points store the view model the same
        // way.
        setVariable(1, viewModel);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        if (1 == n) {
            // The cast throws ClassCastException for an object that is not a PlayerViewModel; no
            // dirty bit is set and no rebind is requested.
            this.viewModel = (PlayerViewModel)object;
        } else {
            bl = false;
        }
        return bl;
    }
}
