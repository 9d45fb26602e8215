/*
 * Binds a series list item to a SeriesStreamModel held in presenter: its title field fills
 * titleView, subtitle fills typeText, and detail is passed with iconLeft to
 * LocalMovieViewModel.loadPoster. The three fields are ObservableFields registered under ids 0 to
 * 2. A change sets bit 1, 2 or 4, setPresenter sets bit 8, and the first pass is bit 16;
 * executeBindings refreshes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.onepl.onplayer.R;

import adapters.TextBindingAdapter;
import app.ui.movies.LocalMovieViewModel;
import app.series.ui2.SeriesStreamModel;

public class SeriesItemBinding extends ViewBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 4 and 5 of the mapBindings array come from these ids; slots 0 to 3 are read as the
        // container, the icon, the title and the type text.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.series_stream_item, 4);
        VIEW_IDS.put(R.id.is_favourite, 5);
    }

    public long dirtyFlags;
    public final AppCompatTextView typeText;

    public SeriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three registration ids used in executeBindings.
        super(
                bindingComponent,
                root,
                3,
                (AppCompatImageView) bindings[1],

                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (CardView) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.iconLeft.setTag(null);
        this.container.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.typeText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 16 is in every mask, so the first pass fills all three views.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String detail;
        String title;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeriesStreamModel model = this.presenter;
        if ((31L & dirtyFlags) != 0) {
            // Mask 25 is bits 1, 8 and 16: subtitle changed, presenter replaced, or first pass.
            if ((25 & dirtyFlags) != 0) {
                ObservableField subtitle2 = model != null ? model.subtitle : null;
                updateRegistration(0, subtitle2);
                subtitle = subtitle2 != null ? (String) subtitle2.get() : null;
            } else {
                subtitle = null;
            }
            // Mask 26 is bits 2, 8 and 16, for detail.
            if ((26 & dirtyFlags) != 0) {
                ObservableField detail2 = model != null ? model.detail : null;
                updateRegistration(1, detail2);
                if (detail2 != null) {
                    detail = (String) detail2.get();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            // Mask 28 is bits 4, 8 and 16, for title.
            if ((28 & dirtyFlags) != 0) {
                ObservableField title2 = model != null ? model.title : null;
                updateRegistration(2, title2);
                title = title2 != null ? (String) title2.get() : null;
            } else {
                title = null;
            }
        } else {
            detail = null;
            title = null;
            subtitle = null;
        }
        // With a null presenter, field or value, loadPoster receives null.
        if ((Long.valueOf(dirtyFlags & 26).longValue()) != 0) {
            LocalMovieViewModel.loadPoster(this.iconLeft, detail);
        }
        if ((Long.valueOf(dirtyFlags & 25).longValue()) != 0) {
            TextBindingAdapter.setText(this.typeText, subtitle);
        }
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // sourceId is the registration id: 0 subtitle, 1 detail, 2 title.
        switch (sourceId) {
            case 0:
                return onChangePresenterSubtitle((ObservableField) observable, fieldId);
            case 1:
                return onChangePresenterDetail((ObservableField) observable, fieldId);
            case 2:
                return onChangePresenterTitle((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenterDetail(ObservableField presenterDetail, int fieldId) {
        // Only field id 0, the id an ObservableField value change carries, sets a bit; other ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePresenterSubtitle(ObservableField presenterSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePresenterTitle(ObservableField presenterTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setPresenter(SeriesStreamModel presenter) {
        // Bit 8 is in all three masks, so a new presenter re-registers and rereads every field;
        // passing null shows null in both texts and passes null to loadPoster.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        if (1 != variableId) {
            return false;
        }
        // A value that is not a SeriesStreamModel throws ClassCastException; other ids return
        // false.
        setPresenter((SeriesStreamModel) data);
        return true;
    }
}
