/*
 * Holds the views of the mail sign-up form: name, email, password and confirm-password inputs,
 * each with its own TextInputLayout and a separate error TextView, plus the sign-up button. It
 * also holds a MailSignUpViewModel and a Resource variable that a subclass binds. The variable
 * fields use m-prefixed names, unlike the other binding holders. A subclass implements the two
 * setters and passes the views in the constructor's parameter order.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.v3.data.Resource;

public abstract class V3FragmentMailSignUpBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton signUpButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextView nameError;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final TextView passwordError;
    @NonNull
    public final TextView confirmPasswordError;
    /**
     * Starts null and is assigned only through a subclass's setViewModel.
     */
    protected tv.talmelix.harajuku.v3.viewmodel.login.MailSignUpViewModel mViewModel;
    /**
     * Starts null. A null value here reaches the subclass's bindings as-is.
     */
    protected Resource mResource;

    /**
     * The parameters are grouped by kind (button, inputs, layouts, error texts) and are assigned
     * to the field of the same name. A subclass that swaps two views of the same type would
     * compile but bind the wrong views.
     */
    protected V3FragmentMailSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton signUpButton
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputEditText confirmPasswordInput
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputLayout confirmPasswordLayout
        , TextView nameError
        , TextView emailError
        , TextView passwordError
        , TextView confirmPasswordError
        ) {
        // _localFieldCount sets how many observed-value slots the base binding reserves for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpButton = signUpButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.nameError = nameError;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.confirmPasswordError = confirmPasswordError;
    }

    /**
     * Implementations receive the Resource that drives this screen's loading state.
     */
    public abstract void setResource(@Nullable Resource resource);

    /**
     * Implementations receive the MailSignUpViewModel that the form's inputs bind to.
     */
    public abstract void setViewModel(@Nullable tv.talmelix.harajuku.v3.viewmodel.login.MailSignUpViewModel viewModel);

}
