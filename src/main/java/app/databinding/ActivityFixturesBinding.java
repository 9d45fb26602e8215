/*
 * Keeps no fields or methods: the constructor passes the component and root to FixturesBinding,
 * which does all mapping and binding for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_fixtures. The mapper names a class of its own for it; its views, variable and
 * click sources are those of FixturesBinding.
 */
public class ActivityFixturesBinding extends FixturesBinding {
    public ActivityFixturesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
