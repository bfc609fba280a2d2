/*
 * Binds the mail login form to a MailLoginViewModel in both directions and shows a loading state
 * from a Resource. Three LiveData values are observed as local fields 0 to 2: the login-enabled
 * flag, the mail address and the password. When one of them changes, onFieldChange sets its dirty
 * bit, and the next executeBindings re-reads only that value. Typing into an input fires the
 * matching inverse listener, which writes the text back into the view model's MutableLiveData. The
 * login button is enabled only when the view model reports valid and the resource status is not
 * LOADING.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.data.Resource;

public class V3FragmentMailLoginBindingImpl extends V3FragmentMailLoginBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViewIds;
    static {
        // There are 9 slots. Slot 1 includes the layout named v3_loading, whose binding goes into
        // slot 5. Slots 6 to 8 are captured by id for the two TextInputLayouts and the
        // forgot-password button.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[] {"v3_loading"}, new int[] {5}, new int[] {2131558579});
        includedViewIds = new SparseIntArray();
        includedViewIds.put(2131362288, 6);
        includedViewIds.put(2131362289, 7);
        includedViewIds.put(2131362234, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final V3LoadingBinding loadingBinding;

    /**
     * Writes the email field's text into the LiveData returned by viewModel.getMailAddress().
     * executeBindings reads that same LiveData back into the email field.
     */
    private InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel = V3FragmentMailLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // If the view model or its LiveData is null, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getMailAddress();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like emailChangeListener but for the password field: it reads passwordInput's text and
     * sets it on viewModel.getPassword(), skipping the write when the view model or that LiveData
     * is null.
     */
    private InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel = V3FragmentMailLoginBindingImpl.this.viewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword1 = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // holds the calculated flags for detecting changes
    private long dirtyFlags = -1L;

    public V3FragmentMailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, includedViewIds));
    }
    private V3FragmentMailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observer slots 0 to 2, which executeBindings fills
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.loginButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingBinding = (V3LoadingBinding) bindings[5];
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. It is in every mask executeBindings tests (0x3f, 0x39,
            // 0x2a, 0x2c, 0x30) and is the only bit that attaches the text watchers.
            dirtyFlags = 0x20L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending for this one.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel) variable);
        }
        else if (BR.resource == variableId) {
            setResource((tv.talmelix.harajuku.v3.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized(this) {
            // Bit 0x10 is in 0x39 and 0x30, so a new resource recomputes the login button state
            // and re-feeds the loading layout.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x39, 0x2a and 0x2c, so a new view model re-reads and re-registers all
            // three LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return marks the
        // binding dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIsValid(((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeEmail(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangePassword(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> object, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailValue = null;
        tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordValue = null;
        tv.talmelix.harajuku.v3.data.Resource resource = this.resource;
        tv.talmelix.harajuku.v3.data.Status resourceStatus = null;
        boolean viewModelIsValidSafeUnboxViewModelIsValidBooleanFalse = false;
        boolean resourceNotLoading = false;
        boolean loginButtonEnabled = false;

        // 0x3f covers bits 0 to 5. Bits 6 and 7 are set only inside this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is validity (0x1), view model (0x8), resource (0x10) and full refresh (0x20).
            // The resource bit is included because the button's state needs both values.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.getLoginEnabled();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // LiveData is null. Later changes then arrive through onChangeIsValid.
                    updateLiveDataRegistration(0, viewModelIsValid);


                    // read ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                    viewModelIsValidSafeUnboxViewModelIsValidBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);

                    if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModelIsValidSafeUnboxViewModelIsValidBooleanFalse) {
                                // The branch bit goes only into the local copy. Bit 0x80 makes the
                                // status check below run, while bit 0x40 skips it.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getMailAddress();
                    }
                    // Slot 1 tracks the mail address, so typing, which sets this LiveData, comes
                    // back as bit 0x2.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // A null resource leaves the status null. Null is not LOADING, so the button can
                // still be enabled.
                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                }

            // read resource.status != Status.LOADING
            resourceNotLoading = resourceStatus != tv.talmelix.harajuku.v3.data.Status.LOADING;
        }
        // Example: valid true with status LOADING gives false, and valid true with status SUCCESS
        // gives true. When valid is false the result is false and the status is never read.
        if ((dirtyFlags & 0x39L) != 0) {
            // read viewModel.isValid ? resource.status != Status.LOADING : false
            loginButtonEnabled = viewModelIsValidSafeUnboxViewModelIsValidBooleanFalse ? resourceNotLoading : false;
        }
        if ((dirtyFlags & 0x39L) != 0) {

                this.loginButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so a
            // value written by emailChangeListener does not echo back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only on a full refresh because both listeners are fixed
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
        // 0x30 is the resource bit plus the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {

                loadingBinding.setResource(resource);
        }
        // The child's bindings run in this same pass, after it has received the resource.
        executeBindingsOn(this.loadingBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): resource
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isValid is false
        flag 7 (0x80L): viewModel.isValid is true
    flag mapping end*/
}
