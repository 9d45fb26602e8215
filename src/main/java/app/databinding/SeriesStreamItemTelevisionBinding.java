package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.series2.SeriesStreamItemViewModel;
import callback.ClickHandler;

import com.onepl.onplayer.R;

/**
 * Binding of layout-television/series_stream_item (the same views as the layout-ar-television copy).
 * Binds a SeriesStreamItemViewModel into a favourite item. Bits: 0x1 added, 0x2 coverUrl, 0x4
 * name, 0x8 presenter, 0x10 initial pass.
 */
public class SeriesStreamItemTelevisionBinding extends FavouriteItemActionsBindingBase implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // is_favourite is the only view mapped by id (slot 5). Slots 0 to 4 are the views whose
        // tags are cleared below.
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;

    public SeriesStreamItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SeriesStreamItemTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 must equal the number of local field ids handled in m() and passed to w(): 0, 1
        // and 2.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.coverView.setTag(null);
        this.rootLayout.setTag(null);
        this.itemLayout.setTag(null);
        // titleView is slot 4, held in this class rather than passed to the base constructor.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Source id 1 goes with rootLayout and id 2 with cardView, as wired in f(). handleClick
        // switches on these ids.
        mCallback6 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 2);
        // Replaces the all-ones initializer. With only 0x10 set, the first pass reads all three
        // fields and attaches both listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((SeriesStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(SeriesStreamItemViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id to dirty bit: 0 is added (0x1), 1 is coverUrl (0x2), 2 is name (0x4).
        switch (localFieldId) {
            case 2 :
                return onChangePresenterName((ObservableField) object, fieldId);
            case 0 :
                return onChangePresenterAdded((ObservableField) object, fieldId);
            case 1 :
                return onChangePresenterCoverUrl((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterName(ObservableField Presenter$title, int fieldId) {
        // Only fieldId 0 counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAdded(ObservableField Presenter$added, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCoverUrl(ObservableField Presenter$coverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked step, so bits set by a concurrent change during the rest of
        // f() survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField Presenter$coverUrl = null;
        ObservableField Presenter$title = null;
        ObservableField Presenter$added = null;
        java.lang.String Presenter$coverUrlJavaLangObjectNull = null;
        java.lang.String Presenter$titleGetValue = null;
        java.lang.String Presenter$addedGetValue = null;
        SeriesStreamItemViewModel Presenter = this.presenter;

        // 0x1f = 0x10 | 0x8 | 0x4 | 0x2 | 0x1. A pass with no bits set touches nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = 0x10 | 0x8 | 0x1: the added text is read again on the initial pass, on a
                // new presenter, or when added changes.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.added
                            Presenter$added = Presenter.added;
                        }
                        // Called even when Presenter is null, passing null.
                        updateRegistration(0, Presenter$added);
                        if (Presenter$added != null) {
                            // A non-String value throws on the cast. A null field leaves the text
                            // null.
                            Presenter$addedGetValue = (java.lang.String) Presenter$added.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Presenter != null) {
                            // read Presenter.coverUrl
                            Presenter$coverUrl = Presenter.coverUrl;
                        }
                        updateRegistration(1, Presenter$coverUrl);
                        if (Presenter$coverUrl != null) {
                            Presenter$coverUrlJavaLangObjectNull = (java.lang.String) Presenter$coverUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Presenter != null) {
                            // read Presenter.name
                            Presenter$title = Presenter.name;
                        }
                        updateRegistration(2, Presenter$title);
                        if (Presenter$title != null) {
                            Presenter$titleGetValue = (java.lang.String) Presenter$title.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs with a null url when there is no presenter or no coverUrl field.
            SeriesStreamItemViewModel.loadCover(this.coverView, Presenter$coverUrlJavaLangObjectNull);
        }
        // Both listeners are attached only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback6);
            this.itemLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The added text goes to titleView and the name text goes to nameView.
            TextBindingAdapter.setText(this.titleView, Presenter$addedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.nameView, Presenter$titleGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        SeriesStreamItemViewModel Presenter = this.presenter;



        // Both source ids call the same onClick, and the clicked view is passed on as is. Unknown
        // ids do nothing.
        switch(sourceId) {
            case 1: {

                // Clicks before a presenter is set are ignored.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
