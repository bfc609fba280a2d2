/*
 * Holds email and password input, keeps a flag that is true only when both are non-blank, and
 * starts the login request on demand. The flag needs an observer to stay current, and login should
 * only be called while it is true.
 */
package tv.talmelix.harajuku.v3.viewmodel.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailLoginUseCase
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrBlank
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

class MailLoginViewModel(
    application: Application,
    commonUseCase: CommonUseCase,
    private val useCase: MailLoginUseCase
) : BaseViewModel(application, commonUseCase) {

    val mailAddress = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * The value is null rather than false until a field emits, and it is recomputed from both
     * fields on any change.
     */
    val loginEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mailAddress) {
            value = isInputValid()
        }
        addSource(password) {
            value = isInputValid()
        }
    }

    /**
     * For example, "a@b" with password "  " gives false.
     */
    private fun isInputValid(): Boolean {
        return mailAddress.value.isNotNullOrBlank() && password.value.isNotNullOrBlank()
    }


    /**
     * Each call starts a new request and returns its own LiveData. It needs both fields set, or
     * the !! throws NullPointerException.
     */
    fun login(): LiveData<Resource<LoginResponse>> {
        return useCase.login(mailAddress.value!!, password.value!!)
    }

}
