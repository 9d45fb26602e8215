package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dialog.model.SettingsViewModel;
import com.onepl.onplayer.R;

/**
 * Binding of the layout-television copy of dialog_stream_format: the same views, variable and bindings as StreamQualityDialogBinding,
 * the copy of the layout it follows.
 */
@SuppressWarnings({"UnusedAssignment", "unchecked"})
public class DialogStreamFormatTelevisionBinding extends LanguageButtonsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appCompatTextView9, 1);
        VIEWS_WITH_IDS.put(R.id.view, 2);
        VIEWS_WITH_IDS.put(R.id.radioGroup2, 3);
        VIEWS_WITH_IDS.put(R.id.default_radio, 4);
        VIEWS_WITH_IDS.put(R.id.ts_radio, 5);
        VIEWS_WITH_IDS.put(R.id.hls_radio, 6);
        VIEWS_WITH_IDS.put(R.id.save, 7);
        VIEWS_WITH_IDS.put(R.id.cancel, 8);
    }

    public long dirtyFlags = -1;

    public DialogStreamFormatTelevisionBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is one more than 8, the highest index read from designWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS));
    }

    private DialogStreamFormatTelevisionBinding(DataBindingComponent bindingComponent, View view, Object[] designWithIds) {
        super(bindingComponent, view, 0, (AppCompatTextView) designWithIds[1], (AppCompatButton) designWithIds[8],
                (RadioButton) designWithIds[4], (RadioButton) designWithIds[6], (RadioGroup) designWithIds[3],
                (AppCompatButton) designWithIds[7], (RadioButton) designWithIds[5], (View) designWithIds[2]);
        ((CardView) designWithIds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 makes h() return true until the first f() clears it.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        final long dirtyFlags;
        // The flags are copied under the lock; the test runs on the copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
        }
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 1 returns true and marks nothing dirty. Any other id returns false. A
        // non-SettingsViewModel value throws ClassCastException.
        switch (variableId) {
            case 1:
                SettingsViewModel viewModel = (SettingsViewModel) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int index, final Object view, final int dataId) {
        return false;
    }

}
