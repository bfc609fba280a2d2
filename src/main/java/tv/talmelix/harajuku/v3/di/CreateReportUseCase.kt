/*
 * Builds a ReportUseCase for Koin by resolving settingRepository from the scope by inferred type;
 * the parameters argument is not read.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.ReportUseCase

object CreateReportUseCase {
    fun createReportUseCase(scope: Scope, parameters: DefinitionParameters): ReportUseCase {
        return ReportUseCase(
            settingRepository = scope.get()
        )
    }
}
