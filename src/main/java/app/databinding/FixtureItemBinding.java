/*
 * Connects a fixture card layout of 20 id-tagged views, including two lists and several
 * guidelines, to its base binding class without binding any data. The constructor finds the views
 * through the id-to-slot table and passes them to the base constructor in its parameter order. It
 * then marks one pending bind and requests it, and executeBindings only clears the dirty flag.
 * setVariable accepts id 1 as the fixture item model type.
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

import fixtures.FixtureItemViewModel;

public class FixtureItemBinding extends HomeContentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 20 because mapBindings puts the root at slot 0.
    sViewsWithIds.put(com.onepl.onplayer.R.id.fixture_item, 1);
    sViewsWithIds.put(com.onepl.onplayer.R.id.date, 2);
    sViewsWithIds.put(com.onepl.onplayer.R.id.time, 3);
    sViewsWithIds.put(com.onepl.onplayer.R.id.fixture_first_team, 4);
    sViewsWithIds.put(com.onepl.onplayer.R.id.home_team_name, 5);
    sViewsWithIds.put(com.onepl.onplayer.R.id.first_team_num_goals, 6);
    sViewsWithIds.put(com.onepl.onplayer.R.id.second_team_num_goals, 7);
    sViewsWithIds.put(com.onepl.onplayer.R.id.events_container, 8);
    sViewsWithIds.put(com.onepl.onplayer.R.id.first_team_events, 9);
    sViewsWithIds.put(com.onepl.onplayer.R.id.second_team_events, 10);
    sViewsWithIds.put(com.onepl.onplayer.R.id.penalties_section, 11);
    sViewsWithIds.put(com.onepl.onplayer.R.id.first_team_num_goals_penalty, 12);
    sViewsWithIds.put(com.onepl.onplayer.R.id.second_team_num_goals_penalty, 13);
    sViewsWithIds.put(com.onepl.onplayer.R.id.match_status, 14);
    sViewsWithIds.put(com.onepl.onplayer.R.id.fixture_second_team, 15);
    sViewsWithIds.put(com.onepl.onplayer.R.id.away_team_name, 16);
    sViewsWithIds.put(com.onepl.onplayer.R.id.guideline11, 17);
    sViewsWithIds.put(com.onepl.onplayer.R.id.guideline12, 18);
    sViewsWithIds.put(com.onepl.onplayer.R.id.guideline13, 19);
    sViewsWithIds.put(com.onepl.onplayer.R.id.guideline14, 20);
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

  public FixtureItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 21 slots hold the root plus the 20 mapped ids. The null argument means there are no include
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private FixtureItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local observables. The casts follow the base constructor's parameter order, so slots
    // appear out of order; for example, slot 16 is passed first and slot 3 last.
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
    // Lets the library find this binding from its root view.
    root.setTag(com.onepl.onplayer.R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 is the one dirty bit used here. It marks the first bind before requestRebind schedules
      // it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads any variable, so a bind only clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Nothing is registered through updateRegistration, so no observable change can arrive here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 returns true after the cast, so a non-null object of another type throws
    // ClassCastException. Other ids return false.
    if (1 == variableId) {
      FixtureItemViewModel viewModel = (FixtureItemViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
