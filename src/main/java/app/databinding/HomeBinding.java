/*
 * Binds the live-TV home layout, with its video view, two recycler lists and a search section, and
 * routes four clickable views to a LivesPresenter held in state. The constructor builds four
 * ClickHandler listeners with source ids 1 to 4. The first executeBindings, triggered by the 0x2
 * bit, attaches them to their views. A click comes back through onClick, which reads the current
 * presenter at that moment and calls the method chosen by the source id; it does nothing while no
 * presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.live.LivesPresenter;

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

public class HomeBinding extends AbstractPlayerBinding implements ClickHandler.Listener{

    /**
     * Indices 0 to 4 have no entry here, so mapBindings fills those slots from the views' own
     * binding tags rather than from their ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.constraint_layout, 5);
        viewIdMap.put(R.id.player, 6);
        viewIdMap.put(R.id.ijk_video_view, 7);
        viewIdMap.put(R.id.categories_recycler, 8);
        viewIdMap.put(R.id.live_streams_recycler, 9);
        viewIdMap.put(R.id.search_section, 10);
        viewIdMap.put(R.id.search_for, 11);
    }

    /**
     * Bit 0x1 marks that the presenter was replaced and bit 0x2 marks the initial bind.
     * executeBindings acts on 0x2 alone, so a later setVariable clears 0x1 without touching the
     * listeners.
     */
    public long dirtyFlags = -1;
    /**
     * Created once in the constructor and final, so the same listener objects stay attached for
     * the life of the binding, while the presenter they reach is read again on every click.
     */
    public final View.OnClickListener backClickListener;
    /**
     * What each listener does is fixed by its source id, not its name: this one carries id 2 and
     * ends in onSearchClick.
     */
    public final View.OnClickListener favouriteClickListener;
    public final View.OnClickListener liveTvClickListener;
    public final View.OnClickListener searchClickListener;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the ids mapped to 5 through 11 plus the tag-found views in 0 through
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

            (ImageView) bindings[1],
            (RecyclerView) bindings[8],
            (ConstraintLayout) bindings[5],
            (FrameLayout) bindings[0],
            null,
            null,
            (IjkVideoView) bindings[7],
            (RecyclerView) bindings[9],
            (FrameLayout) bindings[6],
            (ImageView) bindings[2],
            (AppCompatEditText) bindings[11],
            (LinearLayoutCompat) bindings[10],
            (ImageView) bindings[3],
            null,
            (ImageView) bindings[4]);

        // Reset the tags on these views once they are held in fields, before the root is tagged
        // with the binding.
        this.posterImage.setTag(null);

        this.videoContainer.setTag(null);
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.shareButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Source ids map to presenter calls: 1 onBackClick, 2 onSearchClick, 3 onSettingsClick, 4
        // loadCategories.
        this.backClickListener = new ClickHandler(this, 1);
        this.favouriteClickListener = new ClickHandler(this, 2);
        this.liveTvClickListener = new ClickHandler(this, 4);
        this.searchClickListener = new ClickHandler(this, 3);
        // 0x2 requests the first bind, which is the pass that attaches the click listeners.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For variable id 1, the presenter is stored, bit 0x1 is set, observers of property 1 are
        // told and a rebind is scheduled. A wrong type throws ClassCastException, and other ids
        // return false.
        if (1 == variableId) {

            LivesPresenter state = (LivesPresenter) variable;
            this.state = state;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged( 1);

            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {

            case (1) : {

                LivesPresenter state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                // With no presenter bound yet, the click is dropped without effect; the same holds
                // in the other three cases.
                if (stateJavaLangObjectNull) {


                    state.onBackClick(callbackArg_0);
                }
                break;
            }

            case (2) : {

                LivesPresenter state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.onSearchClick(callbackArg_0);
                }
                break;
            }

            case (3) : {

                LivesPresenter state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.onSettingsClick(callbackArg_0);
                }
                break;
            }

            case (4) : {

                LivesPresenter state = this.state;
                // state != null
                boolean stateJavaLangObjectNull = false;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.loadCategories(callbackArg_0);
                }
            }

        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A change flagged while this pass runs
        // therefore sets a fresh bit and schedules another pass, rather than being cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Wiring: posterImage goes to source 1 (onBackClick), backButton to 2 (onSearchClick),
        // moreButton to 3 (onSettingsClick), and shareButton to 4 (loadCategories).
        if ((dirtyFlags & 0x2L) != 0) {
            this.posterImage.setOnClickListener(backClickListener);
            this.backButton.setOnClickListener(favouriteClickListener);
            this.moreButton.setOnClickListener(searchClickListener);
            this.shareButton.setOnClickListener(liveTvClickListener);
        }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

}
