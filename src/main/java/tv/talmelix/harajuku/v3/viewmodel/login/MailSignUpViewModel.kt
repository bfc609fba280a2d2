/*
 * Collects sign-up input and enables submitting only when all four fields are non-blank. signUp
 * then checks the address format: on failure it posts a message and sends no request. Otherwise it
 * marks signUpResult as loading and forwards the use case's results into it.
 */
package tv.talmelix.harajuku.v3.viewmodel.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailSignUpUseCase
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrBlank
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

class MailSignUpViewModel(
    application: Application,
    commonUseCase: CommonUseCase,
    private val useCase: MailSignUpUseCase
) : BaseViewModel(application, commonUseCase) {

    val userName = MutableLiveData<String>()
    val mailAddress = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordConfirm = MutableLiveData<String>()

    /**
     * This stays null until a signUp call passes the address check. The results of every such call
     * are forwarded here.
     */
    val signUpResult = MediatorLiveData<Resource<LoginResponse>>()

    /**
     * The value is null before any field emits and is recomputed whenever any of the four fields
     * changes.
     */
    val signUpEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mailAddress) {
            value = isInputValid()
        }
        addSource(userName) {
            value = isInputValid()
        }
        addSource(password) {
            value = isInputValid()
        }
        addSource(passwordConfirm) {
            value = isInputValid()
        }
    }

    /**
     * This checks presence only; for example, password "a" with passwordConfirm "b" still passes.
     */
    private fun isInputValid(): Boolean {
        return userName.value.isNotNullOrBlank()
                && mailAddress.value.isNotNullOrBlank()
                && password.value.isNotNullOrBlank()
                && passwordConfirm.value.isNotNullOrBlank()
    }

    fun signUp() {
        // The check runs before loading is set, so a rejected address leaves signUpResult
        // unchanged.
        if (!useCase.isValidMailAddress(mailAddress.value)) {
            pendingMessage.value = getApplication<Application>()
                .getString(R.string.mail_signup_message_mail_format_error)
            return
        }

        // Loading is emitted at once, so observers react before the request LiveData emits
        // anything.
        signUpResult.value = Resource.loading(null)

        // All four fields must be non-null here, which holds when signUp is only reachable while
        // signUpEnabled is true.
        val liveData = useCase.signUp(
            mailAddress.value!!, userName.value!!, password.value!!, passwordConfirm.value!!
        )

        // 登録処理の結果をsignUpResultへ流す
        signUpResult.addSource(liveData) {
            // Each emission from the request is forwarded unchanged.
            signUpResult.value = it
        }
    }

}
