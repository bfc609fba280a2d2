/*
 * Lets the Dagger linker create and inject LanguagePickerFragment without reflection. attach asks
 * the linker for bindings of the named language preference, the language adapter, and the
 * BaseFragment member injector. injectMembers assigns the two fields and then lets the supertype
 * binding fill the inherited ones; get builds a new fragment and runs the same injection.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.ui.view.adapter.LanguageItemAdapter;

/**
 * Dagger binding for LanguagePickerFragment. Fields are assigned directly, so they must stay
 * non-private and in this package.
 */
public final class LanguagePickerFragment$$InjectAdapter extends Binding<LanguagePickerFragment> {
  private Binding<StringPreference> langPreference;
  private Binding<LanguageItemAdapter> languageAdapter;
  private Binding<BaseFragment> supertype;

  public LanguagePickerFragment$$InjectAdapter() {
    // The first key is the one get() provides under; the second is the members key used to inject
    // an existing fragment.
    super("tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment", false, LanguagePickerFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Named("Lang") qualifier, so it only links to a StringPreference provided
    // under that exact name.
    langPreference = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", LanguagePickerFragment.class, getClass().getClassLoader());
    languageAdapter = (Binding<LanguageItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.LanguageItemAdapter", LanguagePickerFragment.class, getClass().getClassLoader());
    // Requests BaseFragment's members binding so the fields declared in the parent class are
    // injected too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", LanguagePickerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are listed as members dependencies because they fill fields, not
    // constructor parameters.
    injectMembersBindings.add(langPreference);
    injectMembersBindings.add(languageAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LanguagePickerFragment get() {
    LanguagePickerFragment result = new LanguagePickerFragment();
    // The fragment is built with its no-argument constructor and then injected like any existing
    // instance.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LanguagePickerFragment object) {
    object.langPreference = langPreference.get();
    object.languageAdapter = languageAdapter.get();
    // The fragment's own fields are set first and then the parent's, which the supertype binding
    // assigns.
    supertype.injectMembers(object);
  }

}
