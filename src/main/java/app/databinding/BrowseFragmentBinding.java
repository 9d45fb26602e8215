/*
 * Binds the browse screen. It maps 18 views, attaches click listeners to four containers
 * (mboundView1 to mboundView4), and routes each click to the LivesPresenter held in the inherited
 * state field. onClick switches on the source id that was given to each ClickHandler to choose the
 * presenter method. executeBindings attaches the listeners only when bit 0x2 is set, and only the
 * constructor sets that bit, so they are attached on the first pass. Because the presenter is read
 * at click time rather than during a pass, replacing it with setVariable takes effect without
 * reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.LivesPresenter;
import callback.ClickHandler;

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

public class BrowseFragmentBinding extends AbstractPlayerBinding implements ClickHandler.Listener {

    /**
     * The ids take slots 5 to 17. Slot 0 is the root, and slots 1 to 4 are the four containers,
     * which are located without an id entry here.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Containers without ids, kept as fields so executeBindings can attach the click handlers to
     * them.
     */
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayoutCompat mboundView4;
    /**
     * Created once in the constructor and reused across passes.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    static {
        VIEW_INDICES.put(R.id.constraint_layout, 5);
        VIEW_INDICES.put(R.id.player, 6);
        VIEW_INDICES.put(R.id.ijk_video_view, 7);
        VIEW_INDICES.put(R.id.categories_recycler, 8);
        VIEW_INDICES.put(R.id.live_streams_recycler, 9);
        VIEW_INDICES.put(R.id.search_section, 10);
        VIEW_INDICES.put(R.id.search_for, 11);
        VIEW_INDICES.put(R.id.back, 12);
        VIEW_INDICES.put(R.id.search, 13);
        VIEW_INDICES.put(R.id.sort, 14);
        VIEW_INDICES.put(R.id.update, 15);
        VIEW_INDICES.put(R.id.guideline15, 16);
        VIEW_INDICES.put(R.id.guideline16, 17);
    }

    public BrowseFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_INDICES));
    }

    private BrowseFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // No observable slots are used. One base view parameter receives null.
        super(bindingComponent, root, 0
            , (ImageView) views[12]
            , (RecyclerView) views[8]
            , (ConstraintLayout) views[5]
            , (FrameLayout) views[0]
            , (Guideline) views[16]
            , (Guideline) views[17]
            , (IjkVideoView) views[7]
            , (RecyclerView) views[9]
            , (FrameLayout) views[6]
            , (ImageView) views[13]
            , (AppCompatEditText) views[11]
            , (LinearLayoutCompat) views[10]
            , (ImageView) views[14]
            , null
            , (ImageView) views[15]
        );
        // Clears the view tag that mapBindings used to locate this view.
        this.videoContainer.setTag(null);
        this.mboundView1 = (LinearLayout) views[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) views[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) views[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) views[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler id, not the field name, selects the action: id 1 (mCallback6) is back, 2
        // search, 3 settings and 4 loading categories, matching the switch in
        // _internalCallbackOnClick.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback6 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so setting it here makes the first
            // pass attach the four listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x1, which setVariable sets, is never tested here. Only a mask that still has 0x2
        // set from construction attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once at click time, so the newest value set through setVariable is
        // the one used.
        LivesPresenter presenter = state;

        // Example: a tap on mboundView3 fires mCallback3, which has id 3, so onSettingsClick runs.
        // Ids outside 1 to 4 do nothing.
        switch(sourceId) {
            case 2: {
                // With no presenter set yet, the click is dropped silently.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSearchClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSettingsClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The clicked view is passed through to the presenter in every case.
                    presenter.loadCategories(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stores the presenter in the inherited field that onClick reads.
            this.state = (LivesPresenter) variable;
            synchronized(this) {
                // Marks bit 0x1 and requests a rebind, but since executeBindings ignores 0x1 the
                // pass only clears the mask.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            // Any id other than 1 is rejected with false, and state is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

}
