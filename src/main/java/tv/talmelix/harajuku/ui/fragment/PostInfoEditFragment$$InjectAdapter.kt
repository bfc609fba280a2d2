/*
 * Supplies PostInfoEditFragment to Dagger. attach looks up the Lang-named StringPreference and the
 * members binding of BaseFragment. injectFields then assigns appLang and lets the BaseFragment
 * binding fill in the inherited fields. attach must run before get or injectMembers, because both
 * bindings start as null and injectFields reads them.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

import tv.talmelix.harajuku.data.pref.StringPreference

class `PostInfoEditFragment$$InjectAdapter` : Binding<PostInfoEditFragment>("tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment", false, PostInfoEditFragment::class.java) {
	private var stringPrefBinding: Binding<StringPreference>? = null;
	private var fragmentBinding: Binding<BaseFragment>? = null;

	override fun get()
    = createInstance()

	override fun attach(linker: Linker) {
		stringPrefBinding = linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", PostInfoEditFragment::class.java, javaClass.getClassLoader()) as Binding<StringPreference>;
		fragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", PostInfoEditFragment::class.java, javaClass.getClassLoader(), false, true) as Binding<BaseFragment>?;
	}

	override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
		// Both count as members-injection dependencies because they only fill fields of an
		// instance that already exists.
		injectMembersBindings.add(stringPrefBinding as Binding<*>);
		injectMembersBindings.add(fragmentBinding as Binding<*>);
	}

	override fun injectMembers(target: PostInfoEditFragment) {
		injectFields(target);
	}

	public fun createInstance(): PostInfoEditFragment {
		var target = PostInfoEditFragment();
		injectFields(target);
		return target;
	}

	public fun injectFields(target: PostInfoEditFragment) {
		// If attach was never called, the binding is null and this cast throws instead of leaving
		// appLang unset.
		target.appLang = stringPrefBinding?.get() as StringPreference;
		fragmentBinding?.injectMembers(target);
	}

}
