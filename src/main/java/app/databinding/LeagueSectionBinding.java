/*
 * Abstract base for a league section binding. Its constructor forwards the component, root and
 * local field count to ViewDataBinding and keeps the title text and league list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seriesdetails.base.ProfilesViewModel;

@SuppressWarnings({"UnusedAssignment", "unchecked"})
public abstract class LeagueSectionBinding extends ViewDataBinding {

    public final RecyclerView leaguesList;

    public final AppCompatTextView titleText;

    // Not final and not set by the constructor, so it starts null.
    public ProfilesViewModel viewModel;

    public LeagueSectionBinding(Object bindingComponent, View root,
        int localFieldCount, AppCompatTextView titleText, LinearLayout linearLayout,
        RecyclerView leaguesList) {
        super(bindingComponent, root, localFieldCount);
        this.leaguesList = leaguesList;
        this.titleText = titleText;
    }
}
