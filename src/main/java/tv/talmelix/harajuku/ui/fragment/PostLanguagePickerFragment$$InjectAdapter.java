/*
 * Lets Dagger's Linker create and fill PostLanguagePickerFragment objects. attach looks up the
 * members binding of LanguagePickerFragment, getDependencies reports it so the graph links it, and
 * get and injectMembers pass each object to it. attach must run before get or injectMembers,
 * because supertype stays null until then.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * PostLanguagePickerFragment declares no injected fields; its members come from LanguagePickerFragment's members binding.
 */
public final class PostLanguagePickerFragment$$InjectAdapter extends Binding<PostLanguagePickerFragment> {
  private Binding<LanguagePickerFragment> supertype;

  public PostLanguagePickerFragment$$InjectAdapter() {
    // The first key serves requests for the object, the members key serves field injection, and
    // false marks the binding as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment", false, PostLanguagePickerFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<LanguagePickerFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment", PostLanguagePickerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public PostLanguagePickerFragment get() {
    // Built with the no-argument constructor, so only the parent's fields are filled, by
    // injectMembers.
    PostLanguagePickerFragment result = new PostLanguagePickerFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PostLanguagePickerFragment object) {
    supertype.injectMembers(object);
  }

}
