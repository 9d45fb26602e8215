/*
 * Holds the views of the movie player screen for a concrete binding to fill. The constructor
 * passes the binding component, root and observable slot count to ViewDataBinding, then keeps the
 * five views in final fields, so a subclass must hand them over already resolved. setViewModel is
 * abstract, so each concrete binding decides how the viewModel field is filled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

import app.movie.ui.PlayerViewModel;

/**
 * Abstract binding of activity_movie_player: the drawer that holds the player, the controls panel,
 * the track list and the VLC video layout. Every directory copy of the layout extends it.
 */
public abstract class MoviePlayerBinding extends ViewDataBinding {

    /** The view model set through variable id 1; the layout binds nothing from it. */
    public PlayerViewModel viewModel;

    public final LinearLayoutCompat controlsRoot;
    public final DrawerLayout drawer;
    public final FrameLayout playerContainer;
    public final RecyclerView tracksRecycler;
    public final VLCVideoLayout videoLayout;

    /**
     * localFieldCount is the number of observable slots the concrete binding will register;
     * ViewDataBinding sizes its observer array from it.
     */
    public MoviePlayerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat controlsRoot,
            DrawerLayout drawer, FrameLayout playerContainer, RecyclerView tracksRecycler, VLCVideoLayout videoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.controlsRoot = controlsRoot;
        this.drawer = drawer;
        this.playerContainer = playerContainer;
        this.tracksRecycler = tracksRecycler;
        this.videoLayout = videoLayout;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);
}
