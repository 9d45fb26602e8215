/*
 * Abstract binding base that holds a video player's views. The controls bar, drawer, track list
 * and VLC video layout arrive through the constructor, and six more views are looked up by id from
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Subclasses supply the constructor arguments. Every field is final and is set once in the
 * constructor.
 */
public abstract class VideoDrawerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat playerControls;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView tracksRecycler;
    @NonNull
    public final VLCVideoLayout videoLayout;
    @NonNull
    public final AppCompatTextView serieTitle;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatImageView volumeImage;
    @NonNull
    public final LinearLayout settingsContainer;
    @NonNull
    public final LinearLayout audioListContainer;
    @NonNull
    public final AppCompatImageButton audioListClose;

    public VideoDrawerBinding(Object context, View view, int id, LinearLayoutCompat controlsLayout, DrawerLayout drawerLayout, FrameLayout frameLayout, RecyclerView tracksRecycler, VLCVideoLayout videoLayout) {
        // The id goes to ViewDataBinding as its count of observed fields, which sizes its listener
        // array.
        super(context, view, id);

        this.playerControls = controlsLayout;
        this.drawerLayout = drawerLayout;
        this.tracksRecycler = tracksRecycler;
        this.videoLayout = videoLayout;
        // The title, error text, volume icon and audio-track panel are read by the screen but not
        // mapped by the directory copies, so they are found by id in the inflated tree.
        this.serieTitle = view.findViewById(R.id.serie_title);
        // Each lookup searches below the given view, so a field is filled only if the inflated
        // layout holds that id. A missing id leaves the field null.
        this.errorText = view.findViewById(R.id.error_text);
        this.volumeImage = view.findViewById(R.id.volume_image);
        this.settingsContainer = view.findViewById(R.id.settings_container);
        this.audioListContainer = view.findViewById(R.id.audio_list_container);
        this.audioListClose = view.findViewById(R.id.audio_list_close);
    }

}
