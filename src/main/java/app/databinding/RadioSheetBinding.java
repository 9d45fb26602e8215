/*
 * Abstract holder for a layout with one radio button and its LinearLayout container, plus an
 * AudioTrackViewModel that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import audio.AudioTrackViewModel;

public abstract class RadioSheetBinding extends ViewDataBinding {

    public final AppCompatRadioButton radioButton;
    public final LinearLayout container;
    public AudioTrackViewModel viewModel;

    /**
     * The second argument is the root view and the third the observed-field count, both passed
     * straight to ViewDataBinding; textView becomes radioButton.
     */
    public RadioSheetBinding(Object dataBindingComponent, View localFields, int localFieldCount,
                                AppCompatRadioButton textView, LinearLayout container) {
        super(dataBindingComponent, localFields, localFieldCount);
        this.radioButton=textView;
        this.container=container;
    }

    public abstract void setViewModel(AudioTrackViewModel vm);


    public static final int DEFAULT_TAG = 0;
}
