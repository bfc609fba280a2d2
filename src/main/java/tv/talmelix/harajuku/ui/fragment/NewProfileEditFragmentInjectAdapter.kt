/*
 * Dagger binding that provides and injects NewProfileEditFragment. attach asks the Linker for one
 * binding per injected field, keyed by qualifier plus type name, and getDependencies reports them
 * for linking and validation. injectMembers copies each bound instance into the fragment and then
 * runs BaseFragment's member injection. attach must run before injectMembers, since every binding
 * field starts null and is read with !!.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

import okhttp3.OkHttpClient

import tv.talmelix.harajuku.data.pref.BooleanPreference
import tv.talmelix.harajuku.data.pref.IntPreference
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager

/**
 * The constructor takes the provide key, the "members/" key, false for not singleton, and the
 * class that needs the binding.
 */
class `NewProfileEditFragment$$InjectAdapter` : Binding<NewProfileEditFragment>("tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment", "members/tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment", false, NewProfileEditFragment::class.java) {
    /**
     * Each of these fields is set by attach and stays null until then.
     */
    private var myProfileBinding: Binding<StringPreference>? = null
    private var userRankBinding: Binding<IntPreference>? = null
    private var userRankGetDateBinding: Binding<LongPreference>? = null
    private var alreadyGetFirstPointBinding: Binding<BooleanPreference>? = null
    private var dailyPointCheckDateBinding: Binding<StringPreference>? = null
    private var isEnabledLiveBinding: Binding<BooleanPreference>? = null
    private var isEnabledLiveShoppingBinding: Binding<BooleanPreference>? = null
    private var uuidBinding: Binding<String>? = null
    private var okHttpClientBinding: Binding<OkHttpClient>? = null
    private var twitterManagerBinding: Binding<TwitterManager>? = null
    private var facebookManagerBinding: Binding<FacebookManager>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // The key format "@javax.inject.Named(value=X)/type" has to match the @Named string on the
        // field; renaming a qualifier in the fragment without changing it here breaks linking.
        myProfileBinding = linker.requestBinding("@javax.inject.Named(value=MyProfile)/tv.talmelix.harajuku.data.pref.StringPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<StringPreference>
        userRankBinding = linker.requestBinding("@javax.inject.Named(value=UserRank)/tv.talmelix.harajuku.data.pref.IntPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<IntPreference>
        userRankGetDateBinding = linker.requestBinding("@javax.inject.Named(value=UserRankGetDate)/tv.talmelix.harajuku.data.pref.LongPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<LongPreference>
        alreadyGetFirstPointBinding = linker.requestBinding("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<BooleanPreference>
        dailyPointCheckDateBinding = linker.requestBinding("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<StringPreference>
        isEnabledLiveBinding = linker.requestBinding("@javax.inject.Named(value=IsEnabledLive)/tv.talmelix.harajuku.data.pref.BooleanPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<BooleanPreference>
        isEnabledLiveShoppingBinding = linker.requestBinding("@javax.inject.Named(value=IsEnabledLiveShopping)/tv.talmelix.harajuku.data.pref.BooleanPreference", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<BooleanPreference>
        uuidBinding = linker.requestBinding("@javax.inject.Named(value=Uuid)/java.lang.String", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<String>
        // Unqualified types use the bare class name as the key.
        okHttpClientBinding = linker.requestBinding("okhttp3.OkHttpClient", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<OkHttpClient>?
        twitterManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<TwitterManager>?
        facebookManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", NewProfileEditFragment::class.java, javaClass.classLoader) as Binding<FacebookManager>?
        baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", NewProfileEditFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    /**
     * All twelve go into the members set, because the fragment is built with a no-argument
     * constructor and needs no constructor bindings.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(myProfileBinding)
        injectMembersBindings.add(userRankBinding)
        injectMembersBindings.add(userRankGetDateBinding)
        injectMembersBindings.add(alreadyGetFirstPointBinding)
        injectMembersBindings.add(dailyPointCheckDateBinding)
        injectMembersBindings.add(isEnabledLiveBinding)
        injectMembersBindings.add(isEnabledLiveShoppingBinding)
        injectMembersBindings.add(uuidBinding)
        injectMembersBindings.add(okHttpClientBinding)
        injectMembersBindings.add(twitterManagerBinding)
        injectMembersBindings.add(facebookManagerBinding)
        injectMembersBindings.add(baseFragmentBinding)
    }

    /**
     * The fragment's own fields are set first and the BaseFragment members last.
     */
    override fun injectMembers(`object`: NewProfileEditFragment) {
        `object`.myProfile = myProfileBinding!!.get()
        `object`.userRank = userRankBinding!!.get()
        `object`.userRankGetDate = userRankGetDateBinding!!.get()
        `object`.alreadyGetFirstPoint = alreadyGetFirstPointBinding!!.get()
        `object`.dailyPointCheckDate = dailyPointCheckDateBinding!!.get()
        `object`.isEnabledLive = isEnabledLiveBinding!!.get()
        `object`.isEnabledLiveShopping = isEnabledLiveShoppingBinding!!.get()
        `object`.uuid = uuidBinding!!.get()
        `object`.okHttpClient = okHttpClientBinding!!.get()
        `object`.twitterManager = twitterManagerBinding!!.get()
        `object`.facebookManager = facebookManagerBinding!!.get()
        baseFragmentBinding!!.injectMembers(`object`)
    }

    /**
     * Used when the graph provides the fragment directly: a new instance with all members
     * injected.
     */
    override fun get(): NewProfileEditFragment {
        val result = NewProfileEditFragment()
        injectMembers(result)
        return result
    }
}
