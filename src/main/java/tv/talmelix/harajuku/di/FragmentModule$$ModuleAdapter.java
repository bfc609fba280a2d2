/*
 * Describes FragmentModule to the Dagger 1 runtime by handing the base ModuleAdapter the module
 * class, the member-injection keys the module may satisfy, and its flags. The INJECTS keys mirror
 * the injects list on FragmentModule's @Module annotation entry for entry and in the same order,
 * so the two lists must change together. When a fragment or dialog is passed to ObjectGraph.inject
 * on a graph that includes this module, Dagger looks up its key among these entries. A type
 * missing here is rejected with an IllegalArgumentException at runtime, even if it appears in the
 * annotation.
 */
package tv.talmelix.harajuku.di;

import dagger.internal.ModuleAdapter;

/**
 * The type argument ties the adapter to FragmentModule. The class declares no binding or provider
 * methods of its own, so all it contributes is what the constructor passes to the base class.
 */
public final class FragmentModule$$ModuleAdapter extends ModuleAdapter<FragmentModule> {
  /**
   * Each key is the prefix "members/" followed by the binary class name, the form Dagger 1 uses
   * for members-injection keys. Nested types therefore use a dollar sign, as in
   * AppRateManager$RateDialog, matching Class.getName rather than the dotted source name, and a
   * key spelled any other way never matches an inject call. Entries cover fragments in ui.fragment
   * and its clipdetail, mylist and ec subpackages, plus dialogs in ui.dialog and the nested
   * RateDialog. Lookup is by key, not by position.
   */
  private static final String[] INJECTS = {
    "members/tv.talmelix.harajuku.ui.fragment.MainFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MenuFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LoginFragment",
    "members/tv.talmelix.harajuku.ui.fragment.CropImageFragment",
    "members/tv.talmelix.harajuku.ui.fragment.AppInfoFragment",
    "members/tv.talmelix.harajuku.ui.fragment.BrowserFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MenuHeaderFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SplashFragment",
    "members/tv.talmelix.harajuku.ui.fragment.PlacePickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.TagClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MailLoginFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MailSignUpFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NotLoginHomeFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MainChannelListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelPostedUserListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.CategoryPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NotificationFragment",
    "members/tv.talmelix.harajuku.ui.fragment.CategoryClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchSupportFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SearchResultFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.mylist.MyListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment",
    "members/tv.talmelix.harajuku.ui.fragment.mylist.LocalMyListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ReportFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailPagerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SupporterListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.QrReaderFragment",
    "members/tv.talmelix.harajuku.manager.AppRateManager$RateDialog",
    "members/tv.talmelix.harajuku.ui.dialog.ClipInfoDialog",
    "members/tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog",
    "members/tv.talmelix.harajuku.ui.dialog.AlertDialog",
    "members/tv.talmelix.harajuku.ui.dialog.CampaignDialog",
    "members/tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog",
    "members/tv.talmelix.harajuku.ui.dialog.ConfirmDialog",
    "members/tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction",
    "members/tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog",
    "members/tv.talmelix.harajuku.ui.dialog.ListDialog",
    "members/tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog",
    "members/tv.talmelix.harajuku.ui.dialog.SingleButtonDialog",
    "members/tv.talmelix.harajuku.ui.dialog.PointGetDialog",
    "members/tv.talmelix.harajuku.ui.dialog.PostClipDialog",
    "members/tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog",
    "members/tv.talmelix.harajuku.ui.fragment.MultiTabFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ModuleAutoFragment",
    "members/tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment",
    "members/tv.talmelix.harajuku.ui.dialog.CouponDialog",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelDetailInfoFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ChannelFollowerListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment",
    "members/tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment",
    "members/tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog",
    "members/tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment",
    "members/tv.talmelix.harajuku.ui.dialog.UserReactionDialog",
    "members/tv.talmelix.harajuku.ui.dialog.PushReminderDialog",
    "members/tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog",
    "members/tv.talmelix.harajuku.ui.fragment.NewProfileFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NewFollowListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NewFollowerListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.UserChannelListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NewUserClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SnsListFragment",
    "members/tv.talmelix.harajuku.ui.dialog.ProfileImageDialog",
    "members/tv.talmelix.harajuku.ui.dialog.ProfileTextDialog",
    "members/tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ImageCropFragment",
    "members/tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment",
    "members/tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog",
    "members/tv.talmelix.harajuku.ui.fragment.LiveVideoFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LiveInfoEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LiveCategoryPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LiveShopPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LiveShopProductPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.LiveArchiveCommentFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LoginAtFirstFragment",
    "members/tv.talmelix.harajuku.ui.dialog.SearchSortSelectDialog",
    "members/tv.talmelix.harajuku.ui.fragment.ProfileEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ProfileFragment",
    "members/tv.talmelix.harajuku.ui.fragment.UserClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.FollowingListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.FollowerListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MultiLineTextEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.SingleLineTextEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ShopInfoEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ProfileChannelListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MyClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ec.PaymentInfoEditFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment",
    "members/tv.talmelix.harajuku.ui.fragment.ec.OrderCompleteFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.PointClipListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailPagerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailPagerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailPagerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.ReactionListFragment",
    "members/tv.talmelix.harajuku.ui.dialog.KindPickerDialog",
    "members/tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment",
    "members/tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment",
    "members/tv.talmelix.harajuku.ui.fragment.LotteryFragment",
    "members/tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog",
    "members/tv.talmelix.harajuku.ui.fragment.BgmPickerFragment",
    "members/tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment",
    "members/tv.talmelix.harajuku.ui.fragment.MoreChannelListFragment",
    "members/tv.talmelix.harajuku.ui.fragment.PostPreviewFragment",
    "members/tv.talmelix.harajuku.ui.fragment.QuickRecordingCameraFragment",
  };
  /**
   * Empty, so this module asks for no static field injection on any class, and
   * ObjectGraph.injectStatics has nothing to do on its behalf.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  /**
   * Empty because FragmentModule names no includes. The dependencies its injected types need come
   * from the graph it is added to, declared through addsTo on the annotation, not from modules
   * listed here.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * Takes no parameters, so Dagger can create the adapter reflectively. Its only state is the
   * static tables above, and every instance shares them.
   */
  public FragmentModule$$ModuleAdapter() {
    // Passes the flags in the base constructor's order. Overrides is false, so bindings here may
    // not replace bindings already in the graph. Complete is true, matching the annotation's
    // default. Library is true, matching library = true on FragmentModule, so the module is not
    // reported for bindings nothing consumes. The first argument is the same FragmentModule class
    // that the type argument names.
    super(tv.talmelix.harajuku.di.FragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true );
  }
}
