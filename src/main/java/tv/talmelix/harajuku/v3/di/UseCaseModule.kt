/*
 * Registers the app's use case classes with Koin as singletons, so screens and other components
 * can request them by type. Each get() call asks Koin for one constructor argument, with its type
 * inferred from the parameter it fills. Because every definition is eager, any required type with
 * no definition shows up as a failure when Koin starts, not when a screen first asks for that use
 * case.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.dsl.module

import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailLoginUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailSignUpUseCase
import tv.talmelix.harajuku.v3.usecase.account.SnsLoginUseCase
import tv.talmelix.harajuku.v3.usecase.channel.ChannelPostedUserListUseCase
import tv.talmelix.harajuku.v3.usecase.clippost.PostInfoEditUseCase
import tv.talmelix.harajuku.v3.usecase.ec.EcItemInfoUseCase
import tv.talmelix.harajuku.v3.usecase.ec.OrderConfirmUseCase
import tv.talmelix.harajuku.v3.usecase.ec.ShippingInfoEditUseCase
import tv.talmelix.harajuku.v3.usecase.live.LiveCategoryPickerUseCase
import tv.talmelix.harajuku.v3.usecase.live.LiveInfoEditUseCase
import tv.talmelix.harajuku.v3.usecase.live.LiveVideoUseCase
import tv.talmelix.harajuku.v3.usecase.profile.FollowUserListUseCase
import tv.talmelix.harajuku.v3.usecase.profile.MyClipListUseCase
import tv.talmelix.harajuku.v3.usecase.profile.ProfileEditUseCase
import tv.talmelix.harajuku.v3.usecase.profile.ProfileUseCase
import tv.talmelix.harajuku.v3.usecase.profile.UserChannelListUseCase
import tv.talmelix.harajuku.v3.usecase.profile.UserClipListUseCase
import tv.talmelix.harajuku.v3.usecase.search.SearchResultClipListUseCase
import tv.talmelix.harajuku.v3.usecase.search.SearchResultTagListUseCase
import tv.talmelix.harajuku.v3.usecase.search.SearchSupportUseCase
import tv.talmelix.harajuku.v3.usecase.search.SearchUseCase
import tv.talmelix.harajuku.v3.usecase.setting.AppInfoUseCase
import tv.talmelix.harajuku.v3.usecase.setting.FortuneUseCase
import tv.talmelix.harajuku.v3.usecase.setting.LanguageSettingUseCase
import tv.talmelix.harajuku.v3.usecase.setting.MutedClipListUseCase
import tv.talmelix.harajuku.v3.usecase.setting.NewsUseCase
import tv.talmelix.harajuku.v3.usecase.setting.NotificationSettingUseCase
import tv.talmelix.harajuku.v3.usecase.setting.ReportUseCase

// Every use case is a singleton created eagerly when the module starts
val useCaseModule = module {
    // Declaration order carries no meaning here, because get() resolves dependencies recursively
    // when an instance is built. A use case may therefore depend on a type declared further down
    // or in another module.
    single(createdAtStart = true) { CommonUseCase(get()) }
    // A two-parameter constructor needs two get() calls, each resolved separately by type. Adding
    // a parameter without a default value to such a class needs one more get() here, or this
    // lambda will not compile.
    single(createdAtStart = true) { FollowUserListUseCase(get(), get()) }
    single(createdAtStart = true) { MyClipListUseCase(get()) }
    single(createdAtStart = true) { ProfileEditUseCase(get()) }
    single(createdAtStart = true) { ProfileUseCase(get(), get()) }
    single(createdAtStart = true) { UserChannelListUseCase(get()) }
    single(createdAtStart = true) { UserClipListUseCase(get()) }
    single(createdAtStart = true) { SearchResultClipListUseCase(get()) }
    single(createdAtStart = true) { SearchResultTagListUseCase(get()) }
    single(createdAtStart = true) { SearchSupportUseCase(get()) }
    single(createdAtStart = true) { SearchUseCase(get()) }
    single(createdAtStart = true) { AppInfoUseCase(get()) }
    single(createdAtStart = true) { FortuneUseCase(get()) }
    single(createdAtStart = true) { LanguageSettingUseCase(get()) }
    single(createdAtStart = true) { NewsUseCase(get()) }
    single(createdAtStart = true) { NotificationSettingUseCase(get()) }
    single(createdAtStart = true) { ReportUseCase(get()) }
    // Eager creation means this constructor, and every one below, runs at startup even if the user
    // never opens the matching screen.
    single(createdAtStart = true) { EcItemInfoUseCase(get()) }
    single(createdAtStart = true) { OrderConfirmUseCase(get()) }
    single(createdAtStart = true) { ShippingInfoEditUseCase(get()) }
    single(createdAtStart = true) { PostInfoEditUseCase(get(), get()) }
    single(createdAtStart = true) { LiveCategoryPickerUseCase(get()) }
    single(createdAtStart = true) { LiveInfoEditUseCase(get()) }
    // This constructor takes three injected dependencies, the most in this module. Each one needs
    // a Koin definition somewhere, or startup fails.
    single(createdAtStart = true) { LiveVideoUseCase(get(), get(), get()) }
    single(createdAtStart = true) { MailSignUpUseCase(get()) }
    single(createdAtStart = true) { MailLoginUseCase(get()) }
    single(createdAtStart = true) { SnsLoginUseCase(get()) }
    single(createdAtStart = true) { ChannelPostedUserListUseCase(get(), get()) }
    // Since each instance is a singleton, any state held inside these use cases is shared by every
    // component that injects them, for as long as the Koin container lives.
    single(createdAtStart = true) { MutedClipListUseCase(get(), get()) }
}
