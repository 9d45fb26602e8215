/*
 * Holds typed references to the views of a player screen, plus a presenter variable, for concrete
 * bindings to fill in. A subclass passes its views into the constructor, which stores them in
 * final fields exactly once. The presenter is a plain public field with no change tracking here,
 * so code reading it must allow for null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.livestream.LiveStreamsPresenter;

public abstract class PlayerScreenBinding2 extends ViewDataBinding {

    // variables
    public LiveStreamsPresenter viewModel;
    @NonNull
    public final android.widget.LinearLayout pauseButtonLayout;
    @NonNull
    public final android.widget.LinearLayout controlsLayout;
    @NonNull
    public final android.widget.ImageView thumbnailView;
    /**
     * This root field holds the constraint layout argument and is separate from the binding root
     * passed to the base constructor as _root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.on.player.utils.ijk.IjkVideoView videoView;
    @NonNull
    public final android.widget.FrameLayout overlayLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesRecycler;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
     * passed straight to the base.
     */
    public PlayerScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout pauseButtonLayout
        , android.widget.LinearLayout controlsLayout
        , android.widget.ImageView thumbnailView
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.LinearLayoutCompat toolbar
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , com.on.player.utils.ijk.IjkVideoView videoView
        , android.widget.LinearLayout linearLayout
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout2
        , android.widget.FrameLayout overlayLayout
        , android.widget.ImageView closeButton
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , android.widget.LinearLayout searchLayout
        , android.widget.ImageView searchIcon
        , androidx.recyclerview.widget.RecyclerView categoriesRecycler
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.recyclerview.widget.RecyclerView episodesRecycler
        , org.videolan.libvlc.util.VLCVideoLayout vlcVideoLayout
        ) {
        // The base constructor runs first; each final field is then assigned once from its
        // argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.pauseButtonLayout = pauseButtonLayout;
        this.controlsLayout = controlsLayout;
        this.thumbnailView = thumbnailView;
        this.root = root;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.drawerLayout = drawerLayout;
        this.videoView = videoView;
        this.overlayLayout = overlayLayout;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.categoriesRecycler = categoriesRecycler;
        // subtitleView is filled from the statusText argument, not from a parameter of the same
        // name.
        this.subtitleView = statusText;
        this.episodesRecycler = episodesRecycler;
    }
}
