/*
 * Holds the mail login form's views (email and password inputs with their TextInputLayouts, plus
 * login and forgot-password buttons) along with a Resource and a MailLoginViewModel. The subclass
 * links the inputs to the view model in both directions and drives the login button from the view
 * model and the resource. The constructor's parameter order differs from the field order, so
 * callers must follow the parameter order.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.v3.data.Resource;

public abstract class V3FragmentMailLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton forgotPasswordButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    /**
     * The implementation uses this value both for the included loading layout and to keep the
     * login button disabled while the status is LOADING.
     */
    protected Resource resource;
    protected tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel;

    protected V3FragmentMailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton loginButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.button.MaterialButton forgotPasswordButton
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.forgotPasswordButton = forgotPasswordButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Implementations raise a dirty bit and request a rebind.
     */
    public abstract void setResource(@Nullable Resource resource);

    /**
     * Implementations raise the view-model bit, which makes executeBindings re-read and re-observe
     * all three of the view model's LiveData.
     */
    public abstract void setViewModel(@Nullable tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel);

}
