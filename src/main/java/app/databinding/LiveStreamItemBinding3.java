/*
 * Shows a LocalMovieViewModel in a list item. Its title and subtitle strings go to two text views,
 * its info string goes to LocalMovieViewModel.loadPoster with the poster image, and clicks on the
 * card reach onItemClick. setPresenter stores the model and requests a rebind; executeBindings
 * then reads each ObservableField, subscribes to it and updates only the views whose bits in
 * mDirtyFlags are set. A later set on one of those fields marks its bit through onFieldChange, so
 * the next pass refreshes just that view.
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
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

public class LiveStreamItemBinding3 extends FavouriteItemBindingBase implements ClickHandler.Listener {
    
    /**
     * Gives the card and the favourite icon, which carry no binding expression, fixed slots 4 and
     * 5 in the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.live_stream_item, 4);
        sViewsWithIds.put(com.onepl.onplayer.R.id.is_favourite, 5);
    }
    
    /**
     * Bits: 0x1 subtitle, 0x2 info and 0x4 title changed, 0x8 presenter replaced, 0x10 first bind.
     * The constructor replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView mboundView3;

    public final View.OnClickListener clickListener;

    public LiveStreamItemBinding3(DataBindingComponent _bindingComponent,
            View _root) {
        // Six slots, cast in the private constructor: 0 is the RelativeLayout root, 1 and 5 are
        // image views, 2 and 3 are text views, and 4 is the CardView.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private LiveStreamItemBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 3, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (CardView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.posterView.setTag(null);
        this.cardView.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized(this) {
                // With only 0x10 set, every mask below matches, so the first pass writes all three
                // views and attaches the click listener even while presenter is null.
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
        // Copying and clearing under the lock means a field change during this pass sets a fresh
        // bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelinfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelsubtitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModeltitle = null;
        LocalMovieViewModel viewModel = this.presenter;
        androidx.databinding.ObservableField viewModelinfo = null;
        androidx.databinding.ObservableField viewModelsubtitle = null;
        androidx.databinding.ObservableField viewModeltitle = null;

        // Each nested check pairs one field bit with 0x8 and 0x10. Example: after setPresenter the
        // flags are 0x8, which matches 0x19, 0x1a and 0x1c, so all three fields are reread.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelsubtitle = viewModel.subtitle;
                }
                // Registers the subtitle field in slot 0 so its changes return through
                // onFieldChange. With no presenter, null is passed and any earlier subscription in
                // that slot is dropped.
                updateRegistration(0, viewModelsubtitle);

                if (viewModelsubtitle != null) {
                    // read viewModel.subtitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelsubtitle = (java.lang.String) viewModelsubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelinfo = viewModel.info;
                }
                updateRegistration(1, viewModelinfo);

                if (viewModelinfo != null) {
                    // read viewModel.info.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelinfo = (java.lang.String) viewModelinfo.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModeltitle = viewModel.title;
                }
                updateRegistration(2, viewModeltitle);

                if (viewModeltitle != null) {
                    // read viewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModeltitle = (java.lang.String) viewModeltitle.get();
                }
            }
        }
        // The views use the same masks as the reads. Example: a title change alone sets 0x4, which
        // matches only 0x1c, so only nameView is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            LocalMovieViewModel.loadPoster(this.posterView, androidxDatabindingViewDataBindingSafeUnboxViewModelinfo);
        }
        // setPresenter does not set 0x10, so the listener is not reattached; onClick reads the
        // current presenter at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelsubtitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxViewModeltitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set, and returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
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
        LocalMovieViewModel viewModel = this.presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no presenter is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                setPresenter((LocalMovieViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPresenter(LocalMovieViewModel Stream) {
        this.presenter = Stream;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
}
