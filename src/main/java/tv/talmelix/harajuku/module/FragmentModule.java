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
import tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.dialog.KindPickerDialog;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog;
import tv.talmelix.harajuku.ui.dialog.PointGetDialog;
import tv.talmelix.harajuku.ui.dialog.PostClipDialog;
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog;
import tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog;

/**
 * Module for a child graph that serves fragments and dialogs. Because of addsTo, any binding not
 * provided here is resolved from the ActivityModule graph. Every class injected through this graph
 * must appear in this list, or Dagger throws at runtime when asked to inject it. The adapter's
 * INJECTS keys must name the same classes. library = true means bindings that nothing injects are
 * not reported as errors.
 */
@dagger.Module(
        addsTo = ActivityModule.class,
        library = true,
        injects = {
                AppRateManager.RateDialog.class,
                HyperClipShareDialog.class,
                AlertDialog.class,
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
                BirthdayPickerDialog.class,
                }
)
public class FragmentModule {
    // Every binding reads through this reference, so the graph built from this module keeps the
    // fragment reachable for as long as the graph lives.
    private Fragment fragment;

    // This only stores the fragment. Each binding reads the activity or the child manager when it
    // is requested, not here, so the fragment may still be unattached at this point.
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    // Scoped with @Singleton in this graph, so the first request resolves the context and every
    // later request reuses it. The value is the application context, not the activity, so holders
    // may keep it past the activity's lifetime.
    @Provides
    @ForFragment
    @Singleton
    public Context getApplicationContext2() {
        // getActivity() returns null while the fragment is detached. The first request must
        // therefore come after attach, or this throws NullPointerException.
        return fragment.getActivity().getApplicationContext();
    }

    // Not scoped, so every request reads the activity's manager again. @ForFragment is the only
    // thing that keeps it apart from the child manager, which has the same type.
    @Provides
    @ForFragment
    public FragmentManager getSupportFragmentManager2() {
        // This is the activity-level manager, so transactions made with it act on the activity's
        // fragments, not on fragments nested in this one. The same attach precondition as above
        // applies.
        return fragment.getActivity().getSupportFragmentManager();
    }

    // This manager handles fragments nested inside this fragment. Only @ForChildFragmentManager
    // keeps it apart from the activity manager.
    @Provides
    @ForChildFragmentManager
    public FragmentManager getChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }


    // The host activity is cast to AppCompatActivity, so any other host type throws
    // ClassCastException. getSupportActionBar() returns null when the activity has no action bar,
    // so injected values can be null. The value is read again on every request.
    @Provides
    @ForFragment
    ActionBar getActionBar() {
        return (((AppCompatActivity) fragment.getActivity()).getSupportActionBar());
    }
}
