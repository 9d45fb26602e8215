/*
 * Holds the views of a fixture item layout (date, time, team names and images, goal counts, event
 * lists, a penalties section and guidelines) and passes them to the HomeContentBinding base, but
 * binds no data of its own. It registers no observables, so executeBindings only clears the
 * pending flag and onFieldChange always returns false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.onepl.onplayer.R;

import fixtures.FixtureItemViewModel;

public class FixtureItemBinding4 extends HomeContentBinding {

    /**
     * Each view other than the root is found by id, in slots 1 to 20; slot 0 is the root
     * RelativeLayout.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.fixture_item, 1);
        viewIndexById.put(R.id.date, 2);
        viewIndexById.put(R.id.time, 3);
        viewIndexById.put(R.id.fixture_first_team, 4);
        viewIndexById.put(R.id.home_team_name, 5);
        viewIndexById.put(R.id.first_team_num_goals, 6);
        viewIndexById.put(R.id.second_team_num_goals, 7);
        viewIndexById.put(R.id.events_container, 8);
        viewIndexById.put(R.id.first_team_events, 9);
        viewIndexById.put(R.id.second_team_events, 10);
        viewIndexById.put(R.id.penalties_section, 11);
        viewIndexById.put(R.id.first_team_num_goals_penalty, 12);
        viewIndexById.put(R.id.second_team_num_goals_penalty, 13);
        viewIndexById.put(R.id.match_status, 14);
        viewIndexById.put(R.id.fixture_second_team, 15);
        viewIndexById.put(R.id.away_team_name, 16);
        viewIndexById.put(R.id.guideline11, 17);
        viewIndexById.put(R.id.guideline12, 18);
        viewIndexById.put(R.id.guideline13, 19);
        viewIndexById.put(R.id.guideline14, 20);
    }

    /**
     * Only 0x2 is ever set, and only by the constructor; it keeps hasPendingBindings true until
     * the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;


    public FixtureItemBinding4(final DataBindingComponent _bindingComponent, final View root) {
        // 21 slots: the root plus the twenty views listed in the id table.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 21, null, viewIndexById));
    }

    private FixtureItemBinding4(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // A local field count of 0 means no observable is ever registered. The base takes the
        // views in its own order, unrelated to slot numbers: away_team_name (slot 16) comes first
        // and time (slot 3) comes last.
        super(_bindingComponent, root, 0
                        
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
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        // Even with no expressions, the pending bit and requestRebind give the layout one binding
        // pass, after which hasPendingBindings reports false.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so clearing the flag is all a pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is accepted, so setVariable returns true for it; any other id returns false.
        if (1 == variableId) {
            // the variable is declared by the layout but bound to no view
            FixtureItemViewModel viewModel = (FixtureItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // With nothing registered, there is no field change to handle.
        return false;
    }
}
