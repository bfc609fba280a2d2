/*
 * Forwards mail login unchanged to AccountRepository, whose success path also saves the token,
 * user id and auth type.
 */
package tv.talmelix.harajuku.v3.usecase.account

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.data.repository.AccountRepository

class MailLoginUseCase(private val accountRepository: AccountRepository) {

    fun login(mailAddress: String, password: String): LiveData<Resource<LoginResponse>> =
        accountRepository.loginWithMail(mailAddress, password)
}
