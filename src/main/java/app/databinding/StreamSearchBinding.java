/*
 * Binds a stream search screen to a MoviesViewModel held in state. Its subtitle ObservableField
 * fills resultText, and three views get ClickHandler listeners that land in onClick. dirtyFlags
 * uses 1 for a subtitle change, 2 for a new state and 4 for the initial setup. setVariable sets 2,
 * and the observer registered in slot 0 sets 1 through onFieldChange. executeBindings takes and
 * clears the flags before re-registering, attaching and writing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.rx.MoviesViewModel;
import callback.ClickHandler;
import adapters.TextBindingAdapter;
import com.onepl.onplayer.R;

public class StreamSearchBinding extends StreamsSearchBinding implements ClickHandler.Listener {
    /**
     * Slots 5 to 10 are keyed by view ID. The constructor also reads slots 0 to 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearLayout, 5);
        VIEWS_WITH_IDS.put(R.id.back, 6);
        VIEWS_WITH_IDS.put(R.id.search_for, 7);
        VIEWS_WITH_IDS.put(R.id.search, 8);
        VIEWS_WITH_IDS.put(R.id.categories_recycler, 9);
        VIEWS_WITH_IDS.put(R.id.streams_recycler, 10);
    }

    public final AppCompatTextView resultText;
    /**
     * Slot 4. Taps on it call onMoreButtonClick through id 3.
     */
    public final LinearLayout streamsPanel;

    public final View.OnClickListener categoriesClickListener;
    public final View.OnClickListener streamsClickListener;
    public final View.OnClickListener searchClickListener;

    public long dirtyFlags = -1;

    public StreamSearchBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots, 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private StreamSearchBinding(DataBindingComponent bindingComponent, View view, Object[] designWithIds) {
        // A local field count of 1 reserves observer slot 0 for the subtitle field.
        super(bindingComponent, view, 1, (ImageView) designWithIds[6], (LinearLayout) designWithIds[1],
                (RecyclerView) designWithIds[9], (LinearLayout) designWithIds[5], (ImageView) designWithIds[8],
                (LinearLayout) designWithIds[3], (AppCompatEditText) designWithIds[7],
                (RecyclerView) designWithIds[10]);
        this.searchContainer.setTag(null);
        ((ConstraintLayout) designWithIds[0]).setTag(null);
        this.resultText = (AppCompatTextView) designWithIds[2];
        this.resultText.setTag(null);
        this.streamsPanel = (LinearLayout) designWithIds[4];
        this.streamsPanel.setTag(null);
        this.sortContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.categoriesClickListener = new ClickHandler(this, 2);
        this.streamsClickListener = new ClickHandler(this, 3);
        // Ids map to onClick cases: 1 is onBackClick on searchContainer, 2 onCategoryClick on
        // sortContainer, and 3 onMoreButtonClick on streamsPanel.
        this.searchClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // 4 lies inside mask 7, so the first pass both attaches listeners and reads the
            // subtitle.
            dirtyFlags = 4;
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
        // state is read after the flags are taken, so the pass uses the latest view model.
        MoviesViewModel state = this.state;
        String subtitleIs = null;

        // Mask 7 covers all three bits. For example, dirty 2 from a new state re-registers and
        // rewrites the text, while 2 & 4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 7) != 0) {
            ObservableField stateSubtitle = null;
            if (state != null) {
                stateSubtitle = state.subtitle;
            }
            // Points observer slot 0 at the current subtitle, or clears it when state is null, so
            // an old view model's field stops marking this binding dirty.
            updateRegistration(0, stateSubtitle);
            // A null state or field gives null text.
            subtitleIs = stateSubtitle != null ? (String) stateSubtitle.get() : null;
        }
        // Only the initial pass attaches listeners. onClick reads state per tap, so a new state
        // needs no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.searchContainer.setOnClickListener(searchClickListener);
            this.streamsPanel.setOnClickListener(streamsClickListener);
            this.sortContainer.setOnClickListener(categoriesClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(resultText, subtitleIs);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        MoviesViewModel state;
        switch (id) {
            case 1: {
                state = this.state;
                final boolean viewModelNotNull = state != null;
                if (viewModelNotNull) {
                    state.onBackClick(view);
                }
                break;
            }
            case 2: {
                state = this.state;
                final boolean viewModelNotNull = state != null;
                if (viewModelNotNull) {
                    state.onCategoryClick(view);
                }
                break;
            }
            case 3: {
                state = this.state;
                final boolean viewModelNotNull = state != null;
                if (viewModelNotNull) {
                    state.onMoreButtonClick(view);
                }
                break;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Null is accepted. A value of any other type than MoviesViewModel throws
            // ClassCastException.
            this.state = (MoviesViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subtitle registration. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeStateSubtitle((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStateSubtitle(ObservableField stateSubtitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole value as changed: it sets bit 1, which mask 7 turns into
            // a text rewrite, and returns true. Other field ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
