/*
 * Binds a fixture card layout whose views are only looked up and handed to the base binding; no
 * view is updated from data, so a binding pass just clears the dirty flags. mapBindings fills 21
 * slots: slot 0 is the root layout and the rest come from the ids in sViewIds, which the
 * constructor passes in a fixed order that the base class expects. Setting the item variable only
 * checks its type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.onepl.onplayer.R;

import fixtures.FixtureItemViewModel;

public class FixtureItemBinding2 extends HomeContentBinding {

    /**
     * Each id maps to the bindings slot whose view is cast and passed positionally in the private
     * constructor.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fixture_item, 1);
        sViewIds.put(R.id.date, 2);
        sViewIds.put(R.id.time, 3);
        sViewIds.put(R.id.fixture_first_team, 4);
        sViewIds.put(R.id.home_team_name, 5);
        sViewIds.put(R.id.first_team_num_goals, 6);
        sViewIds.put(R.id.second_team_num_goals, 7);
        sViewIds.put(R.id.events_container, 8);
        sViewIds.put(R.id.first_team_events, 9);
        sViewIds.put(R.id.second_team_events, 10);
        sViewIds.put(R.id.penalties_section, 11);
        sViewIds.put(R.id.first_team_num_goals_penalty, 12);
        sViewIds.put(R.id.second_team_num_goals_penalty, 13);
        sViewIds.put(R.id.match_status, 14);
        sViewIds.put(R.id.fixture_second_team, 15);
        sViewIds.put(R.id.away_team_name, 16);
        sViewIds.put(R.id.guideline11, 17);
        sViewIds.put(R.id.guideline12, 18);
        sViewIds.put(R.id.guideline13, 19);
        sViewIds.put(R.id.guideline14, 20);
    }

    // Bits of bindings that still have to be refreshed
    public long dirtyFlags = -1L;

    public FixtureItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private FixtureItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers; slot
        // 1 is the card and slot 16 is the away team name.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[2], (LinearLayoutCompat)bindings[8], (RecyclerView)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[12], (RoundedImageView)bindings[4], (CardView)bindings[1], (RoundedImageView)bindings[15], (Guideline)bindings[17], (Guideline)bindings[18], (Guideline)bindings[19], (Guideline)bindings[20], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[14], (LinearLayoutCompat)bindings[11], (RecyclerView)bindings[10], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[3]);
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking a pending pass makes hasPendingBindings true until requestRebind's pass runs
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        if (1 == n) {
            // The cast throws ClassCastException for a value of another type; the method still
            // returns true for id 1.
            FixtureItemViewModel viewModel = (FixtureItemViewModel)object;
        } else {
            bl = false;
        }
        return bl;
    }
}
