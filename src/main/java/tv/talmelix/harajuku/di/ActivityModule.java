/*
 * Supplies objects tied to one activity. The constructor captures an AppCompatActivity, and the
 * @Provides methods hand it out as the activity itself, as a Context tagged @ForActivity, and as
 * input to a singleton MoPubManager. The module is added to the graph built from AppModule, which
 * supplies bindings such as SharedPreferences that this module uses but does not provide. Only the
 * activities named in injects can be injected through a graph holding this module.
 */
package tv.talmelix.harajuku.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.MoPubManager;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.activity.BgmPickerActivity;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.CategoryClipListActivity;
import tv.talmelix.harajuku.ui.activity.CategoryPickerActivity;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.ChannelPickerActivity;
import tv.talmelix.harajuku.ui.activity.ChannelPostedUserListActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.CropImageActivity;
import tv.talmelix.harajuku.ui.activity.DistributeVideoActivity;
import tv.talmelix.harajuku.ui.activity.EcItemInfoActivity;
import tv.talmelix.harajuku.ui.activity.FollowFollowerListActivity;
import tv.talmelix.harajuku.ui.activity.FortuneClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.FortuneDetailActivity;
import tv.talmelix.harajuku.ui.activity.FortuneSettingActivity;
import tv.talmelix.harajuku.ui.activity.ImageCropActivity;
import tv.talmelix.harajuku.ui.activity.InvitationCodeActivity;
import tv.talmelix.harajuku.ui.activity.InviteFriendsActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.LiveCategoryPickerActivity;
import tv.talmelix.harajuku.ui.activity.LiveHandleActivity;
import tv.talmelix.harajuku.ui.activity.LiveInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.LiveShopPickerActivity;
import tv.talmelix.harajuku.ui.activity.LiveShopProductPickerActivity;
import tv.talmelix.harajuku.ui.activity.LiveVideoActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.LotteryActivity;
import tv.talmelix.harajuku.ui.activity.MailLoginActivity;
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity;
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MoreChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MultiLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.ui.activity.MyListActivity;
import tv.talmelix.harajuku.ui.activity.NotificationSettingActivity;
import tv.talmelix.harajuku.ui.activity.OrderCompleteActivity;
import tv.talmelix.harajuku.ui.activity.OrderConfirmActivity;
import tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PlacePickerActivity;
import tv.talmelix.harajuku.ui.activity.PointClipListActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PostPreviewActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.ProfileEditActivity;
import tv.talmelix.harajuku.ui.activity.QrReaderActivity;
import tv.talmelix.harajuku.ui.activity.QuickRecordingCameraActivity;
import tv.talmelix.harajuku.ui.activity.SchemeConsumeActivity;
import tv.talmelix.harajuku.ui.activity.SearchActivity;
import tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.ShopInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.SnsListActivity;
import tv.talmelix.harajuku.ui.activity.SplashActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.activity.UserChannelListActivity;
import tv.talmelix.harajuku.ui.activity.WebFeatureActivity;

/**
 * An activity must be listed in injects before a graph containing this module can inject it. The
 * same list appears as member keys in ActivityModule$$ModuleAdapter, so the two must match.
 */
@Module(addsTo = AppModule.class, injects = {
        MainActivity.class, SplashActivity.class, ProfileActivity.class, ProfileEditActivity.class,
        LoginActivity.class, CropImageActivity.class, BrowserActivity.class, ClipDetailActivity.class,
        TagClipListActivity.class, PlacePickerActivity.class, SearchActivity.class, MailLoginActivity.class,
        MailSignUpActivity.class, MailSettingTopActivity.class, ChannelDetailActivity.class,
        ChannelPostedUserListActivity.class, CategoryPickerActivity.class, ChannelPickerActivity.class,
        MainChannelListActivity.class, CategoryClipListActivity.class, NotificationSettingActivity.class,
        LanguagePickerActivity.class, QrReaderActivity.class, MyListActivity.class, PostInfoEditActivity.class,
        FortuneSettingActivity.class, FortuneDetailActivity.class, FollowFollowerListActivity.class,
        UserChannelListActivity.class, SnsListActivity.class, ImageCropActivity.class, LiveVideoActivity.class,
        DistributeVideoActivity.class, LiveInfoEditActivity.class, LiveCategoryPickerActivity.class,
        LiveShopPickerActivity.class, LiveShopProductPickerActivity.class, SchemeConsumeActivity.class,
        LiveHandleActivity.class, MutedClipListActivity.class,
        MultiLineTextEditActivity.class, SingleLineTextEditActivity.class, ShopInfoEditActivity.class,
        EcItemInfoActivity.class, ShippingInfoEditActivity.class, PaymentInfoEditActivity.class,
        OrderConfirmActivity.class, OrderCompleteActivity.class, PointClipListActivity.class,
        InvitationCodeActivity.class, InviteFriendsActivity.class, LotteryActivity.class,
        BgmPickerActivity.class, FortuneClipDetailActivity.class, MoreChannelListActivity.class,
        PostPreviewActivity.class, QuickRecordingCameraActivity.class, WebFeatureActivity.class}, library = true)
public class ActivityModule {

    // The single activity this module serves. Every provider returns it or builds from it, so a
    // module instance belongs to exactly one activity.
    private final AppCompatActivity activity;

    // There is no null check, so a null activity is stored as given and later returned by
    // provideContext and provideActivity.
    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    // Returns the activity itself as a Context under @ForActivity. Code that asks for this
    // qualifier receives the activity, while the @ForApplication Context stays a separate binding.
    @Provides
    @ForActivity
    Context provideContext() {
        return activity;
    }

    // Singleton within the graph holding this module, so the manager is built on first request and
    // reused. It keeps whatever favoriteCategory value was stored at that moment.
    @Provides
    @Singleton
    public MoPubManager provideMoPubManager(
            @ForActivity Context context,
            SharedPreferences sharedPreferences
    ) {
        // Wraps the shared preferences under the key "favoriteCategory" and reads it once with
        // get(). The manager receives the string, not the preference, so later writes to that key
        // never reach the cached manager.
        StringPreference preference = new StringPreference(sharedPreferences, "favoriteCategory");
        return new MoPubManager(context, preference.get());
    }

    // Public and unqualified, so every AppCompatActivity injection in this graph gets the activity
    // passed to the constructor. It is not singleton, but it returns the identical object each
    // time.
    @Provides
    public AppCompatActivity provideActivity() {
        return activity;
    }
}
