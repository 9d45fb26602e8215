package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import adapters.RatingBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.seriesdetail.EpisodeItemViewModel;

/**
 * Binds the layout-television/ copy of series_episode_details_item;
 * its views sit in the same slots as in EpisodeItemBinding2, whose bindings it repeats.
 */
public class SeriesEpisodeDetailsItemTelevisionBinding extends RatingCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.episode_item, 4);
        sViewIds.put(R.id.ll, 5);
        sViewIds.put(R.id.episode_picture, 6);
        sViewIds.put(R.id.default_image, 7);
        sViewIds.put(R.id.image, 8);
        sViewIds.put(R.id.progress, 9);
    }


    public final RelativeLayout rootLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView timeView;
    public final View.OnClickListener clickListener;
    // Bits of bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public SeriesEpisodeDetailsItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private SeriesEpisodeDetailsItemTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[7],
                (CardView) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[5],
                (AppCompatSeekBar) bindings[9],
                (AppCompatRatingBar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (AppCompatTextView) bindings[3];
        this.timeView.setTag(null);
        this.ratingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int DEFAULT_INDEX, View callbackArg) {
        EpisodeItemViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onItemClick(callbackArg);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EpisodeItemViewModel viewModel = this.viewModel;
        float rating = 0.0f;
        String title = null;
        String duration = null;
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<Float> ratingField = null;
                if (viewModel != null) {
                    ratingField = viewModel.rating;
                }
                updateRegistration(1, ratingField);
                rating = ViewDataBinding.safeUnbox(ratingField != null ? (Float) ratingField.get() : null);
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> durationField = null;
                if (viewModel != null) {
                    durationField = viewModel.duration;
                }
                updateRegistration(2, durationField);
                if (durationField != null) {
                    duration = (String) durationField.get();
                }
            }
        }
        if ((dirtyFlags & 16L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapter.setText(this.nameView, title);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextBindingAdapter.setText(this.timeView, duration);
        }
        if ((dirtyFlags & 26L) != 0L) {
            RatingBindingAdapter.setRating(this.ratingBar, rating);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int DEFAULT_INDEX, Object field, int fieldId) {
        switch (DEFAULT_INDEX) {
            case 2:
                return onDurationChanged((ObservableField<String>) field, fieldId);
            case 1:
                return onRatingChanged((ObservableField<Float>) field, fieldId);
            case 0:
                return onTitleChanged((ObservableField<String>) field, fieldId);
            default:
                return false;
        }
    }

    private boolean onDurationChanged(ObservableField<String> field, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRatingChanged(ObservableField<Float> field, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object object) {
        if (1 == i) {
            setItem((EpisodeItemViewModel) object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(EpisodeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
