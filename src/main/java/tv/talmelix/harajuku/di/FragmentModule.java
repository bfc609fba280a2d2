/*
 * Declares the Dagger 1 module that lets each listed fragment and dialog receive its injected
 * fields from a graph extending the activity-level graph. The module declares no provider methods,
 * so it contributes no bindings of its own. It only names the types that may be passed to
 * ObjectGraph.inject, and those types draw their dependencies from the graph built with
 * ActivityModule. The adapter class in this package repeats the same list as string keys, so
 * adding or removing a screen means editing both. Each FragmentModule instance is built around one
 * Fragment, which it keeps in a private field.
 */
package tv.talmelix.harajuku.di;

import androidx.fragment.app.Fragment;

import dagger.Module;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.ui.dialog.AlertDialog;
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog;
import tv.talmelix.harajuku.ui.dialog.CampaignDialog;
import tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog;
import tv.talmelix.harajuku.ui.dialog.ClipInfoDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.CouponDialog;
import tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog;
import tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog;
import tv.talmelix.harajuku.ui.dialog.KindPickerDialog;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.PointGetDialog;
import tv.talmelix.harajuku.ui.dialog.PostClipDialog;
import tv.talmelix.harajuku.ui.dialog.ProfileImageDialog;
import tv.talmelix.harajuku.ui.dialog.ProfileTextDialog;
import tv.talmelix.harajuku.ui.dialog.PushReminderDialog;
import tv.talmelix.harajuku.ui.dialog.SearchSortSelectDialog;
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog;
import tv.talmelix.harajuku.ui.dialog.UserReactionDialog;
import tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog;
import tv.talmelix.harajuku.ui.fragment.AppInfoFragment;
import tv.talmelix.harajuku.ui.fragment.BgmPickerFragment;
import tv.talmelix.harajuku.ui.fragment.BrowserFragment;
import tv.talmelix.harajuku.ui.fragment.CategoryClipListFragment;
import tv.talmelix.harajuku.ui.fragment.CategoryPickerFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelClipListFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelDetailInfoFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelFollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelPostedUserListFragment;
import tv.talmelix.harajuku.ui.fragment.CropImageFragment;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment;
import tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment;
import tv.talmelix.harajuku.ui.fragment.FollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.FollowingListFragment;
import tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment;
import tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment;
import tv.talmelix.harajuku.ui.fragment.ImageCropFragment;
import tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment;
import tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment;
import tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment;
import tv.talmelix.harajuku.ui.fragment.LiveCategoryPickerFragment;
import tv.talmelix.harajuku.ui.fragment.LiveInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.LiveShopPickerFragment;
import tv.talmelix.harajuku.ui.fragment.LiveShopProductPickerFragment;
import tv.talmelix.harajuku.ui.fragment.LiveVideoFragment;
import tv.talmelix.harajuku.ui.fragment.LoginAtFirstFragment;
import tv.talmelix.harajuku.ui.fragment.LoginFragment;
import tv.talmelix.harajuku.ui.fragment.LotteryFragment;
import tv.talmelix.harajuku.ui.fragment.MailLoginFragment;
import tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment;
import tv.talmelix.harajuku.ui.fragment.MailSignUpFragment;
import tv.talmelix.harajuku.ui.fragment.MainChannelListFragment;
import tv.talmelix.harajuku.ui.fragment.MainFragment;
import tv.talmelix.harajuku.ui.fragment.MenuFragment;
import tv.talmelix.harajuku.ui.fragment.MenuHeaderFragment;
import tv.talmelix.harajuku.ui.fragment.ModuleAutoFragment;
import tv.talmelix.harajuku.ui.fragment.MoreChannelListFragment;
import tv.talmelix.harajuku.ui.fragment.MultiLineTextEditFragment;
import tv.talmelix.harajuku.ui.fragment.MultiTabFragment;
import tv.talmelix.harajuku.ui.fragment.MyClipListFragment;
import tv.talmelix.harajuku.ui.fragment.NewFollowListFragment;
import tv.talmelix.harajuku.ui.fragment.NewFollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment;
import tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment;
import tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment;
import tv.talmelix.harajuku.ui.fragment.NewProfileFragment;
import tv.talmelix.harajuku.ui.fragment.NewUserClipListFragment;
import tv.talmelix.harajuku.ui.fragment.NotLoginHomeFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment;
import tv.talmelix.harajuku.ui.fragment.PlacePickerFragment;
import tv.talmelix.harajuku.ui.fragment.PointClipListFragment;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment;
import tv.talmelix.harajuku.ui.fragment.PostPreviewFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileChannelListFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileEditFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileFragment;
import tv.talmelix.harajuku.ui.fragment.QrReaderFragment;
import tv.talmelix.harajuku.ui.fragment.QuickRecordingCameraFragment;
import tv.talmelix.harajuku.ui.fragment.ReportFragment;
import tv.talmelix.harajuku.ui.fragment.SearchFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchSupportFragment;
import tv.talmelix.harajuku.ui.fragment.ShopInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.SingleLineTextEditFragment;
import tv.talmelix.harajuku.ui.fragment.SnsListFragment;
import tv.talmelix.harajuku.ui.fragment.SplashFragment;
import tv.talmelix.harajuku.ui.fragment.TagClipListFragment;
import tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment;
import tv.talmelix.harajuku.ui.fragment.UserChannelListFragment;
import tv.talmelix.harajuku.ui.fragment.UserClipListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.LiveArchiveCommentFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.ReactionListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SupporterListFragment;
import tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment;
import tv.talmelix.harajuku.ui.fragment.ec.OrderCompleteFragment;
import tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment;
import tv.talmelix.harajuku.ui.fragment.ec.PaymentInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.mylist.LocalMyListFragment;
import tv.talmelix.harajuku.ui.fragment.mylist.MyListFragment;

/**
 * addsTo marks this as an extension module: the graph holding it is expected to be made with plus
 * on a graph containing ActivityModule, and Dagger's checks resolve the injected types'
 * dependencies against that parent. library = true lets the module exist without every binding it
 * touches being used. Every class whose instance calls inject must appear in injects, including
 * nested types such as AppRateManager.RateDialog; otherwise the call fails with an
 * IllegalArgumentException. Some groups repeat, such as search, notification and mylist, so check
 * the whole list for an existing entry before adding one.
 */
@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                MainFragment.class,
                MenuFragment.class,

                // authorize 認証
                LoginFragment.class,

                CropImageFragment.class,

                // general 一般
                AppInfoFragment.class,
                BrowserFragment.class,
                MenuHeaderFragment.class,
                SplashFragment.class,
                PlacePickerFragment.class,

                // search 検索
                SearchFragment.class,
                SearchResultUserListFragment.class,
                SearchResultClipListFragment.class,
                SearchResultTagListFragment.class,
                TagClipListFragment.class,

                // mail メールアドレスでログイン
                MailLoginFragment.class,
                MailSignUpFragment.class,
                NotLoginHomeFragment.class,
                MailSettingTopFragment.class,

                // channel チャンネル
                MainChannelListFragment.class,
                ChannelPostedUserListFragment.class,
                CategoryPickerFragment.class,
                ChannelPickerFragment.class,

                // notification お知らせ
                NotificationFragment.class,
                CategoryClipListFragment.class,
                LanguagePickerFragment.class,

                // search 検索
                SearchSupportFragment.class,
                SearchResultFragment.class,

                // clipDetail 動画の詳細
                CommentFragment.class,
                LikeListFragment.class,

                // mylist マイリスト
                MyListFragment.class,

                // notification
                NotificationSettingFragment.class,

                // mylist マイリスト
                LocalMyListFragment.class,

                // post 投稿
                PostLanguagePickerFragment.class,

                // report 報告
                ReportFragment.class,

                // ClipDetail クリップの詳細
                GeneralClipDetailPagerFragment.class,
                GeneralClipDetailFragment.class,
                GiftFragment.class,
                SupporterListFragment.class,

                // 共通
                QrReaderFragment.class,

                // Dialog side
                AppRateManager.RateDialog.class,
                ClipInfoDialog.class,
                HyperClipShareDialog.class,
                AlertDialog.class,
                CampaignDialog.class,
                CategoryFilterDialog.class,
                ConfirmDialog.class,
                ConfirmDialogWithAction.class,
                ForceUpdateDialog.class,
                ListDialog.class,
                NotificationUpdateDialog.class,
                SingleButtonDialog.class,
                PointGetDialog.class,
                PostClipDialog.class,
                WhiteYellowDialog.class,

                // Fragment side
                MultiTabFragment.class,
                ModuleAutoFragment.class,
                PostInfoEditFragment.class,
                // Dialog side
                CouponDialog.class,

                ChannelDetailFragment.class,
                ChannelClipListFragment.class,
                ChannelDetailInfoFragment.class,
                ChannelFollowerListFragment.class,
                NewModuleRenderFragment.class,
                FortuneSettingFragment.class,
                BirthdayPickerDialog.class,
                FortuneDetailFragment.class,
                UserReactionDialog.class,
                PushReminderDialog.class,
                FortuneCoachDialog.class,

                NewProfileFragment.class,
                NewFollowListFragment.class,
                NewFollowerListFragment.class,
                UserChannelListFragment.class,
                NewUserClipListFragment.class,
                NewMyClipListFragment.class,
                SnsListFragment.class,
                ProfileImageDialog.class,
                ProfileTextDialog.class,
                NewProfileEditFragment.class,

                ImageCropFragment.class,

                DistributeVideoFragment.class,
                HyperLiveShareDialog.class,
                LiveVideoFragment.class,
                LiveInfoEditFragment.class,
                LiveCategoryPickerFragment.class,
                LiveShopPickerFragment.class,
                LiveShopProductPickerFragment.class,
                LiveArchiveCommentFragment.class,

                LoginAtFirstFragment.class,

                SearchSortSelectDialog.class,

                ProfileEditFragment.class,
                ProfileFragment.class,
                UserClipListFragment.class,
                FavoriteClipListFragment.class,
                FollowingListFragment.class,
                FollowerListFragment.class,
                MultiLineTextEditFragment.class,
                SingleLineTextEditFragment.class,
                ShopInfoEditFragment.class,
                ProfileChannelListFragment.class,
                MyClipListFragment.class,
                TutorialClipListFragment.class,
                EcItemInfoFragment.class,
                ShippingInfoEditFragment.class,
                PaymentInfoEditFragment.class,
                OrderConfirmFragment.class,
                OrderCompleteFragment.class,
                BattleClipDetailFragment.class,
                SplitClipDetailFragment.class,
                SequenceClipDetailFragment.class,
                PointClipListFragment.class,
                BattleClipDetailPagerFragment.class,
                SequenceClipDetailPagerFragment.class,
                SplitClipDetailPagerFragment.class,
                ReactionListFragment.class,
                KindPickerDialog.class,
                InvitationCodeFragment.class,
                InviteFriendsFragment.class,
                LotteryFragment.class,
                InviteFriendsShareDialog.class,
                BgmPickerFragment.class,
                FortuneClipDetailFragment.class,
                MoreChannelListFragment.class,
                PostPreviewFragment.class,
                QuickRecordingCameraFragment.class,
        })
public class FragmentModule {
    // The fragment this module instance was created for, typed as the AndroidX Fragment, so only
    // androidx.fragment.app.Fragment subclasses can be passed in. It is private and non-final, and
    // the constructor sets it once.
    private Fragment fragment;

    // Because the class has no no-argument constructor, an instance must be passed explicitly when
    // the graph is extended rather than named by class. Each fragment that builds its own extended
    // graph therefore gets its own module instance.
    public FragmentModule(Fragment fragment) {
        // Stores the reference without a check, so a null argument is kept as null. The field
        // keeps the fragment reachable for as long as this module, and any graph holding it, stays
        // reachable.
        this.fragment = fragment;
    }
}
