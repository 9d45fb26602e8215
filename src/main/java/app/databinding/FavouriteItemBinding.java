/*
 * Binds a movie favourite card to a LocalMovieViewModel presenter. The presenter's subtitle, info
 * and title observable fields fill the second text view, the poster image and the name view, and a
 * click on the card calls the presenter's onItemClick. Bits in mDirtyFlags track what needs
 * rebinding: 0x1 subtitle, 0x2 info, 0x4 title, 0x8 presenter and 0x10 first binding. The setters
 * and field callbacks only set bits and queue a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

public class FavouriteItemBinding extends FavouriteItemBindingBase implements ClickHandler.Listener {

    /**
     * The favourite icon is the only id-only view and lands in slot 5, while slots 0 to 4 come
     * from layout tags, so the array holds 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final View.OnClickListener mCallback6;

    public FavouriteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FavouriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for subtitle, 1 for info and 2 for title.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.posterView.setTag(null);
        this.itemLayout.setTag(null);
        this.cardView.setTag(null);
        // Slot 4 stays in this class and shows the subtitle text.
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Source id 1 belongs to the card view, which is the only clickable view here.
        mCallback6 = new ClickHandler(this, 1);
        synchronized(this) {
                // Replaces the all-ones initializer value with the first-binding bit, so the first
                // pass reads every field and attaches the card listener.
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
            setPresenter((LocalMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LocalMovieViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 sits in every field mask, so a new presenter causes all three fields to be
            // reread and their observers to move to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 2 is title, 0 is subtitle and 1
        // is info. A true return asks the library to rebind.
        switch (localFieldId) {
            case 2 :
                return onChangePresenterTitle((ObservableField) object, fieldId);
            case 0 :
                return onChangePresenterSubtitle((ObservableField) object, fieldId);
            case 1 :
                return onChangePresenterInfo((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableField Presenter$name, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubtitle(ObservableField Presenter$added, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterInfo(ObservableField Presenter$coverUrl, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite their names, Presenter$added holds subtitle, Presenter$coverUrl holds info and
        // Presenter$name holds title.
        ObservableField Presenter$coverUrl = null;
        ObservableField Presenter$name = null;
        ObservableField Presenter$added = null;
        java.lang.String Presenter$coverUrlJavaLangObjectNull = null;
        java.lang.String Presenter$nameGetValue = null;
        java.lang.String Presenter$addedGetValue = null;
        LocalMovieViewModel Presenter = this.presenter;

        // For example, a title change sets only 0x4, and only the 0x1c checks match, so only the
        // name view is refreshed. A new presenter sets 0x8, which matches all three.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.subtitle
                            Presenter$added = Presenter.subtitle;
                        }
                        // Registering null, when there is no presenter, drops the previous
                        // subtitle observer in slot 0.
                        updateRegistration(0, Presenter$added);
                        if (Presenter$added != null) {
                            Presenter$addedGetValue = (java.lang.String) Presenter$added.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Presenter != null) {
                            // read Presenter.info
                            Presenter$coverUrl = Presenter.info;
                        }
                        updateRegistration(1, Presenter$coverUrl);
                        if (Presenter$coverUrl != null) {
                            Presenter$coverUrlJavaLangObjectNull = (java.lang.String) Presenter$coverUrl.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Presenter != null) {
                            // read Presenter.title
                            Presenter$name = Presenter.title;
                        }
                        updateRegistration(2, Presenter$name);
                        if (Presenter$name != null) {
                            Presenter$nameGetValue = (java.lang.String) Presenter$name.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // info, not a field named for an image, is the value handed to loadPoster here.
            LocalMovieViewModel.loadPoster(this.posterView, Presenter$coverUrlJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once on the first binding, because onClick looks up the current presenter when
            // the click happens.
            this.cardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.titleView, Presenter$addedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.nameView, Presenter$nameGetValue);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Presenter
        LocalMovieViewModel Presenter = this.presenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // There is a single source id, so no switch is needed; with no presenter the click is
        // ignored.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            Presenter.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
