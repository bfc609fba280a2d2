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

/**
 * Extends the application graph with bindings tied to one activity. library = true means bindings
 * that the listed classes never use do not cause a graph error. Each activity listed here must be
 * injected through a graph that holds this module.
 */
@Module(
        addsTo = AppModule.class,
        library = true,
        injects = {
                }
)
public class ActivityModule {

    // There is one module per activity, and every provider below returns this instance or an
    // object taken from it.
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }


    // The qualifier keeps this activity context apart from any unqualified Context binding.
    @Provides
    @ForActivity
    Context provideContext() {
        return activity;
    }

    // Singleton scope caches the manager once for the graph holding this module, so
    // "favoriteCategory" is read only once. Later preference changes do not reach a manager that
    // already exists.
    @Provides
    @Singleton
    public MoPubManager provideMoPubManager(@ForActivity Context context, SharedPreferences preferences) {
        StringPreference pref = new StringPreference(preferences, "favoriteCategory");
        return new MoPubManager(context, pref.get());
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    public AppCompatActivity provideActivity() {
        return activity;
    }

    @Provides
    @ForActivity
    public FragmentManager provideFragmentManager() {
        // Unscoped, so each injection asks the activity again and gets its current support
        // fragment manager.
        return activity.getSupportFragmentManager();
    }

    @Provides
    public Window provideWindow() {
        // Unscoped, so each injection reads the activity's window at that moment.
        return activity.getWindow();
    }

    @Provides
    @ForActivity
    ActionBar provideActionbar() {
        // Returns null when the activity has no support action bar, so dependents must handle
        // null.
        return activity.getSupportActionBar();
    }

}
