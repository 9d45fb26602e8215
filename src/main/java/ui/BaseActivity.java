/*
 * Base activity for data-bound screens. attachBaseContext applies the saved app language before
 * anything else. onCreate inflates the layout from getLayoutId2, binds it and, on devices where
 * DateTimeUtils.isTelevision returns false, switches to edge-to-edge fullscreen with hidden system
 * bars. A FullscreenListener added at the end of onCreate hides the navigation bar again whenever
 * the status bar comes back. The BaseView methods give subclasses, and the BaseFragments they
 * host, one loading dialog, short toasts and a network check, and onDestroy clears whatever was
 * posted to the shared handler.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.onepl.onplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Locale;

import prefs.PrefsHolder;

import util.date.DateTimeUtils;
import util.date.LocaleContextWrapper;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel<? extends BaseView>> extends AppCompatActivity implements BaseView {
    /**
     * Set only in onCreate; read it through getBinding, which throws before then.
     */
    public T binding;
    /**
     * Holds the last dialog created by showLoading; hideLoading dismisses it but keeps the
     * reference.
     */
    public Dialog loadingDialog;
    public V viewModel;
    /**
     * Bound to the looper of the thread that constructs the activity; onDestroy drops all of its
     * pending work.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    /**
     * Layout resource that onCreate inflates and binds; if binding it yields null, the Intrinsics
     * check in onCreate throws.
     */
    public abstract int getLayoutId2();

    @Override // android.app.Activity
    public void attachBaseContext(Context context) {
        // Reads the stored language code and falls back to "en" when the key is absent or null;
        // for example, a stored "fr" gives Locale("fr").
        String languageCode = PrefsHolder.Companion.getInstance(context).sharedPreferences.getString("com.on.player.App_Language_Code", "en");
        Locale locale = new Locale(languageCode != null ? languageCode : "en");
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            // On SDK 24 and below, the context returned by createConfigurationContext is discarded
            // and the original context is wrapped; above 24 the new context replaces it.
            if (Build.VERSION.SDK_INT <= 24) {
                context.createConfigurationContext(configuration);
            } else {
                context = context.createConfigurationContext(configuration);
            }
        }
        super.attachBaseContext(new LocaleContextWrapper(context));
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!DateTimeUtils.isTelevision(this)) {
            // 1024 is FLAG_FULLSCREEN and status bar color 0 is fully transparent; both steps are
            // skipped on TV.
            getWindow().setFlags(1024, 1024);
            getWindow().setStatusBarColor(0);
        }
        int layoutId = getLayoutId2();
        setContentView(layoutId);
        // 16908290 is android.R.id.content, the parent that setContentView just filled with the
        // layout.
        View contentView = getWindow().getDecorView().findViewById(16908290);
        // Binds the views already added under the content view to layoutId, so the binding wraps
        // the tree that setContentView inflated.
        T dataBinding = (T) DataBindingUtil.bindToAddedViews(null, (ViewGroup) contentView, 0, layoutId);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, getLayoutId())");
        Intrinsics.checkNotNullParameter(dataBinding, "<set-?>");
        this.binding = dataBinding;
        // Evaluates pending binding expressions now rather than on the next frame.
        getBinding().executePendingBindings();
        if (!DateTimeUtils.isTelevision(this)) {
            // 4098 combines SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) and SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // (4096).
            getWindow().getDecorView().setSystemUiVisibility(4098);
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat controller = null;
            // Below API 30, the controller is built from the window of the first Activity found by
            // unwrapping the decor view's context; from 30 on, ViewCompat supplies it. If no
            // Activity is found, controller stays null and nothing is hidden in this block.
            if (Build.VERSION.SDK_INT < 30) {
                // Walk the context chain up to the hosting activity's window
                for (Context current = decorView.getContext(); current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                    if (current instanceof Activity) {
                        Window window = ((Activity) current).getWindow();
                        if (window != null) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                WindowInsetsController insetsController = window.getInsetsController();
                                if (insetsController != null) {
                                    controller = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
                                }
                                break;
                            }
                            controller = new WindowInsetsControllerCompat(window, decorView);
                        }
                        break;
                    }
                }
            } else {
                controller = ViewCompat.getWindowInsetsController(decorView);
            }
            if (controller != null) {
                // Behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE; type mask 7 covers status
                // bars (1), navigation bars (2) and the caption bar (4).
                controller.setSystemBarsBehavior(2);
                controller.hide(7);
            }
        }
        if (!DateTimeUtils.isTelevision(this)) {
            Window window = getWindow();
            // Lets content draw behind the system bars: setDecorFitsSystemWindows(false) from API
            // 30, and below it the LAYOUT_STABLE (256), LAYOUT_FULLSCREEN (1024) and
            // LAYOUT_HIDE_NAVIGATION (512) flags, OR-ed into the current flags so the ones set
            // earlier stay.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 256 | 1024 | 512);
            }
            // Hides the same bars again with the same mask and behavior, this time through a
            // controller tied to the binding root.
            WindowInsetsControllerCompat windowController = new WindowInsetsControllerCompat(getWindow(), getBinding().getRoot());
            windowController.hide(7);
            windowController.setSystemBarsBehavior(2);
        }
        // Unlike the steps above, this listener is installed on TV as well.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenListener(this));
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted to handler
        // runs after destruction.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override // ui.BaseView
    public void showLoading() {
        // Only one loading dialog is tracked: an existing one is dismissed before a new dialog
        // replaces it in the field.
        if (this.loadingDialog != null) {
            hideLoading();
        }
        Dialog dialog = new Dialog(this);
        this.loadingDialog = dialog;
        dialog.setContentView(R.layout.dialog_loading);
        Dialog dialog2 = this.loadingDialog;
        if (dialog2 != null) {
            // Not cancelable, so the back key does not close it; callers pair showLoading with
            // hideLoading.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = this.loadingDialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    public final T getBinding() {
        T dataBinding = this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        // Throws UninitializedPropertyAccessException when called before onCreate has stored the
        // binding; the throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        throw null;
    }

    public void hideKeyboardFromFocus() {
        InputMethodManager inputMethodManager;
        View currentFocus = getCurrentFocus();
        // Does nothing when no view has focus or the input method service is unavailable.
        if (currentFocus != null && (inputMethodManager = (InputMethodManager) getSystemService("input_method")) != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override // ui.BaseView
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Duration 0 is Toast.LENGTH_SHORT; a null message fails the Intrinsics check first.
        Toast.makeText(this, message, 0).show();
    }

    @Override // ui.BaseView
    public void showMessageResource(int messageId) {
        // Resolves the text through this activity, whose configuration attachBaseContext set to
        // the saved language, then reuses showMessage.
        String string = getString(messageId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(messageId)");
        showMessage(string);
    }

    public void toggleKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            // The arguments are showFlags SHOW_FORCED (2) and hideFlags HIDE_IMPLICIT_ONLY (1).
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }

    public void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            // Unlike hideKeyboardFromFocus, the caller chooses the view whose window token is
            // used.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override // ui.BaseView
    public void hideLoading() {
        Dialog dialog = this.loadingDialog;
        // Dismisses the dialog only when it is showing; the field keeps the reference until a
        // later showLoading replaces it.
        if (dialog != null && dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override // ui.BaseView
    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // From API 23, the active network counts as connected only with a cellular (0), Wi-Fi (1),
        // ethernet (3) or VPN (4) transport; Bluetooth (2) alone or missing capabilities returns
        // false. Older versions rely on NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(4) || networkCapabilities.hasTransport(3))) {
                return true;
            }
        } else {
            // A missing connectivity service or no active network returns false.
            if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null) {
                return false;
            }
            return activeNetworkInfo.isConnected();
        }
        return false;
    }
}
