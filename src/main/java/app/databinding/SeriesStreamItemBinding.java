/*
 * Binds a series list item. The bound SeriesStreamModel supplies three ObservableFields, subtitle,
 * detail and title, which feed the seriesTitle text, the poster image on iconLeft and the
 * titleView text. Each field has its own registration slot (0, 1, 2) and its own dirty bit, so a
 * change to one field refreshes one view, while replacing the model or the first bind refreshes
 * all three. setPresenter and onFieldChange only set bits and schedule a pass; executeBindings
 * does the reading and writing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.series.ui2.SeriesStreamModel;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

public class SeriesStreamItemBinding extends ViewBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 4 and 5 come from ids. Slots 0 to 3 are found through binding tags, giving six
        // slots.
        viewIdMap.put(R.id.series_stream_item, 4);
        viewIdMap.put(R.id.is_favourite, 5);
    }

    /**
     * Bits: 0x1 subtitle, 0x2 detail, 0x4 title, 0x8 model replaced, 0x10 initial bind.
     */
    public long dirtyFlags = -1;
    /**
     * Declared here rather than in the base and filled from slot 3. It shows the model's subtitle,
     * not its title.
     */
    public final AppCompatTextView seriesTitle;

    public SeriesStreamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SeriesStreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches registration slots 0 to 2, one for each observed field.
        super(bindingComponent, root, 3,

            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[5],
            (RelativeLayout) bindings[0],
            (AppCompatTextView) bindings[2],
            (CardView) bindings[4]);

        iconLeft.setTag(null);

        container.setTag(null);

        seriesTitle = (AppCompatTextView) bindings[3];
        this.seriesTitle.setTag(null);

        titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SeriesStreamModel presenter = this.presenter;

        String titleViewLocalizedTitle = null;
        String seriesTitleLocalizedSubtitle = null;
        String iconLeftLocalizedDetail = null;

        // 0x1f covers every bit. Inside, each mask joins one field bit with 0x8 and 0x10. Worked
        // example: a detail change sets 0x2; then 0x2 & 0x19 = 0, 0x2 & 0x1a = 0x2 and 0x2 & 0x1c
        // = 0, so only the poster is reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField presenterSubtitle = null;
                if (presenter != null) {
                    presenterSubtitle = presenter.subtitle;
                }
                // Re-registering slot 0 on the current field moves the listener when the model has
                // changed. With no model, the registration is cleared.
                updateRegistration(0, presenterSubtitle);
                if (presenterSubtitle != null) {
                    seriesTitleLocalizedSubtitle = (String) presenterSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField presenterPoster = null;
                if (presenter != null) {
                    // presenterPoster holds the model's detail field, and its string is what
                    // loadPoster receives below.
                    presenterPoster = presenter.detail;
                }
                updateRegistration(1, presenterPoster);
                if (presenterPoster != null) {
                    iconLeftLocalizedDetail = (String) presenterPoster.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField presenterTitle = null;
                if (presenter != null) {
                    presenterTitle = presenter.title;
                }
                updateRegistration(2, presenterTitle);
                if (presenterTitle != null) {
                    titleViewLocalizedTitle = (String) presenterTitle.get();
                }
            }
        }

        // Views are written only after all fields are read. A null string from a missing model or
        // field is passed to loadPoster and setText as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
            LocalMovieViewModel.loadPoster(this.iconLeft, iconLeftLocalizedDetail);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.seriesTitle, seriesTitleLocalizedSubtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.titleView, titleViewLocalizedTitle);
        }

    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {

        // index is the registration slot from executeBindings: 0 for subtitle, 1 for detail, 2 for
        // title.
        switch (index) {
            case 0: {
                return onChangePresenterLocalizedSubtitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangePresenterLocalizedDetail((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangePresenterLocalizedTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangePresenterLocalizedSubtitle(ObservableField<String> LocalizedSubtitle, int fieldId) {

        // Field id 0 is what ObservableField sends on a value change. Only then is bit 0x1 set and
        // true returned, so that a rebind is scheduled.
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterLocalizedDetail(ObservableField<String> LocalizedDetail, int fieldId) {

        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterLocalizedTitle(ObservableField<String> LocalizedTitle, int fieldId) {

        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            SeriesStreamModel presenter = (SeriesStreamModel) variable;
            setPresenter(presenter);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter( SeriesStreamModel Presenter) {
        // The 0x8 bit makes the next pass reread all three fields from the new model and move all
        // three registrations.
        this.presenter =Presenter;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged( 1);

        super.requestRebind();
    }

}
