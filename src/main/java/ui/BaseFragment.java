/*
 * Base dialog fragment that inflates a data-bound layout from getLayoutId3 in onCreateView and
 * passes every BaseView call to the BaseActivity it was attached to. onAttach must receive a
 * BaseActivity host, because getBaseActivity throws otherwise. setViewModel must follow
 * onCreateView so that the binding exists. onCreateDialog builds the framed, outside-touch-proof
 * Dialog used when the fragment is shown as one.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel<? extends BaseView>> extends DialogFragment implements BaseView {
    /**
     * Stored by onAttach only when the context is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity<?, ?> baseActivity;
    /**
     * Set in onCreateView; getBinding throws before then.
     */
    public T binding;
    public V viewModel;

    @Override // ui.BaseView
    public void showMessageResource(int messageId) {
        // The string is resolved through the host activity, so it follows the language set in
        // BaseActivity.attachBaseContext.
        BaseActivity<?, ?> baseActivity = getBaseActivity();
        String string = baseActivity.getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(messageId)");
        baseActivity.showMessage(string);
    }

    // The other BaseView calls are handed to the host activity as well.
    @Override // ui.BaseView
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override // ui.BaseView
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override // ui.BaseView
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override // ui.BaseView
    public boolean isNetworkConnected() {
        return getBaseActivity().isNetworkConnected();
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        // -2 is WRAP_CONTENT in both directions; the layout is an empty placeholder content view.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        // Requires onAttach to have stored a BaseActivity. Otherwise getBaseActivity throws.
        Dialog dialog = new Dialog(getBaseActivity());
        dialog.setContentView(relativeLayout);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            Resources resources = getResources();
            // Replaces the dialog window's background with base_dialog_bg, loaded without a theme.
            window.setBackgroundDrawable(resources.getDrawable(R.drawable.base_dialog_bg, null));
            dialog.onWindowFocusChanged(false);
        }
        // Touches outside the window do not close the dialog; cancelable is left at the Dialog
        // default, so the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Closes the dialog (DialogFragment's dismiss, or dismissAllowingStateLoss when allowStateLoss
     * is set). The second flag, "called from onSaveInstanceState", needs no handling here.
     */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnSaveInstanceState) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /**
     * Layout that onCreateView inflates through DataBindingUtil.
     */
    public abstract int getLayoutId3();

    /**
     * Binding variable id that setViewModel writes the view model into.
     */
    public abstract int getViewModelId();

    public final BaseActivity<?, ?> getBaseActivity() {
        BaseActivity<?, ?> baseActivity = this.baseActivity;
        if (baseActivity != null) {
            return baseActivity;
        }
        // Reached when onAttach did not receive a BaseActivity; every delegating BaseView method
        // and onCreateDialog then throw here.
        Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
        throw null;
    }

    public final T getBinding() {
        T dataBinding = this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calls super first, then keeps the host only when it is a BaseActivity; other hosts
        // attach without error but leave baseActivity unset.
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity<?, ?> baseActivity = (BaseActivity) context;
            Intrinsics.checkNotNullParameter(baseActivity, "<set-?>");
            this.baseActivity = baseActivity;
        }
    }

    /**
     * Must run after onCreateView has created the binding, or getBinding throws. The value is pushed into
     * the binding variable getViewModelId.
     */
    public final void setViewModel(V v) {
        this.viewModel = v;
        getBinding().setVariable(getViewModelId(), this.viewModel);
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToParent false, the container supplies only layout params and the returned
        // root is added by the fragment machinery.
        T dataBinding = (T) DataBindingUtil.inflate(layoutInflater, getLayoutId3(), viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, getLayoutId(), container, false)");
        Intrinsics.checkNotNullParameter(dataBinding, "<set-?>");
        this.binding = dataBinding;
        return getBinding().getRoot();
    }
}
