/*
 * Holds the image, card and title views of a stream card and the StreamItemViewModel it shows;
 * subclasses implement setViewModel and bind the data. The static inflate methods create the card
 * from the modern_live_stream_item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.streams.StreamItemViewModel;

import com.onepl.onplayer.R;

public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public StreamItemViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Views arrive by position from the subclass; only image, card and title are kept as fields.
     */
    public ImageCardBinding(Object component/*DataBindingComponent*/, View root,
                               int DEFAULT_INDEX, AppCompatImageView image, CardView layout,
                               AppCompatTextView title, AppCompatImageView icon) {
        super(component, root, DEFAULT_INDEX);

        this.imageView = image;
        this.cardView = layout;
        this.titleView = title;
    }

    public abstract void setViewModel(StreamItemViewModel viewModel);

    /**
     * Inflates modern_live_stream_item without a parent; the mapper picks the binding class of the
     * directory the layout came from.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding is whatever DataBindingUtil creates for the layout, cast to
     * ImageCardBinding, so a layout bound to another class fails with a ClassCastException.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.modern_live_stream_item, parent, attachToParent);
    }

}
