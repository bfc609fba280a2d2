/*
 * Builds an OrderConfirmUseCase for Koin by taking ecRepository from the scope by inferred type;
 * the parameters argument is left unread.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.ec.OrderConfirmUseCase

object CreateOrderConfirmUseCase {
    fun createOrderConfirmUseCase(scope: Scope, parameters: DefinitionParameters): OrderConfirmUseCase {
        return OrderConfirmUseCase(
            ecRepository = scope.get()
        )
    }
}
