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

/**
 * Every activity listed here can be member-injected from this graph, and an activity left off the
 * list fails to inject. addsTo makes this graph extend the AppModule graph, so bindings such as
 * SharedPreferences come from the parent.
 */
@Module(addsTo = AppModule.class, injects = {
        }, library = true)
public class ActivityModule {

    // The one activity this graph belongs to. Both the Context binding and the activity binding
    // return this same instance.
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    // The @ForActivity qualifier keeps this context apart from the @ForApplication context that
    // ApiModule requests.
    @Provides
    @ForActivity
    Context provideContext() {
        return activity;
    }

    // There is one instance per graph built with this module. The favourite category is read only
    // once, when the manager is first requested, so the manager never sees later changes to that
    // preference.
    @Provides
    @Singleton
    public MoPubManager provideMoPubManager(
            @ForActivity Context context,
            SharedPreferences sharedPreferences
    ) {
        // This key must match the key the favourite category is stored under. A missing value
        // yields whatever StringPreference returns by default.
        StringPreference preference = new StringPreference(sharedPreferences, "favoriteCategory");
        return new MoPubManager(context, preference.get());
    }

    // Any unqualified request for AppCompatActivity resolves to the module's activity.
    @Provides
    public AppCompatActivity provideActivity() {
        return activity;
    }
}
