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

/**
 * Binding of the layout-television copy of activity_movie_player. Nothing in the layout is bound to the view
 * model, so a pass only clears the dirty flags.
 */
public class ActivityMoviePlayerTelevisionBinding extends MoviePlayerBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.player_container, 2);
        sViewIds.put(R.id.view_vlc_layout, 3);
        sViewIds.put(R.id.tracks_recycler, 4);
    }

    // Bits of bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public ActivityMoviePlayerTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the drawer (the root), 1 the tagged controls panel, 2 to 4 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ActivityMoviePlayerTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (DrawerLayout) bindings[0],
                (FrameLayout) bindings[2], (RecyclerView) bindings[4], (VLCVideoLayout) bindings[3]);
        this.controlsRoot.setTag(null);
        this.drawer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((PlayerViewModel) variable);
            return true;
        }
        return false;
    }
}
