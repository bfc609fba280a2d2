package tv.talmelix.harajuku.di;

import androidx.fragment.app.Fragment;

import dagger.Module;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.ui.dialog.AlertDialog;
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog;
import tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.PointGetDialog;
import tv.talmelix.harajuku.ui.dialog.PostClipDialog;
import tv.talmelix.harajuku.ui.dialog.PushReminderDialog;
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog;
import tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog;

@Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                // authorize 認証
                // general 一般
                // search 検索
                // mail メールアドレスでログイン
                // channel チャンネル
                // notification お知らせ
                // search 検索
                // clipDetail 動画の詳細
                // mylist マイリスト
                // notification
                // mylist マイリスト
                // post 投稿
                // report 報告
                // ClipDetail クリップの詳細
                // 共通
                // Dialog side
                AppRateManager.RateDialog.class,
                HyperClipShareDialog.class,
                AlertDialog.class,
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
                // Dialog side
                BirthdayPickerDialog.class,
                PushReminderDialog.class,
                FortuneCoachDialog.class,

                HyperLiveShareDialog.class,
                })
public class FragmentModule {
    // The fragment this module instance was built for. No @Provides method in this class exposes
    // it, so injected classes cannot receive it by type from this module.
    private Fragment fragment;

    // One instance per fragment, built with the fragment about to be injected. The argument is
    // stored as given, with no null check.
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
