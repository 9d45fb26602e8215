/*
 * Binds a live-stream player screen to a LiveStreamsPresenter. The constructor maps 24 view slots,
 * hands most of them to PlayerScreenBinding2, keeps four extra views and creates five ClickHandler
 * listeners, then marks the first-bind bit. executeBindings reads the presenter's subtitle and
 * status LiveData and its title ObservableField, registers for their changes under local ids 0 to
 * 2, and writes each string into a text view. The first pass also attaches the listeners. Each
 * change reported to onFieldChange sets one bit, so the next pass refreshes just that text, and
 * taps reach the presenter through onClick.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import app.livestream.LiveStreamsPresenter;
import com.on.player.utils.ijk.IjkVideoView;
import com.onepl.onplayer.R;

public class PlayerBinding3 extends PlayerScreenBinding2 implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids belong to views without binding tags and go to slots 10 to 23. Slots 0 to 9
        // are tagged views, with slot 0 being the DrawerLayout root.
        viewIdMap.put(R.id.full_screen, 10);
        viewIdMap.put(R.id.constraint_layout, 11);
        viewIdMap.put(R.id.linearLayout, 12);
        viewIdMap.put(R.id.back, 13);
        viewIdMap.put(R.id.search_for, 14);
        viewIdMap.put(R.id.search, 15);
        viewIdMap.put(R.id.sort, 16);
        viewIdMap.put(R.id.linearLayoutCompat, 17);
        viewIdMap.put(R.id.streams_recycler, 18);
        viewIdMap.put(R.id.player, 19);
        viewIdMap.put(R.id.ijk_video_view, 20);
        viewIdMap.put(R.id.shadow_layout, 21);
        viewIdMap.put(R.id.guideline6, 22);
        viewIdMap.put(R.id.tracks_recycler, 23);
    }

    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final View.OnClickListener fullScreenClickListener;
    @NonNull
    public final View.OnClickListener searchClickListener;
    @NonNull
    public final View.OnClickListener sortClickListener;
    @NonNull
    public final View.OnClickListener trackClickListener;
    @NonNull
    public final View.OnClickListener backClickListener;

    /**
     * Bits: 0x01 subtitle changed, 0x02 title changed, 0x04 status changed, 0x08 new presenter,
     * 0x10 first bind.
     */
    public long dirtyFlags = -1;

    public PlayerBinding3(DataBindingComponent component, View root) {
        // The bound views are looked up once and handed to the private constructor
        this(component, root, mapBindings(component, root, 24, null, viewIdMap));
    }

    private PlayerBinding3(DataBindingComponent component, View root, Object[] objects) {
        // The 3 is the count of observed fields, matching cases 0 to 2 in onFieldChange. The final
        // argument is passed as null.
        super(component, root, 3, (LinearLayout) objects[6], (LinearLayout) objects[8], (ImageView) objects[13],
                (ConstraintLayout) objects[11], (LinearLayoutCompat) objects[9], (AppCompatTextView) objects[3],
                (DrawerLayout) objects[0], (FrameLayout) objects[10], (Guideline) objects[22],
                (IjkVideoView) objects[20], (LinearLayout) objects[12], (LinearLayoutCompat) objects[17],
                (FrameLayout) objects[19], (ImageView) objects[15], (AppCompatEditText) objects[14],
                (LinearLayout) objects[21], (ImageView) objects[16], (RecyclerView) objects[18],
                (AppCompatTextView) objects[2], (RecyclerView) objects[23], null);
        pauseButtonLayout.setTag(null);
        controlsLayout.setTag(null);
        toolbar.setTag(null);
        titleView.setTag(null);
        drawerLayout.setTag(null);
        // These four views exist only in this class. Clearing each binding tag marks the view as
        // already bound.
        sortLayout = (LinearLayout) objects[1];
        sortLayout.setTag(null);
        searchLayout = (LinearLayout) objects[4];
        searchLayout.setTag(null);
        backLayout = (LinearLayout) objects[5];
        backLayout.setTag(null);
        statusText = (AppCompatTextView) objects[7];
        statusText.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickHandler arrives as sourceId in onClick: 1 sort, 2 search,
        // 3 back, 4 full screen, 5 track.
        fullScreenClickListener = new ClickHandler(this, 4);
        searchClickListener = new ClickHandler(this, 2);
        sortClickListener = new ClickHandler(this, 1);
        trackClickListener = new ClickHandler(this, 5);
        backClickListener = new ClickHandler(this, 3);
        synchronized (this) {
            // Setting only 0x10 still makes the first pass do everything, because every mask below
            // includes 0x10.
            dirtyFlags = 0x010L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps any bit set during the pass for the next one.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        LiveStreamsPresenter presenter = this.viewModel;
        String subtitle = null;
        String title = null;
        String status = null;

        // Each mask is one change bit plus 0x08 and 0x10: 0x19 for subtitle, 0x1A for title, 0x1C
        // for status. A new presenter or the first bind therefore rereads all three.
        if ((flags & 0x01FL) != 0L) {

            LiveData subtitleLiveData = null;
            ObservableField titleObservable = null;
            LiveData statusLiveData = null;

            if ((flags & 0x019L) != 0L) {
                // If the ViewModel is set, obtain the LiveData and get the value
                if (presenter != null) {
                    subtitleLiveData = presenter.subtitle;
                }
                // LiveData is observed through the binding's lifecycle owner, so these updates
                // reach onFieldChange only once an owner is set.
                updateLiveDataRegistration(0, subtitleLiveData);

                // A missing presenter or LiveData leaves the string null, and the view text is
                // then set to null.
                if (subtitleLiveData != null) {
                    subtitle = (String) subtitleLiveData.getValue();  // Get the current value from LiveData
                }
            }

            if ((flags & 0x01AL) != 0L) {
                // If the ViewModel is set, obtain the observable field
                if (presenter != null) {
                    titleObservable = presenter.title;
                }
                updateRegistration(1, titleObservable);

                if (titleObservable != null) {
                    title = (String) titleObservable.get();  // Get the value from the observable field
                }
            }

            if ((flags & 0x01CL) != 0L) {
                // If the ViewModel is set, obtain the LiveData and get the value
                if (presenter != null) {
                    statusLiveData = presenter.status;
                }
                updateLiveDataRegistration(2, statusLiveData);

                if (statusLiveData != null) {
                    status = (String) statusLiveData.getValue();  // Get the current value from LiveData
                }
            }
        }

        // Listeners are attached only on the first bind. They read the presenter at tap time, so a
        // new presenter needs no reattaching.
        if ((flags & 0x010L) != 0) {
            pauseButtonLayout.setOnClickListener(fullScreenClickListener);
            controlsLayout.setOnClickListener(trackClickListener);
            sortLayout.setOnClickListener(sortClickListener);
            searchLayout.setOnClickListener(searchClickListener);
            backLayout.setOnClickListener(backClickListener);
        }

        // Example: the status LiveData posts a value and onFieldChange sets 0x04. The next pass
        // skips the subtitle and title blocks and writes the status string into titleView.
        if ((flags & 0x01CL) != 0) {
            TextBindingAdapter.setText(titleView, status);  // Bind to the text field
        }

        // The value of the title ObservableField goes into statusText.
        if ((flags & 0x01AL) != 0) {
            TextBindingAdapter.setText(statusText, title);  // Bind to the status field
        }

        if ((flags & 0x019L) != 0) {
            TextBindingAdapter.setText(subtitleView, subtitle);  // Bind to the subtitle field
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 subtitle, 1 title, 2 status. fieldId 0
        // is a whole-value change, and returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                final MutableLiveData subtitleLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            case 1:
                final ObservableField titleObservable = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            case 2:
                final MutableLiveData statusLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            default:
                // If localFieldId doesn't match any of the cases, return false
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;

        // Only variable id 1 is accepted. It sets bit 0x08, so every text is reread from the new
        // presenter.
        if (1 == variableId) {
            this.viewModel = (LiveStreamsPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Case 1 comes from sortLayout and calls onPlayClick, and case 2 from searchLayout calls
        // onBackClick. Case 3 from backLayout calls onPreviousClick, case 4 from pauseButtonLayout
        // calls onNextClick, and case 5 from controlsLayout calls onRetryClick. Each is skipped
        // while no presenter is set.
        switch (sourceId) {
            case 1:
                LiveStreamsPresenter vm = this.viewModel;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    // Call the onPlayClick method of the ViewModel
                    vm.onPlayClick(view);
                }
                break;
            case 2:
                LiveStreamsPresenter vm1 = this.viewModel;
                boolean hasViewModel1 = vm1 != null;
                if (hasViewModel1) {
                    // Call the onBackClick method of the ViewModel
                    vm1.onBackClick(view);
                }
                break;
            case 3:
                LiveStreamsPresenter vm2 = this.viewModel;
                boolean hasViewModel2 = vm2 != null;
                if (hasViewModel2) {
                    // Call the onPreviousClick method of the ViewModel
                    vm2.onPreviousClick(view);
                }
                break;
            case 4:
                LiveStreamsPresenter vm3 = this.viewModel;
                boolean hasViewModel3 = vm3 != null;
                if (hasViewModel3) {
                    // Call the onNextClick method of the ViewModel
                    vm3.onNextClick(view);
                }
                break;
            case 5:
                LiveStreamsPresenter vm4 = this.viewModel;
                boolean hasViewModel4 = vm4 != null;
                if (hasViewModel4) {
                    // Call the onRetryClick method of the ViewModel
                    vm4.onRetryClick(view);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
