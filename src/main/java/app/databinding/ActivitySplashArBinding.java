/*
 * Defines no members beyond a forwarding constructor, so the parent maps three view slots, tags
 * the root and schedules the first pass for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_splash. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivitySplashBinding.
 */
public class ActivitySplashArBinding extends ActivitySplashBinding {
    public ActivitySplashArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
