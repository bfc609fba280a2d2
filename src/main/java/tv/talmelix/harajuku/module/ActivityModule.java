/*
 * Dagger 1 module built around a single AppCompatActivity that supplies that activity, its
 * context, support fragment manager, window and action bar, and a MoPubManager to the activities
 * listed in injects. It is declared to add to AppModule's graph and as a library, so individual
 * activities need not use every binding. provideMoPubManager consumes the @ForActivity Context,
 * which is this same activity, together with SharedPreferences that the module itself does not
 * provide. Each module instance holds the one activity passed to its constructor, so every
 * provider here reflects that activity.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Window;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.MoPubManager;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.CategoryClipListActivity;
import tv.talmelix.harajuku.ui.activity.CategoryPickerActivity;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.ChannelPickerActivity;
import tv.talmelix.harajuku.ui.activity.ChannelPostedUserListActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.CropImageActivity;
import tv.talmelix.harajuku.ui.activity.EcItemInfoActivity;
import tv.talmelix.harajuku.ui.activity.FortuneDetailActivity;
import tv.talmelix.harajuku.ui.activity.FortuneSettingActivity;
import tv.talmelix.harajuku.ui.activity.InvitationCodeActivity;
import tv.talmelix.harajuku.ui.activity.InviteFriendsActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.LotteryActivity;
import tv.talmelix.harajuku.ui.activity.MailLoginActivity;
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity;
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MultiLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.MyListActivity;
import tv.talmelix.harajuku.ui.activity.NotificationSettingActivity;
import tv.talmelix.harajuku.ui.activity.OrderCompleteActivity;
import tv.talmelix.harajuku.ui.activity.OrderConfirmActivity;
import tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PlacePickerActivity;
import tv.talmelix.harajuku.ui.activity.PointClipListActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.ProfileEditActivity;
import tv.talmelix.harajuku.ui.activity.QrReaderActivity;
import tv.talmelix.harajuku.ui.activity.SearchActivity;
import tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.ShopInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.SplashActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;

/**
 * The order of the injects list is mirrored by the INJECTS array in the generated adapter.
 */
@Module(
        addsTo = AppModule.class,
        library = true,
        injects = {
                MainActivity.class,
                SplashActivity.class,
                ProfileActivity.class,
                ProfileEditActivity.class,
                LoginActivity.class,
                CropImageActivity.class,
                BrowserActivity.class,
                ClipDetailActivity.class,
                MultiLineTextEditActivity.class,
                SingleLineTextEditActivity.class,
                TagClipListActivity.class,
                PlacePickerActivity.class,
                ShopInfoEditActivity.class,
                SearchActivity.class,
                MailLoginActivity.class,
                MailSignUpActivity.class,
                MailSettingTopActivity.class,
                ChannelDetailActivity.class,
                ChannelPostedUserListActivity.class,
                CategoryPickerActivity.class,
                ChannelPickerActivity.class,
                MainChannelListActivity.class,
                CategoryClipListActivity.class,
                NotificationSettingActivity.class,
                LanguagePickerActivity.class,
                EcItemInfoActivity.class,
                ShippingInfoEditActivity.class,
                PaymentInfoEditActivity.class,
                OrderConfirmActivity.class,
                OrderCompleteActivity.class,
                PointClipListActivity.class,
                QrReaderActivity.class,
                InvitationCodeActivity.class,
                InviteFriendsActivity.class,
                LotteryActivity.class,
                MyListActivity.class,
                PostInfoEditActivity.class,
                FortuneSettingActivity.class,
                FortuneDetailActivity.class,
        }
)
public class ActivityModule {

    // Every provider method reads from this activity, so a module instance should not outlive the
    // activity it wraps.
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }


    @Provides
    @ForActivity
    Context provideContext() {
        // Returns the activity itself as the Context. The @ForActivity qualifier keeps it separate
        // from any unqualified Context binding.
        return activity;
    }

    @Provides
    @Singleton
    public MoPubManager provideMoPubManager(@ForActivity Context context, SharedPreferences preferences) {
        // The "favoriteCategory" value is read when the manager is provided. Because the binding
        // is @Singleton, later changes to the preference do not reach an already-built
        // MoPubManager in the same graph.
        StringPreference pref = new StringPreference(preferences, "favoriteCategory");
        return new MoPubManager(context, pref.get());
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    public AppCompatActivity provideActivity() {
        // This binding is unqualified and unscoped, so every injection point gets this same
        // activity reference.
        return activity;
    }

    @Provides
    @ForActivity
    public FragmentManager provideFragmentManager() {
        // The binding is not scoped, so each injection calls getSupportFragmentManager again on
        // the activity.
        return activity.getSupportFragmentManager();
    }

    @Provides
    public Window provideWindow() {
        // The binding returns the activity's current Window, read each time the binding is
        // provided.
        return activity.getWindow();
    }

    @Provides
    @ForActivity
    ActionBar provideActionbar() {
        // getSupportActionBar returns null when the activity has no action bar, so injected fields
        // may be null.
        return activity.getSupportActionBar();
    }

}
