/*
 * Registers ActivityModule's provider methods with the Dagger 1 runtime under string keys, one
 * ProvidesBinding adapter per method. getBindings puts each adapter into the BindingsGroup.
 * Adapters with no dependencies simply forward get() to the module instance. The MoPubManager
 * adapter first resolves its Context and SharedPreferences bindings in attach, and reports them
 * through getDependencies. It then calls the module with their values in get(), so attach must run
 * before get().
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Window;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import tv.talmelix.harajuku.manager.MoPubManager;

/**
 * A manifest of {@code @Provides} methods for {@link ActivityModule}.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Member-injection keys for the same activities that ActivityModule's injects list names, in the
   * same order. The "members/" prefix marks injection into an existing instance's fields rather
   * than construction.
   */
  private static final String[] INJECTS = { "members/tv.talmelix.harajuku.ui.activity.MainActivity", "members/tv.talmelix.harajuku.ui.activity.SplashActivity", "members/tv.talmelix.harajuku.ui.activity.ProfileActivity", "members/tv.talmelix.harajuku.ui.activity.ProfileEditActivity", "members/tv.talmelix.harajuku.ui.activity.LoginActivity", "members/tv.talmelix.harajuku.ui.activity.CropImageActivity", "members/tv.talmelix.harajuku.ui.activity.BrowserActivity", "members/tv.talmelix.harajuku.ui.activity.ClipDetailActivity", "members/tv.talmelix.harajuku.ui.activity.MultiLineTextEditActivity", "members/tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity", "members/tv.talmelix.harajuku.ui.activity.TagClipListActivity", "members/tv.talmelix.harajuku.ui.activity.PlacePickerActivity", "members/tv.talmelix.harajuku.ui.activity.ShopInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.SearchActivity", "members/tv.talmelix.harajuku.ui.activity.MailLoginActivity", "members/tv.talmelix.harajuku.ui.activity.MailSignUpActivity", "members/tv.talmelix.harajuku.ui.activity.MailSettingTopActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelDetailActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelPostedUserListActivity", "members/tv.talmelix.harajuku.ui.activity.CategoryPickerActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelPickerActivity", "members/tv.talmelix.harajuku.ui.activity.MainChannelListActivity", "members/tv.talmelix.harajuku.ui.activity.CategoryClipListActivity", "members/tv.talmelix.harajuku.ui.activity.NotificationSettingActivity", "members/tv.talmelix.harajuku.ui.activity.LanguagePickerActivity", "members/tv.talmelix.harajuku.ui.activity.EcItemInfoActivity", "members/tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.OrderConfirmActivity", "members/tv.talmelix.harajuku.ui.activity.OrderCompleteActivity", "members/tv.talmelix.harajuku.ui.activity.PointClipListActivity", "members/tv.talmelix.harajuku.ui.activity.QrReaderActivity", "members/tv.talmelix.harajuku.ui.activity.InvitationCodeActivity", "members/tv.talmelix.harajuku.ui.activity.InviteFriendsActivity", "members/tv.talmelix.harajuku.ui.activity.LotteryActivity", "members/tv.talmelix.harajuku.ui.activity.MyListActivity", "members/tv.talmelix.harajuku.ui.activity.PostInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.FortuneSettingActivity", "members/tv.talmelix.harajuku.ui.activity.FortuneDetailActivity", };
  /**
   * Both arrays are empty because the module declares no static injections and no included
   * modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ActivityModule$$ModuleAdapter() {
    // The flags follow the @Module declaration: the module does not override other bindings, it is
    // complete, and it is a library.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ActivityModule module) {
    // Keys with an "@...ForActivity()/" prefix carry the qualifier. They are distinct from
    // unqualified bindings of the same type, so a plain Context or FragmentManager request does
    // not match them.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("androidx.appcompat.app.AppCompatActivity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForActivity()/androidx.fragment.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.Window", new ProvideWindowProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForActivity()/androidx.appcompat.app.ActionBar", new ProvideActionbarProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.MoPubManager", new ProvideMoPubManagerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for the activity context.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final ActivityModule module;

    public ProvideContextProvidesAdapter(ActivityModule module) {
      super("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", false, "tv.talmelix.harajuku.module.ActivityModule", "provideContext");
      this.module = module;
      // The binding is marked as library, so graph validation does not report it if no injected
      // class uses it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // Every call goes back to the module, and the binding is created as non-singleton, so each
      // request is evaluated again.
      return module.provideContext();
    }
  }

  /**
   * A {@link ProvidesBinding} for the activity.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<AppCompatActivity> {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      super("androidx.appcompat.app.AppCompatActivity", false, "tv.talmelix.harajuku.module.ActivityModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppCompatActivity get() {
      return module.provideActivity();
    }
  }

  /**
   * A {@link ProvidesBinding} for the fragment manager.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> {
    private final ActivityModule module;

    public ProvideFragmentManagerProvidesAdapter(ActivityModule module) {
      super("@tv.talmelix.harajuku.module.ForActivity()/androidx.fragment.app.FragmentManager", false, "tv.talmelix.harajuku.module.ActivityModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FragmentManager get() {
      return module.provideFragmentManager();
    }
  }

  /**
   * A {@link ProvidesBinding} for the activity window.
   */
  public static final class ProvideWindowProvidesAdapter extends ProvidesBinding<Window> {
    private final ActivityModule module;

    public ProvideWindowProvidesAdapter(ActivityModule module) {
      super("android.view.Window", false, "tv.talmelix.harajuku.module.ActivityModule", "provideWindow");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Window get() {
      return module.provideWindow();
    }
  }

  /**
   * A {@link ProvidesBinding} for the action bar.
   */
  public static final class ProvideActionbarProvidesAdapter extends ProvidesBinding<ActionBar> {
    private final ActivityModule module;

    public ProvideActionbarProvidesAdapter(ActivityModule module) {
      super("@tv.talmelix.harajuku.module.ForActivity()/androidx.appcompat.app.ActionBar", false, "tv.talmelix.harajuku.module.ActivityModule", "provideActionbar");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ActionBar get() {
      return module.provideActionbar();
    }
  }

  /**
   * A {@link ProvidesBinding} for the MoPub manager.
   */
  public static final class ProvideMoPubManagerProvidesAdapter extends ProvidesBinding<MoPubManager> {
    private final ActivityModule module;

    /**
     * Both fields are filled only by attach. Before then they are null and get() would throw
     * NullPointerException.
     */
    private Binding<Context> context;
    private Binding<SharedPreferences> preferences;

    public ProvideMoPubManagerProvidesAdapter(ActivityModule module) {
      // The true argument makes this binding a singleton, matching @Singleton on
      // provideMoPubManager, so the graph keeps the first MoPubManager it builds.
      super("tv.talmelix.harajuku.manager.MoPubManager", true, "tv.talmelix.harajuku.module.ActivityModule", "provideMoPubManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the qualified activity context, which ProvideContextProvidesAdapter supplies from
      // the same module.
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
      // The key is unqualified and this module has no SharedPreferences provider, so the linker
      // must resolve it from elsewhere in the graph.
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public MoPubManager get() {
      // The context and preferences values are fetched on each call. Because the binding is a
      // singleton, though, the graph calls this only until the first instance is cached.
      return module.provideMoPubManager(context.get(), preferences.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(preferences);
    }
  }
}
