/*
 * Binds a fixture row layout to a FixtureItemViewModel variable but writes no value into its
 * views. The public constructor walks the root with mapBindings and hands the twenty views it
 * finds to HomeContentBinding in that class's own parameter order. It then tags the root with this
 * binding and schedules a first pass. setVariable accepts variable id 1 but neither stores the
 * value nor marks anything dirty, and executeBindings only clears the dirty bits, so
 * hasPendingBindings turns false once that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.onepl.onplayer.R;

import fixtures.FixtureItemViewModel;

public class FixtureItemBinding3 extends HomeContentBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slots run from 1 to
     * 20, leaving slot 0 for the root RelativeLayout, which is why 21 slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixture_item, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.fixture_first_team, 4);
        sViewsWithIds.put(R.id.home_team_name, 5);
        sViewsWithIds.put(R.id.first_team_num_goals, 6);
        sViewsWithIds.put(R.id.second_team_num_goals, 7);
        sViewsWithIds.put(R.id.events_container, 8);
        sViewsWithIds.put(R.id.first_team_events, 9);
        sViewsWithIds.put(R.id.second_team_events, 10);
        sViewsWithIds.put(R.id.penalties_section, 11);
        sViewsWithIds.put(R.id.first_team_num_goals_penalty, 12);
        sViewsWithIds.put(R.id.second_team_num_goals_penalty, 13);
        sViewsWithIds.put(R.id.match_status, 14);
        sViewsWithIds.put(R.id.fixture_second_team, 15);
        sViewsWithIds.put(R.id.away_team_name, 16);
        sViewsWithIds.put(R.id.guideline11, 17);
        sViewsWithIds.put(R.id.guideline12, 18);
        sViewsWithIds.put(R.id.guideline13, 19);
        sViewsWithIds.put(R.id.guideline14, 20);
    }

    /**
     * The slot count 21 must stay one above the highest slot in sViewsWithIds. mapBindings places
     * each view found by id at its mapped index: for example, R.id.away_team_name lands in slot
     * 16, which the private constructor passes as the first view argument.
     */
    public FixtureItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FixtureItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[2]
                , (LinearLayoutCompat) bindings[8]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (RoundedImageView) bindings[4]
                , (CardView) bindings[1]
                , (RoundedImageView) bindings[15]
                , (Guideline) bindings[17]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[11]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[3]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones field initializer, so only the rebind-everything bit 0x2 is
        // pending until executeBindings clears it.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            FixtureItemViewModel viewModel = (FixtureItemViewModel) variable;
        }
        else {
            // Returning false for any id other than 1 tells the caller that this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
