/*
 * Gives the layout-ar copy of a league row its own binding type; its views, variable and flags all
 * come from LeagueItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/league_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LeagueItemBinding.
 */
public class LeagueItemArBinding extends LeagueItemBinding {
    public LeagueItemArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
