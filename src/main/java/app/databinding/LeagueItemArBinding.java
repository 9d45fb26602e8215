package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;
import app.ui.leagues.LeagueListenerHolder;

/**
 * Binding of the layout-ar copy of league_item: the same views, variable and bindings as LeagueItemBinding,
 * the copy of the layout it follows.
 */
public class LeagueItemArBinding extends CardItemBinding2 {

  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.league_container, 1);
    sViewIds.put(R.id.league_logo, 2);
    sViewIds.put(R.id.league_name, 3);
  }


  public LeagueItemArBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0 and the three ids of sViewIds at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private LeagueItemArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
    (CardView) bindings[1]
    ,
    (AppCompatImageView) bindings[2]
    ,
    (AppCompatTextView) bindings[3]

    );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // 0x2 is the only bit set, so hasPendingBindings holds until executeBindings runs.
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
    // Id 1 returns true without storing the value. Other ids return false.
    if (1 == variableId) {
      // the layout binds nothing from the item; only its type is checked
      LeagueListenerHolder item = (LeagueListenerHolder) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(LeagueListenerHolder item) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to apply. Clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
