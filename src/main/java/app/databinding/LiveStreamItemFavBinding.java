/*
 * Shows a SeriesStreamItemViewModel in an item layout. The name and added strings fill two text
 * views, coverUrl is handed to SeriesStreamItemViewModel.loadCover with the cover image, and a
 * click on the item layout calls onClick on the model. setPresenter stores the model and schedules
 * a rebind; executeBindings reads the ObservableFields selected by mDirtyFlags, subscribes to them
 * and rewrites the matching views. When a subscribed field is set, onFieldChange marks its bit so
 * the following pass updates that view alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.series2.SeriesStreamItemViewModel;

import com.onepl.onplayer.R;

public class LiveStreamItemFavBinding extends FavouriteItemActionsBindingBase implements ClickHandler.Listener {
    
    /**
     * Puts the favourite icon, which has no binding expression, in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.is_favourite, 5);
    }
    
    /**
     * Bits: 0x1 added, 0x2 coverUrl and 0x4 name changed, 0x8 presenter replaced, 0x10 first bind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds the text view from slot 4 that shows the added string.
     */
    public final AppCompatTextView mboundView3;

    public final View.OnClickListener clickListener;

    public LiveStreamItemFavBinding(DataBindingComponent _bindingComponent,
            View _root) {
        // Six slots, as the private constructor casts them: 0 is the RelativeLayout, 1 the
        // CardView, 2 and 5 are image views, and 3 and 4 are text views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private LiveStreamItemFavBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 3, (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (CardView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.coverView.setTag(null);
        this.rootLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Listener attached to the item layout on the first bind; its clicks arrive in onClick
        // below.
        this.clickListener = new ClickHandler(this, 1);
        synchronized(this) {
                // Starting with only 0x10 makes the first pass match every mask, so all views are
                // written and the listener is attached before any presenter arrives.
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock lets changes made during the pass queue a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModeladded = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelcoverUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelname = null;
        SeriesStreamItemViewModel viewModel = presenter;
        androidx.databinding.ObservableField viewModeladded = null;
        androidx.databinding.ObservableField viewModelcoverUrl = null;
        androidx.databinding.ObservableField viewModelname = null;

        // 0x1f matches any bit; the inner masks 0x19, 0x1a and 0x1c each add 0x8 and 0x10 to one
        // field bit. Example: a coverUrl change gives 0x2, which passes only 0x1a, so only the
        // cover is reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.added
                    viewModeladded = viewModel.added;
                }
                // Slot 0 now watches the added field of the current presenter. Passing null drops
                // the old subscription when there is no presenter.
                updateRegistration(0, viewModeladded);

                if (viewModeladded != null) {
                    // read viewModel.added.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModeladded = (java.lang.String) viewModeladded.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelcoverUrl = viewModel.coverUrl;
                }
                updateRegistration(1, viewModelcoverUrl);

                // A null presenter or field leaves the URL null, and loadCover is still called
                // with it.
                if (viewModelcoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelcoverUrl = (java.lang.String) viewModelcoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelname = viewModel.name;
                }
                updateRegistration(2, viewModelname);

                if (viewModelname != null) {
                    // read viewModel.name.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelname = (java.lang.String) viewModelname.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SeriesStreamItemViewModel.loadCover(this.coverView, androidxDatabindingViewDataBindingSafeUnboxViewModelcoverUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached when the 0x10 bit is set. Since onClick looks up the presenter when
            // clicked, a new presenter needs no new listener.
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModeladded);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxViewModelname);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is added, 1 coverUrl, 2 name. Other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdded((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdded(androidx.databinding.ObservableField ViewModelAdded, int fieldId) {
        // Only fieldId 0, the whole-value notice sent when an ObservableField is set, marks the
        // field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        SeriesStreamItemViewModel viewModel = presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(callbackArg_0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                // Id 1 is the one variable this layout has; other ids are refused with false.
                setPresenter((SeriesStreamItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPresenter(SeriesStreamItemViewModel Stream) {
        this.presenter = Stream;
        synchronized(this) {
            // 0x8 forces all three fields to be reread and resubscribed on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
}
