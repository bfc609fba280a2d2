/*
 * Dagger binding that creates FavoriteCategoryManager and injects its three fields. attach
 * requests bindings for the database holder, the string preference qualified with the name
 * FavoriteCategory, and the Firebase helper. getDependencies lists these as members dependencies
 * so the graph can check them. get builds the instance through the no-arg constructor and then
 * calls injectMembers, which copies each binding's value into the field of the same name.
 */
package tv.talmelix.harajuku.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.util.Firebase;

/**
 * A binding for {@link FavoriteCategoryManager}'s members.
 *
 */
public final class FavoriteCategoryManager$$InjectAdapter extends Binding<FavoriteCategoryManager> {
  private Binding<StringPreference> favoriteCategoryPref;
  private Binding<OrmaHolder> orma;
  private Binding<Firebase> firebase;

  public FavoriteCategoryManager$$InjectAdapter() {
    super("tv.talmelix.harajuku.manager.FavoriteCategoryManager", "members/tv.talmelix.harajuku.manager.FavoriteCategoryManager", true, FavoriteCategoryManager.class);
  }

  @Override
  public void attach(Linker linker) {
    orma = (Binding<OrmaHolder>)linker.requestBinding("tv.talmelix.harajuku.data.db.OrmaHolder", FavoriteCategoryManager.class, getClass().getClassLoader());
    // The key includes the @Named qualifier, so it matches only a StringPreference provided under
    // that exact name.
    favoriteCategoryPref = (Binding<StringPreference>)linker.requestBinding("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", FavoriteCategoryManager.class, getClass().getClassLoader());
    firebase = (Binding<Firebase>)linker.requestBinding("tv.talmelix.harajuku.util.Firebase", FavoriteCategoryManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(orma);
    injectMembersBindings.add(favoriteCategoryPref);
    injectMembersBindings.add(firebase);
  }

  @Override
  public FavoriteCategoryManager get() {
    // Fields are set only after construction, so the constructor cannot use them.
    FavoriteCategoryManager result = new FavoriteCategoryManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavoriteCategoryManager object) {
    object.orma = orma.get();
    object.favoriteCategoryPref = favoriteCategoryPref.get();
    object.firebase = firebase.get();
  }
}
