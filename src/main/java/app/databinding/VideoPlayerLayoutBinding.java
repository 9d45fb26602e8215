/*
 * Abstract binding base for a player layout, which exposes its views as public final fields and
 * holds a nullable LiveStreamsPresenter. The constructor forwards the binding component, root and
 * observable-slot count to ViewDataBinding and stores the passed views in the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.model.LiveStreamsPresenter;

import org.videolan.libvlc.util.VLCVideoLayout;

public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout navigationLayout;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    @NonNull
    public final android.widget.ImageView filterImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView streamsRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tracksRecycler;
    /**
     * Filled from the first of the two VLCVideoLayout parameters.
     */
    @NonNull
    public final org.videolan.libvlc.util.VLCVideoLayout vlcLayout;
    /**
     * Starts null; nothing in this class assigns or reads it, so any code using it must allow for
     * null.
     */
    @Nullable
    public LiveStreamsPresenter viewModel;

    /**
     * Views are taken by parameter position, and some fields come from parameters with other
     * names: frameLayout from player, closeImage from fullScreenButton and filterImage from
     * closeImage. A caller must therefore pass each view in the position whose field it should
     * reach.
     */
    public VideoPlayerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout linearLayout, LinearLayout navigationLayout, ImageView logoImage,
                                    ConstraintLayout container, LinearLayoutCompat toolbarLayout, AppCompatTextView titleText,
                                    DrawerLayout drawerLayout, FrameLayout frameLayout, Guideline guideline6, LinearLayout linearLayout3,
                                    LinearLayoutCompat linearLayoutCompat, FrameLayout player, ImageView fullScreenButton, AppCompatEditText searchInput,
                                    LinearLayout shadowLayout, ImageView closeImage, RecyclerView streamsRecycler, AppCompatTextView statusText,
                                    RecyclerView tracksRecycler, VLCVideoLayout vlcLayout, VLCVideoLayout vlcLayout1) {
        // localFieldCount is the number of observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.navigationLayout = navigationLayout;
        this.logoImage = logoImage;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.drawerLayout = drawerLayout;
        this.frameLayout = player;
        this.closeImage = fullScreenButton;
        this.searchInput = searchInput;
        this.filterImage = closeImage;
        this.streamsRecycler = streamsRecycler;
        this.statusText = statusText;
        this.tracksRecycler = tracksRecycler;
        this.vlcLayout = vlcLayout;
    }
}
