/*
 * Declares the two views of the splash screen for the concrete binding of each directory copy of
 * the layout. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding and keeps the views in final fields; setting the AuthPresenter is left to each
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.session.AuthPresenter;

/**
 * Abstract binding of activity_splash: the brand image and the loading animation, which the
 * splash hides before it moves on. Every directory copy of the layout extends it.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    public final AppCompatImageView brandImage;
    public final LottieAnimationView loadingView;

    /** The presenter set through variable id 1; null until the screen sets it. */
    public AuthPresenter presenter;

    public SplashBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView brandImage, LottieAnimationView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.loadingView = loadingView;
    }

    /**
     * Abstract here; each concrete binding decides how the value reaches the presenter field.
     */
    public abstract void setPresenter(AuthPresenter presenter);
}
