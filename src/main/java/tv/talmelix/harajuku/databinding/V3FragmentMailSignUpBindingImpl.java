/*
 * Binds the mail sign-up form to a MailSignUpViewModel in both directions and drives an included
 * loading overlay from a Resource. Four InverseBindingListeners copy each text field's edits into
 * the matching MutableLiveData, and executeBindings reads those LiveData back into the fields,
 * enables the sign-up button and hands the resource to the loading binding. State is shared
 * through mDirtyFlags: setters and LiveData callbacks set bits under the object lock, and
 * executeBindings takes and clears them in one locked step. It then updates only the views whose
 * bits are set. Text watchers are attached only on a full rebind, which the constructor requests.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.data.Resource;
import tv.talmelix.harajuku.v3.data.Status;
import tv.talmelix.harajuku.v3.viewmodel.login.MailSignUpViewModel;

public class V3FragmentMailSignUpBindingImpl extends V3FragmentMailSignUpBinding {

    /**
     * Describes the included loading layout: the view at bindings index 1 contains it, and its
     * binding lands at index 7. The size 16 matches the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"v3_loading"}, new int[]{7}, new int[]{2131558579});
        // Views that have ids but no expressions are placed at bindings indexes 8 through 15, so
        // the constructor can hand them to the superclass; the keys are layout resource ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362291, 8);
        sViewsWithIds.put(2131362288, 9);
        sViewsWithIds.put(2131362289, 10);
        sViewsWithIds.put(2131362482, 11);
        sViewsWithIds.put(2131362481, 12);
        sViewsWithIds.put(2131362290, 13);
        sViewsWithIds.put(2131362480, 14);
        sViewsWithIds.put(2131362479, 15);
    }

    // views
    private final ScrollView mboundView0;
    /**
     * ConstraintLayout at bindings index 1 that hosts the included loading layout.
     */
    private final ConstraintLayout mboundView1;
    /**
     * Child binding for the included loading layout; this binding forwards its lifecycle owner,
     * invalidation and pending state to it.
     */
    private final V3LoadingBinding loadingBinding;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit in the name field. With no view model or no LiveData the edit
            // is dropped; otherwise the text becomes the LiveData value, which sets bit 0x2
            // through slot 1 and comes back to the field through setText.
            String nameInputInput = TextViewBindingAdapter.getTextString(nameInput);
            MailSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstInput = viewModel.getUserName();
                if (viewModelFirstInput != null) {
                    viewModelFirstInput.setValue(nameInputInput);
                }
            }
        }
    };
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the e-mail field: its text goes to getMailAddress(), whose change sets
            // bit 0x8 through registration slot 3.
            String emailInputInput = TextViewBindingAdapter.getTextString(emailInput);
            MailSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondInput = viewModel.getMailAddress();
                if (viewModelSecondInput != null) {
                    viewModelSecondInput.setValue(emailInputInput);
                }
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the password field: getPassword() is observed in slot 4 and sets bit
            // 0x10.
            String passwordInputInput = TextViewBindingAdapter.getTextString(passwordInput);
            MailSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelThirdInput = viewModel.getPassword();
                if (viewModelThirdInput != null) {
                    viewModelThirdInput.setValue(passwordInputInput);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the confirmation field: getPasswordConfirm() is observed in slot 2 and
            // sets bit 0x4.
            String confirmPasswordInputInput = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            MailSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFourthInput = viewModel.getPasswordConfirm();
                if (viewModelFourthInput != null) {
                    viewModelFourthInput.setValue(confirmPasswordInputInput);
                }
            }
        }
    };
    // One bit per observed LiveData and variable; 0x80 requests a full rebind.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array with the views and the
     * included binding, which the private constructor then unpacks.
     */
    public V3FragmentMailSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private V3FragmentMailSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observed local fields, matching registration slots 0 to 4 used
        // in executeBindings; each cast index must match the index mapping above.
        super(bindingComponent, root, 5
                , (MaterialButton) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.signUpButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordInput.setTag(null);
        this.loadingBinding = (V3LoadingBinding) bindings[7];
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included loading binding still has
        // work of its own. The lock is the same one every writer of mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit, and every mask tested in executeBindings includes it,
            // so all views are refreshed. The child keeps its own flags, so it is invalidated
            // separately.
            mDirtyFlags = 0x80L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding shares this binding's lifecycle owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration, and each slot
        // sets one dirty bit: slot 0 sets 0x1 for sign-up enabled, 1 sets 0x2 for name, 2 sets 0x4
        // for password confirmation, 3 sets 0x8 for e-mail and 4 sets 0x10 for password. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((MediatorLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeFirstInput((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeSecondInput((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeThirdInput((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeFourthInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(MediatorLiveData<Boolean> LoadingState, int fieldId) {
        // Only field id 0, the whole-object change that a LiveData reports, sets the bit.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstInput(MutableLiveData<String> FirstInput, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondInput(MutableLiveData<String> SecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdInput(MutableLiveData<String> ThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthInput(MutableLiveData<String> FourthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MailSignUpViewModel ViewModel) {
        // Bit 0x20 is part of every LiveData mask, so the next pass re-reads and re-registers all
        // five LiveData from the new model. A null model drops the registrations and blanks the
        // fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setResource(Resource Resource) {
        // Bit 0x40 is part of the button mask 0xe1 and the child mask 0xc0, so a new resource both
        // re-evaluates the button and reaches the loading overlay.
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than viewModel and resource, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MailSignUpViewModel) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MailSignUpViewModel currentViewModel = mViewModel;
        Resource currentResource = mResource;
        boolean signUpEnabledValue;
        String nameInputValue;
        String confirmPasswordInputValue;
        String emailInputValue;
        String passwordInputValue;
        // 0xff covers the five LiveData bits, the two variable bits and the full-rebind bit. When
        // none is set, every value keeps its default and only the child binding is run below.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe1 means the sign-up-enabled LiveData, the view model, the resource or a full
            // rebind changed. The resource is included because the button also depends on its
            // status.
            if ((dirtyFlags & 0xe1L) != 0) {
                MediatorLiveData<Boolean> signUpEnabled = null;
                if (currentViewModel != null) {
                    signUpEnabled = currentViewModel.getSignUpEnabled();
                }
                // Slot 0 is re-registered on each such pass, so switching view models moves the
                // observer to the new LiveData; a null LiveData drops the observation.
                updateLiveDataRegistration(0, signUpEnabled);
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // model publishes true.
                signUpEnabledValue = safeUnbox(signUpEnabled != null ? signUpEnabled.getValue() : null);
                // 0x200 means the resource status has to be checked below
                if (signUpEnabledValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                signUpEnabledValue = false;
            }
            // 0xa2 means the name LiveData, the view model or a full rebind changed.
            if ((dirtyFlags & 0xa2L) != 0) {
                MutableLiveData<String> viewModelFirstInput = null;
                if (currentViewModel != null) {
                    viewModelFirstInput = currentViewModel.getUserName();
                }
                updateLiveDataRegistration(1, viewModelFirstInput);
                if (viewModelFirstInput != null) {
                    nameInputValue = viewModelFirstInput.getValue();
                } else {
                    nameInputValue = null;
                }
            } else {
                nameInputValue = null;
            }
            // The confirmation field uses slot 2 and bit 0x4, giving mask 0xa4.
            if ((dirtyFlags & 0xa4L) != 0) {
                MutableLiveData<String> viewModelFourthInput = null;
                if (currentViewModel != null) {
                    viewModelFourthInput = currentViewModel.getPasswordConfirm();
                }
                updateLiveDataRegistration(2, viewModelFourthInput);
                if (viewModelFourthInput != null) {
                    confirmPasswordInputValue = viewModelFourthInput.getValue();
                } else {
                    confirmPasswordInputValue = null;
                }
            } else {
                confirmPasswordInputValue = null;
            }
            // E-mail uses slot 3 and bit 0x8, giving mask 0xa8.
            if ((dirtyFlags & 0xa8L) != 0) {
                MutableLiveData<String> viewModelSecondInput = null;
                if (currentViewModel != null) {
                    viewModelSecondInput = currentViewModel.getMailAddress();
                }
                updateLiveDataRegistration(3, viewModelSecondInput);
                if (viewModelSecondInput != null) {
                    emailInputValue = viewModelSecondInput.getValue();
                } else {
                    emailInputValue = null;
                }
            } else {
                emailInputValue = null;
            }
            // Password uses slot 4 and bit 0x10, giving mask 0xb0.
            if ((dirtyFlags & 0xb0L) != 0) {
                MutableLiveData<String> viewModelThirdInput = null;
                if (currentViewModel != null) {
                    viewModelThirdInput = currentViewModel.getPassword();
                }
                updateLiveDataRegistration(4, viewModelThirdInput);
                if (viewModelThirdInput != null) {
                    passwordInputValue = viewModelThirdInput.getValue();
                } else {
                    passwordInputValue = null;
                }
            } else {
                passwordInputValue = null;
            }
        } else {
            // Nothing relevant is dirty, so defaults are set only to satisfy definite assignment;
            // no view reads them.
            passwordInputValue = null;
            nameInputValue = null;
            confirmPasswordInputValue = null;
            emailInputValue = null;
            signUpEnabledValue = false;
        }
        // Example: signUpEnabled is true, so 0x200 is set. A resource with status LOADING makes
        // notLoading false and the button disabled. A null resource gives a null status, which is
        // not LOADING, so the button is enabled.
        boolean notLoading = (dirtyFlags & 0x200L) != 0
                && (currentResource != null ? currentResource.getStatus() : null) != Status.LOADING;
        // The button is enabled only when the model allows sign-up and no load is in progress.
        // Outside the 0xe1 mask this value is unused, because the button is not touched.
        boolean signUpButtonEnabled = (dirtyFlags & 0xe1L) != 0 ? (signUpEnabledValue ? notLoading : false) : false;

        if ((dirtyFlags & 0xe1L) != 0) {
            this.signUpButton.setEnabled(signUpButtonEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing a value the user just typed does not reset the cursor or loop back through
            // the listener.
            TextViewBindingAdapter.setText(this.nameInput, nameInputValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Watchers are attached only on a full rebind. Each one calls its inverse listener
            // after the text changes, which feeds the edit into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailInputValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordInputValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordInputValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The child receives the resource only when the resource changed or a full rebind was
            // requested.
            this.loadingBinding.setResource(currentResource);
        }
        // Runs the child's pending bindings in this same pass, after setResource, so the overlay
        // reflects the resource that was just set.
        executeBindingsOn(loadingBinding);
    }

}
