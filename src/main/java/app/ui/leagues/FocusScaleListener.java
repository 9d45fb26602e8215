/*
 * Enlarges a view when it gains focus and shrinks it back when focus leaves, with one class
 * serving six different screens. Each constructor takes one concrete holder or dialog, stores it
 * as target and sets kind. onFocusChange switches on kind to cast target back, picks the view to
 * animate from its binding and passes a per-screen scale factor to AnimationUtils.scaleOnFocus.
 * Because kind and target are final and always set together, each branch's cast matches the
 * constructor that built the listener.
 */
package app.ui.leagues;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import animation.AnimationUtils;

import app.databinding.SortOptionsBaseBinding;
import app.databinding.SortDialogBindingBase;
import app.databinding.RadioButtonsBindingBase;
import app.live.sync.LiveCategoriesAdapter;
import app.seriesdetails.base.ProfileListAdapter;
import app.settings.ui.LanguageSettingsDialog;
import app.sort.SortDialogFragment;
import viewformat.ViewFormatDialog;

import ui.BaseFragment;

/**
 * Listener for scaling views when they gain or lose focus.
 * The kind selects the target and the scale factor.
 */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    /**
     * Branch selector from 0 to 5; each value is set by exactly one constructor overload.
     */
    public final int kind;
    /**
     * Holder or dialog whose binding supplies the view to scale; its runtime type depends on kind.
     */
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocused) {
        switch (kind) {
            case 0:
                {
                    LeagueAdapter.LeagueViewHolder viewer = (LeagueAdapter.LeagueViewHolder) target;
                    CardView leagueCard = viewer.binding.card;
                    AnimationUtils.scaleOnFocus(leagueCard, hasFocused, 1.05F);
                    return;
                }
            case 1:
                {
                    ProfileListAdapter.ProfileViewHolder viewer = (ProfileListAdapter.ProfileViewHolder) target;
                    View root = viewer.binding.getRoot();
                    AnimationUtils.scaleOnFocus(root, hasFocused, 1.06F);
                    return;
                }
            case 2:
                {
                    // Dialog branches call getBinding on every focus change, and the cast to the
                    // binding class must match the layout that dialog inflated.
                    BaseFragment fragment = (LanguageSettingsDialog) target;
                    AppCompatButton button = ((SortOptionsBaseBinding) fragment.getBinding()).submitButton;
                    AnimationUtils.scaleOnFocus(button, hasFocused, 1.06F);
                    return;
                }
            case 3:
                {
                    BaseFragment fragment = (SortDialogFragment) target;
                    AppCompatButton button = ((SortDialogBindingBase) fragment.getBinding()).submit;
                    AnimationUtils.scaleOnFocus(button, hasFocused, 1.06F);
                    return;
                }
            case 4:
                {
                    BaseFragment fragment = (ViewFormatDialog) target;
                    AppCompatButton button = ((RadioButtonsBindingBase) fragment.getBinding()).saveButton;
                    // The save button grows to 1.2, well above the 1.05 to 1.08 used by the cards
                    // and the other buttons.
                    AnimationUtils.scaleOnFocus(button, hasFocused, 1.2F);
                    return;
                }
            // The default branch handles kind 5, the live category holder, and scales its
            // categoryButton by 1.08.
            default:
                {
                    LiveCategoriesAdapter.CategoryViewHolder viewer = (LiveCategoriesAdapter.CategoryViewHolder) target;
                    android.view.View categoryCard = viewer.binding.categoryButton;
                    AnimationUtils.scaleOnFocus(categoryCard, hasFocused, 1.08F);
                    return;
                }
        }
    }

    public FocusScaleListener(ProfileListAdapter.ProfileViewHolder viewHolder) {
        this.kind = 1;
        this.target = viewHolder;
    }

    public FocusScaleListener(LanguageSettingsDialog dialog) {
        this.kind = 2;
        this.target = dialog;
    }

    public FocusScaleListener(SortDialogFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public FocusScaleListener(ViewFormatDialog dialog) {
        this.kind = 4;
        this.target = dialog;
    }

    public FocusScaleListener(LiveCategoriesAdapter.CategoryViewHolder viewHolder) {
        this.kind = 5;
        this.target = viewHolder;
    }

    public FocusScaleListener(LeagueAdapter.LeagueViewHolder viewHolder) {
        this.kind = 0;
        this.target = viewHolder;
    }
}
