/*
 * Declares nothing beyond its constructor, which forwards the component and root view unchanged,
 * so inflating this layout yields the parent's behaviour exactly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of MatchDetailBinding.
 */
public class ActivitySettingsBinding extends MatchDetailBinding {
    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
