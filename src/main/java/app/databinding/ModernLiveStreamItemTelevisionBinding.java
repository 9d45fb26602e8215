/*
 * Adds no code of its own: the constructor passes the component and the inflated root straight to
 * ModernLiveStreamItemBinding, which maps and binds the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/modern_live_stream_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ModernLiveStreamItemBinding.
 */
public class ModernLiveStreamItemTelevisionBinding extends ModernLiveStreamItemBinding {
    public ModernLiveStreamItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
