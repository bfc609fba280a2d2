/*
 * Holds the views of the login entry screen (title, toolbar, close and help icon buttons, and four
 * sign-in buttons) together with a Resource and a LoginTopViewModel variable. Subclasses implement
 * the two setters. The constructor's parameter order differs from the field order, so a subclass
 * must pass the views in parameter order or they will land in the wrong fields.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.v3.data.Resource;
import tv.talmelix.harajuku.v3.ui.common.view.FontIconMaterialButton;

public abstract class V3FragmentLoginTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton twitterButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton mailLoginButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton mailSignUpButton;
    @NonNull
    public final FontIconMaterialButton closeButton;
    @NonNull
    public final FontIconMaterialButton helpButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton googleButton;
    /**
     * The implementation forwards this value to the included loading layout instead of reading it
     * itself.
     */
    protected Resource resource;
    protected tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel viewModel;

    protected V3FragmentLoginTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , FontIconMaterialButton closeButton
        , com.google.android.material.button.MaterialButton mailLoginButton
        , com.google.android.material.button.MaterialButton mailSignUpButton
        , FontIconMaterialButton helpButton
        , com.google.android.material.button.MaterialButton twitterButton
        , com.google.android.material.button.MaterialButton googleButton
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.twitterButton = twitterButton;
        this.mailLoginButton = mailLoginButton;
        this.mailSignUpButton = mailSignUpButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
        this.googleButton = googleButton;
    }

    /**
     * Implementations store the resource and schedule a rebind so that the loading layout reflects
     * it.
     */
    public abstract void setResource(@Nullable Resource resource);

    /**
     * The implementing binding only stores this reference.
     */
    public abstract void setViewModel(@Nullable tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel viewModel);

}
