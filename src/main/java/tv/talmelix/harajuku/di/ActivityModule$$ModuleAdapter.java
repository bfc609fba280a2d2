/*
 * Registers what ActivityModule can supply with the dependency graph, and wraps each of its
 * @Provides methods in a binding object that the graph calls on demand. getBindings adds three
 * bindings under string keys. A qualified key, such as the @ForActivity Context, carries its
 * annotation before the slash. A binding with dependencies resolves them by key in attach, which
 * must run before get, and lists them in getDependencies so the graph can validate them. Only the
 * MoPubManager binding is marked singleton, so the graph caches that result, while the other two
 * call into the module on every lookup.
 */
package tv.talmelix.harajuku.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import tv.talmelix.harajuku.manager.MoPubManager;

/**
 * Registers the bindings provided by {@link ActivityModule} with Dagger's object graph.
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * Members-injection keys ("members/" plus the class name) for the activities in the module's
   * injects attribute. The graph will not inject a type whose key is absent, so this array must
   * stay in step with that attribute.
   */
  private static final String[] INJECTS = { "members/tv.talmelix.harajuku.ui.activity.MainActivity", "members/tv.talmelix.harajuku.ui.activity.SplashActivity", "members/tv.talmelix.harajuku.ui.activity.ProfileActivity", "members/tv.talmelix.harajuku.ui.activity.ProfileEditActivity", "members/tv.talmelix.harajuku.ui.activity.LoginActivity", "members/tv.talmelix.harajuku.ui.activity.CropImageActivity", "members/tv.talmelix.harajuku.ui.activity.BrowserActivity", "members/tv.talmelix.harajuku.ui.activity.ClipDetailActivity", "members/tv.talmelix.harajuku.ui.activity.TagClipListActivity", "members/tv.talmelix.harajuku.ui.activity.PlacePickerActivity", "members/tv.talmelix.harajuku.ui.activity.SearchActivity", "members/tv.talmelix.harajuku.ui.activity.MailLoginActivity", "members/tv.talmelix.harajuku.ui.activity.MailSignUpActivity", "members/tv.talmelix.harajuku.ui.activity.MailSettingTopActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelDetailActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelPostedUserListActivity", "members/tv.talmelix.harajuku.ui.activity.CategoryPickerActivity", "members/tv.talmelix.harajuku.ui.activity.ChannelPickerActivity", "members/tv.talmelix.harajuku.ui.activity.MainChannelListActivity", "members/tv.talmelix.harajuku.ui.activity.CategoryClipListActivity", "members/tv.talmelix.harajuku.ui.activity.NotificationSettingActivity", "members/tv.talmelix.harajuku.ui.activity.LanguagePickerActivity", "members/tv.talmelix.harajuku.ui.activity.QrReaderActivity", "members/tv.talmelix.harajuku.ui.activity.MyListActivity", "members/tv.talmelix.harajuku.ui.activity.PostInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.FortuneSettingActivity", "members/tv.talmelix.harajuku.ui.activity.FortuneDetailActivity", "members/tv.talmelix.harajuku.ui.activity.FollowFollowerListActivity", "members/tv.talmelix.harajuku.ui.activity.UserChannelListActivity", "members/tv.talmelix.harajuku.ui.activity.SnsListActivity", "members/tv.talmelix.harajuku.ui.activity.ImageCropActivity", "members/tv.talmelix.harajuku.ui.activity.LiveVideoActivity", "members/tv.talmelix.harajuku.ui.activity.DistributeVideoActivity", "members/tv.talmelix.harajuku.ui.activity.LiveInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.LiveCategoryPickerActivity", "members/tv.talmelix.harajuku.ui.activity.LiveShopPickerActivity", "members/tv.talmelix.harajuku.ui.activity.LiveShopProductPickerActivity", "members/tv.talmelix.harajuku.ui.activity.SchemeConsumeActivity", "members/tv.talmelix.harajuku.ui.activity.LiveHandleActivity", "members/tv.talmelix.harajuku.ui.activity.MutedClipListActivity", "members/tv.talmelix.harajuku.ui.activity.MultiLineTextEditActivity", "members/tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity", "members/tv.talmelix.harajuku.ui.activity.ShopInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.EcItemInfoActivity", "members/tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity", "members/tv.talmelix.harajuku.ui.activity.OrderConfirmActivity", "members/tv.talmelix.harajuku.ui.activity.OrderCompleteActivity", "members/tv.talmelix.harajuku.ui.activity.PointClipListActivity", "members/tv.talmelix.harajuku.ui.activity.InvitationCodeActivity", "members/tv.talmelix.harajuku.ui.activity.InviteFriendsActivity", "members/tv.talmelix.harajuku.ui.activity.LotteryActivity", "members/tv.talmelix.harajuku.ui.activity.BgmPickerActivity", "members/tv.talmelix.harajuku.ui.activity.FortuneClipDetailActivity", "members/tv.talmelix.harajuku.ui.activity.MoreChannelListActivity", "members/tv.talmelix.harajuku.ui.activity.PostPreviewActivity", "members/tv.talmelix.harajuku.ui.activity.QuickRecordingCameraActivity", "members/tv.talmelix.harajuku.ui.activity.WebFeatureActivity", };
  /**
   * No static injections and no included modules, so this adapter contributes only the three
   * bindings built from ActivityModule's own methods.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActivityModule$$ModuleAdapter() {
    // Arguments in order are: module class, injectable keys, static injections, overrides = false,
    // includes, complete = true (every dependency must resolve in the graph this module joins) and
    // library = true (unused bindings are not reported). There is no newModule override, so the
    // caller must pass in a module built with its activity.
    super(tv.talmelix.harajuku.di.ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ActivityModule module) {
    // Bindings are matched by key, not by the order they are added. Each key string must therefore
    // equal the key its adapter passes to its superclass and the key that dependents request, as
    // MoPubManager does for this @ForActivity Context.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("androidx.appcompat.app.AppCompatActivity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.MoPubManager", new ProvideMoPubManagerProvidesAdapter(module));
  }


  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<AppCompatActivity>  {
    private final ActivityModule module;

    public ProvideActivityProvidesAdapter(ActivityModule module) {
      // The second argument is false (not singleton), so every lookup calls provideActivity again,
      // which hands back the same stored activity.
      super("androidx.appcompat.app.AppCompatActivity", false, "tv.talmelix.harajuku.di.ActivityModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppCompatActivity get() {
      return module.provideActivity();
    }
  }


  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>  {
    private final ActivityModule module;

    public ProvideContextProvidesAdapter(ActivityModule module) {
      // The @ForActivity prefix keeps this binding apart from the @ForApplication Context that
      // ApiModule's bindings request.
      super("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", false, "tv.talmelix.harajuku.di.ActivityModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }


  public static final class ProvideMoPubManagerProvidesAdapter extends ProvidesBinding<MoPubManager>  {
    private final ActivityModule module;
    /**
     * Both dependency bindings stay null until attach runs, so calling get before the graph links
     * this binding throws NullPointerException.
     */
    private Binding<Context> context;
    private Binding<SharedPreferences> preferences;

    public ProvideMoPubManagerProvidesAdapter(ActivityModule module) {
      // The singleton flag is true, matching @Singleton on provideMoPubManager. The graph runs the
      // module method once and returns the cached manager afterwards.
      super("tv.talmelix.harajuku.manager.MoPubManager", true, "tv.talmelix.harajuku.di.ActivityModule", "provideMoPubManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
      // ActivityModule provides no SharedPreferences, so this key has to resolve from the graph
      // the module is added to. Because the module is complete, linking fails if nothing there
      // binds it.
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public MoPubManager get() {
      // Both dependencies are fetched at call time and handed to the module, which reads the
      // stored preference while building the manager.
      return module.provideMoPubManager(context.get(), preferences.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both bindings lets validation walk from MoPubManager to its Context and
      // SharedPreferences. injectMembersBindings stays empty because a method builds the result;
      // no fields are injected.
      getBindings.add(context);
      getBindings.add(preferences);
    }
  }
}
