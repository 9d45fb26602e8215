/*
 * Wires a search bar layout to a MoviesViewModel held in state. The subtitle ObservableField is
 * shown in a text view, and three click targets call onBackClick, onCategoryClick and
 * onMoreButtonClick on the model. setVariable with id 1 stores the model and requests a rebind.
 * executeBindings then rereads and subscribes to the subtitle, and on the first pass also attaches
 * the listeners. Clicks look up state when they happen, so replacing the model needs no new
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.movies.rx.MoviesViewModel;

public class SearchBarBinding2 extends StreamsSearchBinding implements ClickHandler.Listener {
    
    /**
     * Slots 5 to 8 hold the linear layout, the search edit text and the two recyclers, which carry
     * no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.linearLayout, 5);
        sViewsWithIds.put(com.onepl.onplayer.R.id.search_for, 6);
        sViewsWithIds.put(com.onepl.onplayer.R.id.categories_recycler, 7);
        sViewsWithIds.put(com.onepl.onplayer.R.id.streams_recycler, 8);
    }
    
    /**
     * Bits: 0x1 subtitle changed, 0x2 state replaced, 0x4 first bind.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView2;

    public final AppCompatImageView mboundView4;

    /**
     * The three listeners are built with ids 3, 1 and 2, matching the cases in onClick.
     */
    public final View.OnClickListener clickListener;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener3;

    public SearchBarBinding2(DataBindingComponent _bindingComponent,
            View _root) {
        // Nine slots: 0 is the ConstraintLayout root, 1 and 3 are image views, 2 a text view, 4 an
        // AppCompatImageView, and 5 to 8 the views listed above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private SearchBarBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The two null arguments are passed where the base class takes views this layout does not
        // have.
        super(_bindingComponent, _root, 1, (ImageView) bindings[1],
                null,
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[5],
                (ImageView) bindings[3],
                null,
                (AppCompatEditText) bindings[6],
                (RecyclerView) bindings[8]);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sortButton.setTag(null);
        _root.setTag(com.onepl.onplayer.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 3);
        this.clickListener2 = new ClickHandler(this, 1);
        this.clickListener3 = new ClickHandler(this, 2);
        synchronized(this) {
                // Only 0x4 is set, which matches both masks in executeBindings, so the first pass
                // attaches the listeners and writes the subtitle.
                this.mDirtyFlags = 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatesubtitle = null;
        MoviesViewModel state = this.state;
        androidx.databinding.ObservableField statesubtitle = null;

        // Mask 0x7 covers all bits. Example: after setVariable the flags are 0x2, so the subtitle
        // is reread from the new state, but 0x2 & 0x4 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (state != null) {
                    // read state.subtitle
                    statesubtitle = state.subtitle;
                }
                // Subscribes slot 0 to the subtitle so each set of it returns through
                // onFieldChange; null unsubscribes when state is null.
                updateRegistration(0, statesubtitle);

                if (statesubtitle != null) {
                    // read state.subtitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxStatesubtitle = (java.lang.String) statesubtitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // backButton gets the id 1 listener (onBackClick), mboundView4 the id 3 listener
            // (onMoreButtonClick), and sortButton the id 2 listener (onCategoryClick).
            this.backButton.setOnClickListener(this.clickListener2);
            this.mboundView4.setOnClickListener(this.clickListener);
            this.sortButton.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxStatesubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSubtitle(androidx.databinding.ObservableField StateSubtitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                // The field is assigned right here rather than through a setter. An argument of
                // another type throws ClassCastException, while null clears the model.
                this.state = (MoviesViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads state at click time and ignores the click while it is null; an unknown
        // sourceId does nothing.
        switch(sourceId) {
            case 3: {
                    MoviesViewModel state = this.state;
                    // state != null
                    boolean stateJavaLangObjectNull = false;

                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {

                        state.onMoreButtonClick(callbackArg_0);
                    }
                break;
            }
            case 1: {
                    MoviesViewModel state = this.state;
                    // state != null
                    boolean stateJavaLangObjectNull = false;

                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {

                        state.onBackClick(callbackArg_0);
                    }
                break;
            }
            case 2: {
                    MoviesViewModel state = this.state;
                    // state != null
                    boolean stateJavaLangObjectNull = false;

                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {

                        state.onCategoryClick(callbackArg_0);
                    }
                break;
            }
        }
    }

}
