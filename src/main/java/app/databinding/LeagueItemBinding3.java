/*
 * Builds a league card binding. The constructor gathers four views, passes the card, logo and name
 * to the superclass, registers itself on the root and schedules a first pass. executeBindings only
 * resets dirtyFlags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.leagues.LeagueListenerHolder;
import com.onepl.onplayer.R;

public class LeagueItemBinding3 extends CardItemBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.league_container, 1);
        VIEWS_WITH_IDS.put(R.id.league_logo, 2);
        VIEWS_WITH_IDS.put(R.id.league_name, 3);
    }

    public long dirtyFlags = -1;

    public LeagueItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 4 slots: slot 0 is the root RelativeLayout, and slots 1 to 3 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private LeagueItemBinding3(DataBindingComponent bindingComponent, View root, Object[] designWithIds) {
        super(bindingComponent, root, 0, (CardView) designWithIds[1], (AppCompatImageView) designWithIds[2],
                (AppCompatTextView) designWithIds[3]);
        ((RelativeLayout) designWithIds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 keeps hasPendingBindings true until the first executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable LeagueListenerHolder item) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // Reports id 1 as handled, but a value that is not null or a LeagueListenerHolder throws
        // ClassCastException on the cast. Any other id returns false.
        if (1 == variableId) {
            LeagueListenerHolder item = (LeagueListenerHolder) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields and
        // this always returns false.
        return false;
    }
}
