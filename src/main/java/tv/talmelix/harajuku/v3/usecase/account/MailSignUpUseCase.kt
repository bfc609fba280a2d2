/*
 * Checks a mail address and forwards sign-up to AccountRepository; signUp itself does not check
 * the address.
 */
package tv.talmelix.harajuku.v3.usecase.account

import android.util.Patterns
import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.data.repository.AccountRepository

class MailSignUpUseCase(private val accountRepository: AccountRepository) {

    fun isValidMailAddress(mailAddress: String?): Boolean =
        mailAddress != null && Patterns.EMAIL_ADDRESS.matcher(mailAddress).matches()

    fun signUp(mailAddress: String, userName: String, password: String, passwordConfirm: String): LiveData<Resource<LoginResponse>> =
        accountRepository.signUp(mailAddress, userName, password, passwordConfirm)
}
