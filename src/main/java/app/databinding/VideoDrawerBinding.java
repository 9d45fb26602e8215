package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Abstract base holding the drawer, controls, track list and VLC video layout views; all four are
 * fixed at construction.
 */
public abstract class VideoDrawerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat controlsLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final VLCVideoLayout videoLayout;

    public VideoDrawerBinding(Object context, View view, int id, LinearLayoutCompat controlsLayout, DrawerLayout drawerLayout, FrameLayout frameLayout, RecyclerView tracksRecycler, VLCVideoLayout videoLayout) {
        // The id argument goes to ViewDataBinding as its count of observable slots.
        super(context, view, id);

        this.controlsLayout = controlsLayout;
        this.drawerLayout = drawerLayout;
        this.tracksRecycler = tracksRecycler;
        this.videoLayout = videoLayout;
    }

}
