package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.streams.StreamItemViewModel;

public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public StreamItemViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ImageCardBinding(Object component/*DataBindingComponent*/, View root,
                               int DEFAULT_INDEX, AppCompatImageView image, CardView layout,
                               AppCompatTextView title, AppCompatImageView icon) {
        super(component, root, DEFAULT_INDEX);

        this.imageView = image;
        this.cardView = layout;
        this.titleView = title;
    }

    public abstract void setViewModel(StreamItemViewModel viewModel);

}
