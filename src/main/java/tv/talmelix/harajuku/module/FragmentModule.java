/*
 * Supplies objects tied to one fragment to a Dagger 1 graph that extends the activity-level graph.
 * These are the application Context, the host activity's FragmentManager, the fragment's own child
 * FragmentManager and the activity's ActionBar. Every provider reads from the fragment given to
 * the constructor, so the graph can only serve these values while that fragment is attached to an
 * activity. The @dagger.Module annotation lists the fragments and dialogs that may be injected
 * through this graph, and FragmentModule$$ModuleAdapter maps each provider to its key and calls it
 * on demand.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import dagger.Provides;

import javax.inject.Singleton;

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
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog;
import tv.talmelix.harajuku.ui.dialog.KindPickerDialog;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.PointGetDialog;
import tv.talmelix.harajuku.ui.dialog.PostClipDialog;
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog;
import tv.talmelix.harajuku.ui.dialog.UserReactionDialog;
import tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog;
import tv.talmelix.harajuku.ui.fragment.AppInfoFragment;
import tv.talmelix.harajuku.ui.fragment.BrowserFragment;
import tv.talmelix.harajuku.ui.fragment.CategoryClipListFragment;
import tv.talmelix.harajuku.ui.fragment.CategoryPickerFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelPostedUserListFragment;
import tv.talmelix.harajuku.ui.fragment.CropImageFragment;
import tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment;
import tv.talmelix.harajuku.ui.fragment.FollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.FollowingListFragment;
import tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment;
import tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment;
import tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment;
import tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment;
import tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment;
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
import tv.talmelix.harajuku.ui.fragment.MultiLineTextEditFragment;
import tv.talmelix.harajuku.ui.fragment.MultiTabFragment;
import tv.talmelix.harajuku.ui.fragment.MyClipListFragment;
import tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment;
import tv.talmelix.harajuku.ui.fragment.NotLoginHomeFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment;
import tv.talmelix.harajuku.ui.fragment.PlacePickerFragment;
import tv.talmelix.harajuku.ui.fragment.PointClipListFragment;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileChannelListFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileEditFragment;
import tv.talmelix.harajuku.ui.fragment.ProfileFragment;
import tv.talmelix.harajuku.ui.fragment.QrReaderFragment;
import tv.talmelix.harajuku.ui.fragment.ReportFragment;
import tv.talmelix.harajuku.ui.fragment.SearchFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchSupportFragment;
import tv.talmelix.harajuku.ui.fragment.ShopInfoEditFragment;
import tv.talmelix.harajuku.ui.fragment.SingleLineTextEditFragment;
import tv.talmelix.harajuku.ui.fragment.SplashFragment;
import tv.talmelix.harajuku.ui.fragment.TagClipListFragment;
import tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment;
import tv.talmelix.harajuku.ui.fragment.UserClipListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment;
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
 * addsTo makes this a non-root module: it belongs in a graph made by plus() on one that already
 * holds ActivityModule, whose bindings the listed classes can use as well. library = true keeps
 * providers that nothing requests from being reported. A fragment or dialog missing from injects
 * is rejected when inject() is called for it, so every newly injected class must be added to this
 * list.
 */
@dagger.Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                MainFragment.class,
                MenuFragment.class,
                LoginFragment.class,
                CropImageFragment.class,
                ProfileEditFragment.class,
                AppInfoFragment.class,
                ProfileFragment.class,
                UserClipListFragment.class,
                FavoriteClipListFragment.class,
                FollowingListFragment.class,
                FollowerListFragment.class,
                BrowserFragment.class,
                MultiLineTextEditFragment.class,
                SingleLineTextEditFragment.class,
                MenuHeaderFragment.class,
                SplashFragment.class,
                PlacePickerFragment.class,
                ShopInfoEditFragment.class,
                SearchFragment.class,
                SearchResultUserListFragment.class,
                SearchResultClipListFragment.class,
                SearchResultTagListFragment.class,
                TagClipListFragment.class,
                MailLoginFragment.class,
                MailSignUpFragment.class,
                NotLoginHomeFragment.class,
                MailSettingTopFragment.class,
                MainChannelListFragment.class,
                ProfileChannelListFragment.class,
                ChannelPostedUserListFragment.class,
                CategoryPickerFragment.class,
                ChannelPickerFragment.class,
                MyClipListFragment.class,
                NotificationFragment.class,
                LoginAtFirstFragment.class,
                CategoryClipListFragment.class,
                LanguagePickerFragment.class,
                SearchSupportFragment.class,
                SearchResultFragment.class,
                CommentFragment.class,
                LikeListFragment.class,
                MyListFragment.class,
                NotificationSettingFragment.class,
                LocalMyListFragment.class,
                TutorialClipListFragment.class,
                PostLanguagePickerFragment.class,
                EcItemInfoFragment.class,
                ShippingInfoEditFragment.class,
                PaymentInfoEditFragment.class,
                OrderConfirmFragment.class,
                OrderCompleteFragment.class,
                ReportFragment.class,
                GeneralClipDetailFragment.class,
                GiftFragment.class,
                BattleClipDetailFragment.class,
                SplitClipDetailFragment.class,
                SequenceClipDetailFragment.class,
                PointClipListFragment.class,
                GeneralClipDetailPagerFragment.class,
                BattleClipDetailPagerFragment.class,
                SequenceClipDetailPagerFragment.class,
                SplitClipDetailPagerFragment.class,
                SupporterListFragment.class,
                ReactionListFragment.class,
                QrReaderFragment.class,

                AppRateManager.RateDialog.class,
                ClipInfoDialog.class,
                HyperClipShareDialog.class,
                AlertDialog.class,
                CampaignDialog.class,
                CategoryFilterDialog.class,
                ConfirmDialog.class,
                ConfirmDialogWithAction.class,
                ForceUpdateDialog.class,
                KindPickerDialog.class,
                ListDialog.class,
                NotificationUpdateDialog.class,
                SingleButtonDialog.class,
                PointGetDialog.class,
                PostClipDialog.class,
                WhiteYellowDialog.class,
                InvitationCodeFragment.class,
                InviteFriendsFragment.class,
                LotteryFragment.class,
                MultiTabFragment.class,
                ModuleAutoFragment.class,
                InviteFriendsShareDialog.class,
                PostInfoEditFragment.class,
                CouponDialog.class,
                ChannelDetailFragment.class,
                NewModuleRenderFragment.class,
                FortuneSettingFragment.class,
                BirthdayPickerDialog.class,
                FortuneDetailFragment.class,
                UserReactionDialog.class,
        }
)
public class FragmentModule {
    // Fragment every provider reads from. It is assigned only in the constructor, so a module
    // never switches to another fragment.
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        // A null fragment is stored as is; the first provider call then throws
        // NullPointerException.
        this.fragment = fragment;
    }

    // @Singleton makes the graph call this at most once and reuse the result. That suits the
    // application context, which is the same object for the whole process.
    @Provides
    @ForFragment
    @Singleton
    public Context getApplicationContext() {
        // getActivity() is null before the fragment attaches and after it detaches, so requesting
        // this Context at those times throws NullPointerException.
        return fragment.getActivity().getApplicationContext();
    }

    // Not scoped, so each injection asks the activity again. The @ForFragment qualifier separates
    // this binding from the child manager below, since both have type FragmentManager.
    @Provides
    @ForFragment
    public FragmentManager getSupportFragmentManager() {
        // getActivity() returns a FragmentActivity, which owns the support manager. Fragments
        // added through it belong to the activity, not to this fragment.
        return fragment.getActivity().getSupportFragmentManager();
    }

    // @ForChildFragmentManager gives this FragmentManager a key distinct from the one above. A
    // field picks one or the other by the qualifier it carries.
    @Provides
    @ForChildFragmentManager
    public FragmentManager getChildFragmentManager() {
        // The child manager nests fragments inside the wrapped fragment. AndroidX throws
        // IllegalStateException here if the fragment has not been attached yet.
        return fragment.getChildFragmentManager();
    }


    // Package-private, which still works because the adapter that calls it lives in the same
    // package. It is also unscoped, so each request reads the current action bar.
    @Provides
    @ForFragment
    ActionBar getActionBar() {
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        // getSupportActionBar() returns null when the activity has no action bar, so injected
        // ActionBar fields may be null.
        return (((AppCompatActivity) fragment.getActivity()).getSupportActionBar());
    }
}
