package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.SearchCategoryItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter;

/**
 * A {@code Binding<SearchFragment>} implementation which injects the annotated fields in {@code
 * SearchFragment}.
 */
public final class SearchFragment$$InjectAdapter extends Binding<SearchFragment>  {
  private Binding<Handler> mainHandler;
  private Binding<SearchCategoryItemAdapter> categoryAdapter;
  private Binding<SearchSuggestItemAdapter> suggestAdapter;
  private Binding<AppEventsLogger> appEventsLogger;
  private Binding<BaseFragment> supertype;

  public SearchFragment$$InjectAdapter() {
    // NOT_SINGLETON makes every get() build a new SearchFragment. The second key is the
    // members-injection key that other adapters request.
    super("tv.talmelix.harajuku.ui.fragment.SearchFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchFragment", NOT_SINGLETON, SearchFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker)   {
    mainHandler = (Binding<Handler>) linker.requestBinding("android.os.Handler", SearchFragment.class, getClass().getClassLoader());
    categoryAdapter = (Binding<SearchCategoryItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchCategoryItemAdapter", SearchFragment.class, getClass().getClassLoader());
    suggestAdapter = (Binding<SearchSuggestItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter", SearchFragment.class, getClass().getClassLoader());
    appEventsLogger = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", SearchFragment.class, getClass().getClassLoader());
    // The "members/" key requests only BaseFragment's field injection, not a way to construct one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", SearchFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public SearchFragment get()   {
    // The no-argument constructor needs no bindings; all dependencies arrive through
    // injectMembers.
    SearchFragment result = new SearchFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(SearchFragment object)   {
    // This class's four fields are set first, then the superclass injects its own fields into the
    // same object.
    object.mainHandler = mainHandler.get();
    object.categoryAdapter = categoryAdapter.get();
    object.suggestAdapter = suggestAdapter.get();
    object.appEventsLogger = appEventsLogger.get();
    supertype.injectMembers(object);
  }

  /**
   * Adds the dependencies of this binding to {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)   {
    // All five are members-injection dependencies. getBindings gets nothing because construction
    // needs none.
    injectMembersBindings.add(mainHandler);
    injectMembersBindings.add(categoryAdapter);
    injectMembersBindings.add(suggestAdapter);
    injectMembersBindings.add(appEventsLogger);
    injectMembersBindings.add(supertype);
  }

}
