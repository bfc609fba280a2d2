/*
 * Lets the dependency-injection runtime build a SearchResultFragment and fill its injected fields.
 * attach must run first, since it looks up the bindings for the Handler, the suggestion adapter,
 * the event logger and the BaseFragment members. getDependencies reports all four as
 * member-injection dependencies. injectMembers and get then read from them.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter;

/**
 * A binding from the fields and constructor annotated with {@code @Inject} to their values.
 */
public final class SearchResultFragment$$InjectAdapter extends Binding<SearchResultFragment> {
  /**
   * Each binding field stays null until attach has run, so injectMembers before attach fails.
   */
  private Binding<Handler> handlerBinding;
  private Binding<SearchSuggestItemAdapter> suggestAdapterBinding;
  private Binding<AppEventsLogger> loggerBinding;
  private Binding<BaseFragment> baseBinding;

  public SearchResultFragment$$InjectAdapter() {
    // Passes the provide key, the members key with its members/ prefix, false so no single shared
    // instance is kept, and the fragment class as the requirer.
    super("tv.talmelix.harajuku.ui.fragment.SearchResultFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultFragment", false, SearchResultFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    handlerBinding = (Binding<Handler>) linker.requestBinding("android.os.Handler", SearchResultFragment.class, getClass().getClassLoader());
    suggestAdapterBinding = (Binding<SearchSuggestItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter", SearchResultFragment.class, getClass().getClassLoader());
    loggerBinding = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", SearchResultFragment.class, getClass().getClassLoader());
    // The last two flags are mustHaveInjections false and library true, so BaseFragment's own
    // injected fields are set by its members binding rather than here.
    baseBinding = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", SearchResultFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(handlerBinding);
    injectMembersBindings.add(suggestAdapterBinding);
    injectMembersBindings.add(loggerBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override
  public void injectMembers(SearchResultFragment object) {
    object.handler = handlerBinding.get();
    object.suggestAdapter = suggestAdapterBinding.get();
    object.eventLogger = loggerBinding.get();
    // The superclass fields are filled after this class's three fields, through the members
    // binding of BaseFragment.
    baseBinding.injectMembers(object);
  }

  @Override
  public SearchResultFragment get() {
    // Builds the fragment with its no-argument constructor and injects it before returning, so
    // callers never see unfilled fields.
    SearchResultFragment result = new SearchResultFragment();
    injectMembers(result);
    return result;
  }

}
