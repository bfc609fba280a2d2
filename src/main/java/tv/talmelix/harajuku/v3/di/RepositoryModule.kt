/*
 * Registers each repository as a Koin singleton, created on first request. Every get() resolves by
 * the type of the constructor parameter it fills, so ApiClient, CachedApiClient and the other
 * clients must be declared in another module.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.dsl.module
import tv.talmelix.harajuku.v3.data.repository.AccountRepository
import tv.talmelix.harajuku.v3.data.repository.ChannelRepository
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.EcRepository
import tv.talmelix.harajuku.v3.data.repository.LiveRepository
import tv.talmelix.harajuku.v3.data.repository.LiveSocketRepository
import tv.talmelix.harajuku.v3.data.repository.ModuleRepository
import tv.talmelix.harajuku.v3.data.repository.MyClipRepository
import tv.talmelix.harajuku.v3.data.repository.NewsRepository
import tv.talmelix.harajuku.v3.data.repository.ProfileRepository
import tv.talmelix.harajuku.v3.data.repository.SearchRepository
import tv.talmelix.harajuku.v3.data.repository.SettingRepository

val repositoryModule = module {
    single { AccountRepository(get()) }
    single { ChannelRepository(get()) }
    // Each get() takes its type from the parameter it fills: ApiClient, then CachedApiClient.
    single { CommonRepository(get(), get()) }
    single { EcRepository(get()) }
    single { LiveRepository(get()) }
    single { LiveSocketRepository() }
    single { ModuleRepository(get(), get()) }
    // The fourth get() is the LocalMyListDao that dbModule provides.
    single { MyClipRepository(get(), get(), get(), get()) }
    single { NewsRepository(get()) }
    // FollowUserDao also comes from dbModule.
    single { ProfileRepository(get(), get()) }
    single { SearchRepository(get()) }
    single { SettingRepository(get()) }
}
