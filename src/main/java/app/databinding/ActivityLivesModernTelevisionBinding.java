/*
 * Connects the television live-streams screen to a LivesPresenter through four click callbacks.
 * The constructors gather 18 view slots, pass the player, lists, search field and icons to
 * AbstractPlayerBinding, and keep the four tagged button layouts here. They then build
 * ClickHandler callbacks 1 to 4 and schedule the first pass. executeBindings attaches the
 * callbacks on that pass only, setVariable swaps the presenter in the base field state, and
 * onClick forwards each click to whichever presenter is held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.LivesPresenter;
import callback.ClickHandler;

import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

/**
 * Binding of layout-television/activity_lives_modern. As on the Arabic TV copy, the four toolbar
 * buttons are focusable layouts (slots 1 to 4) around the back, search, sort and update icons:
 * back, search, settings and reload the categories. Dirty bits: 0x1 new presenter, 0x2 first pass,
 * which attaches the listeners.
 */
public class ActivityLivesModernTelevisionBinding extends AbstractPlayerBinding implements ClickHandler.Listener {

    /**
     * Views without a binding expression, found by id; slots 0 to 4 are the root and the four
     * tagged button layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 17 come from this map and slots 0 to 4 from layout tags, so mapBindings gets
        // 18 as the array length; a new id needs the next free slot and a larger length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 5);
        sViewsWithIds.put(R.id.player, 6);
        sViewsWithIds.put(R.id.ijk_video_view, 7);
        sViewsWithIds.put(R.id.categories_recycler, 8);
        sViewsWithIds.put(R.id.live_streams_recycler, 9);
        sViewsWithIds.put(R.id.search_section, 10);
        sViewsWithIds.put(R.id.search_for, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.sort, 14);
        sViewsWithIds.put(R.id.update, 15);
        sViewsWithIds.put(R.id.guideline15, 16);
        sViewsWithIds.put(R.id.guideline16, 17);
    }

    /**
     * These four tagged layouts receive the callbacks; mboundView4 is a LinearLayoutCompat, so its
     * cast differs from the other three.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayoutCompat mboundView4;
    /**
     * Each callback's id equals the slot of the layout it is set on, and onClick switches on that
     * id.
     */
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags = -1L;

    public ActivityLivesModernTelevisionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityLivesModernTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's parameter order, not slot order; slot 0, the
        // root FrameLayout, is passed as a base field too, and one position gets null because this
        // layout supplies no view for it.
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
        // The view held in videoContainer carried a binding tag; clearing it, like the four below,
        // leaves those tags free.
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
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Example: a presenter set before the first pass adds 0x1 to 0x2, giving 0x3, and 0x3 &
        // 0x2 is non-zero so the listeners go on; a later setVariable leaves 0x1, and 0x1 & 0x2 is
        // 0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the first pass attaches listeners; they read the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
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
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local so a concurrent setVariable cannot swap the presenter between the
        // null check and the call.
        LivesPresenter presenter = state;
        // A click while no presenter is set is dropped.
        if (presenter == null) {
            return;
        }
        // Ids outside 1 to 4 match no case and are dropped.
        switch (sourceId) {
            case 1:
                presenter.onBackClick(callbackArg_0);
                break;
            case 2:
                presenter.onSearchClick(callbackArg_0);
                break;
            case 3:
                presenter.onSettingsClick(callbackArg_0);
                break;
            case 4:
                presenter.loadCategories(callbackArg_0);
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-LivesPresenter object throws ClassCastException before state changes; null is
        // stored and turns every later click into a no-op.
        if (1 == variableId) {
            this.state = (LivesPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells observers that property 1 changed, then schedules a pass that only clears the
            // 0x1 bit.
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }
}
