/*
 * Declares the typed view fields for a sign-in style form layout that has email, password, confirm
 * and extra text fields, a logo and a submit button; a concrete binding subclass supplies the
 * views, and callers read these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final EditText confirmField;
    public final EditText emailField;
    public final EditText extraField;
    public final ImageView logoView;
    public final EditText passwordField;
    public final AppCompatButton submitButton;

    /**
     * Arguments arrive by position, so each field takes its view from the matching parameter; a
     * caller that reorders the arguments silently swaps which widget a field refers to.
     */
    public AuthFormBinding(Object component/*DataBindingComponent*/, View root,
                              int DEFAULT_INDEX, AppCompatImageView backgorund, ImageView logo,
                              Guideline _guideline, LinearLayout container, EditText email,
                              EditText password, AppCompatButton submit, EditText confirm,
                              EditText extra) {
        super(component, root, DEFAULT_INDEX);

        this.logoView = logo;
        this.emailField = email;
        this.passwordField = password;
        this.submitButton = submit;
        this.confirmField = confirm;
        this.extraField = extra;
    }

}
