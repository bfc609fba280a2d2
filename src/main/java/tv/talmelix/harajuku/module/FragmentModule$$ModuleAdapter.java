/*
 * Wires FragmentModule into a Dagger 1 object graph without reflection. getBindings registers one
 * ProvidesBinding per provider method under a string key, and each binding's get() calls back into
 * the same FragmentModule instance it was built with. A key is the qualifier annotation, a slash,
 * then the type, and it must match the key requested at an injection site character for character.
 * The constructor hands the graph the member-injection keys and the flags that mirror the
 * @dagger.Module annotation, so the graph knows which classes it may inject.
 */
package tv.talmelix.harajuku.module;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager for a specific module's obtaining method requests and creating the appropriate
 * graph mapping.
 * 
 * This class is for internal use by Dagger and is not intended to be used by application
 * code.
 */
@SuppressWarnings("unchecked")
public final class FragmentModule$$ModuleAdapter extends ModuleAdapter<FragmentModule> {
  /**
   * Member-injection keys: each is "members/" plus a class's binary name, so a nested class is
   * written with "$", as in AppRateManager$RateDialog. They follow the injects list on
   * FragmentModule in the same order. A class absent here is rejected when inject() is called for
   * it on a graph built with this module.
   */
  private static final String[] INJECTS = { "members/tv.talmelix.harajuku.ui.fragment.MainFragment", "members/tv.talmelix.harajuku.ui.fragment.MenuFragment", "members/tv.talmelix.harajuku.ui.fragment.LoginFragment", "members/tv.talmelix.harajuku.ui.fragment.CropImageFragment", "members/tv.talmelix.harajuku.ui.fragment.ProfileEditFragment", "members/tv.talmelix.harajuku.ui.fragment.AppInfoFragment", "members/tv.talmelix.harajuku.ui.fragment.ProfileFragment", "members/tv.talmelix.harajuku.ui.fragment.UserClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.FollowingListFragment", "members/tv.talmelix.harajuku.ui.fragment.FollowerListFragment", "members/tv.talmelix.harajuku.ui.fragment.BrowserFragment", "members/tv.talmelix.harajuku.ui.fragment.MultiLineTextEditFragment", "members/tv.talmelix.harajuku.ui.fragment.SingleLineTextEditFragment", "members/tv.talmelix.harajuku.ui.fragment.MenuHeaderFragment", "members/tv.talmelix.harajuku.ui.fragment.SplashFragment", "members/tv.talmelix.harajuku.ui.fragment.PlacePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.ShopInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment", "members/tv.talmelix.harajuku.ui.fragment.TagClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.MailLoginFragment", "members/tv.talmelix.harajuku.ui.fragment.MailSignUpFragment", "members/tv.talmelix.harajuku.ui.fragment.NotLoginHomeFragment", "members/tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment", "members/tv.talmelix.harajuku.ui.fragment.MainChannelListFragment", "members/tv.talmelix.harajuku.ui.fragment.ProfileChannelListFragment", "members/tv.talmelix.harajuku.ui.fragment.ChannelPostedUserListFragment", "members/tv.talmelix.harajuku.ui.fragment.CategoryPickerFragment", "members/tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment", "members/tv.talmelix.harajuku.ui.fragment.MyClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.NotificationFragment", "members/tv.talmelix.harajuku.ui.fragment.LoginAtFirstFragment", "members/tv.talmelix.harajuku.ui.fragment.CategoryClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchSupportFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment", "members/tv.talmelix.harajuku.ui.fragment.mylist.MyListFragment", "members/tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment", "members/tv.talmelix.harajuku.ui.fragment.mylist.LocalMyListFragment", "members/tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.PaymentInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.OrderCompleteFragment", "members/tv.talmelix.harajuku.ui.fragment.ReportFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.PointClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailPagerFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailPagerFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailPagerFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailPagerFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SupporterListFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.ReactionListFragment", "members/tv.talmelix.harajuku.ui.fragment.QrReaderFragment", "members/tv.talmelix.harajuku.manager.AppRateManager$RateDialog", "members/tv.talmelix.harajuku.ui.dialog.ClipInfoDialog", "members/tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog", "members/tv.talmelix.harajuku.ui.dialog.AlertDialog", "members/tv.talmelix.harajuku.ui.dialog.CampaignDialog", "members/tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog", "members/tv.talmelix.harajuku.ui.dialog.ConfirmDialog", "members/tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction", "members/tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog", "members/tv.talmelix.harajuku.ui.dialog.KindPickerDialog", "members/tv.talmelix.harajuku.ui.dialog.ListDialog", "members/tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog", "members/tv.talmelix.harajuku.ui.dialog.SingleButtonDialog", "members/tv.talmelix.harajuku.ui.dialog.PointGetDialog", "members/tv.talmelix.harajuku.ui.dialog.PostClipDialog", "members/tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog", "members/tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment", "members/tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment", "members/tv.talmelix.harajuku.ui.fragment.LotteryFragment", "members/tv.talmelix.harajuku.ui.fragment.MultiTabFragment", "members/tv.talmelix.harajuku.ui.fragment.ModuleAutoFragment", "members/tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog", "members/tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment", "members/tv.talmelix.harajuku.ui.dialog.CouponDialog", "members/tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment", "members/tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment", "members/tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog", "members/tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment", "members/tv.talmelix.harajuku.ui.dialog.UserReactionDialog" };
  /**
   * Empty because FragmentModule declares no staticInjections, so no static fields are filled.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty because FragmentModule includes no other modules; its parent bindings arrive through
   * addsTo instead.
   */
  private static final Class<?>[] INCLUDES = { };

  public FragmentModule$$ModuleAdapter() {
    // After INCLUDES the arguments are, in order, overrides false, complete true and library true,
    // matching the defaults and the library flag on the module annotation.
    super(tv.talmelix.harajuku.module.FragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * The graph calls this with the module instance it was given. Every adapter keeps that one
   * instance, so all four bindings read from the same fragment.
   */
  @Override public void getBindings(BindingsGroup map, FragmentModule module) {
    // Renaming the qualifier or changing the provided type in FragmentModule needs the same change
    // to this key, or injection sites will ask for a key nobody contributed.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForFragment()/androidx.appcompat.app.ActionBar", new ProvideActionbarProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForFragment()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    // This and the next line both bind FragmentManager and differ only in the qualifier part of
    // the key. If the two keys were equal, the second contribution would clash with the first.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForFragment()/androidx.fragment.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForChildFragmentManager()/androidx.fragment.app.FragmentManager", new ProvideChildFragmentManagerProvidesAdapter(module));
  }

  /**
   * Manages the object graph mappings for a particular binding request.
   */
  public static final class ProvideActionbarProvidesAdapter extends ProvidesBinding<androidx.appcompat.app.ActionBar> {
    /**
     * Module whose getter get() forwards to; fixed at construction.
     */
    private final FragmentModule module;

    public ProvideActionbarProvidesAdapter(FragmentModule module) {
      // The second argument, false, leaves the binding unscoped, so every request runs get()
      // again. The last two strings name the module class and method and are used to describe the
      // binding.
      super("@tv.talmelix.harajuku.module.ForFragment()/androidx.appcompat.app.ActionBar", false, "tv.talmelix.harajuku.module.FragmentModule", "provideActionbar");
      this.module = module;
      // Library bindings are not reported as unused when no injected class asks for them.
      setLibrary(true);
    }

    @Override public androidx.appcompat.app.ActionBar get() {
      // Yields the host activity's support action bar, which may be null; the cast inside
      // FragmentModule decides when it throws instead.
      return module.getActionBar();
    }
  }

  /**
   * Manages the object graph mappings for a particular binding request.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<android.content.Context> {
    /**
     * Same module instance the other three adapters hold.
     */
    private final FragmentModule module;

    public ProvideActivityContextProvidesAdapter(FragmentModule module) {
      // Only this binding passes true for singleton. The graph therefore keeps the first Context
      // it obtains: two fields injected with @ForFragment Context get the same object, and
      // getApplicationContext runs once per graph.
      super("@tv.talmelix.harajuku.module.ForFragment()/android.content.Context", true, "tv.talmelix.harajuku.module.FragmentModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public android.content.Context get() {
      // The recorded method name is provideActivityContext, but the value comes from
      // getApplicationContext and is the application-wide Context, not the Activity.
      return module.getApplicationContext();
    }
  }

  /**
   * Manages the object graph mappings for a particular binding request.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<androidx.fragment.app.FragmentManager> {
    /**
     * Module whose activity-level manager is returned.
     */
    private final FragmentModule module;

    public ProvideFragmentManagerProvidesAdapter(FragmentModule module) {
      // Unscoped, so each request asks the current host activity for its manager afresh rather
      // than reusing an earlier result.
      super("@tv.talmelix.harajuku.module.ForFragment()/androidx.fragment.app.FragmentManager", false, "tv.talmelix.harajuku.module.FragmentModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public androidx.fragment.app.FragmentManager get() {
      // Fragments added through the returned manager are hosted by the activity rather than nested
      // in the wrapped fragment.
      return module.getSupportFragmentManager();
    }
  }

  /**
   * Manages the object graph mappings for a particular binding request.
   */
  public static final class ProvideChildFragmentManagerProvidesAdapter extends ProvidesBinding<androidx.fragment.app.FragmentManager> {
    /**
     * Module whose fragment supplies the child manager.
     */
    private final FragmentModule module;

    public ProvideChildFragmentManagerProvidesAdapter(FragmentModule module) {
      // The @ForChildFragmentManager qualifier, instead of @ForFragment, is what keeps this key
      // apart from the other FragmentManager binding.
      super("@tv.talmelix.harajuku.module.ForChildFragmentManager()/androidx.fragment.app.FragmentManager", false, "tv.talmelix.harajuku.module.FragmentModule", "provideChildFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public androidx.fragment.app.FragmentManager get() {
      // Returns the manager for fragments nested inside the wrapped fragment.
      return module.getChildFragmentManager();
    }
  }
}
