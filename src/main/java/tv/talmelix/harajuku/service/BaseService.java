/*
 * Android service base that builds a per-service Dagger graph on create and drops it on destroy,
 * so getObjectGraph returns null before onCreate and after onDestroy.
 */
package tv.talmelix.harajuku.service;

import android.app.Service;

import dagger.ObjectGraph;

import tv.talmelix.harajuku.module.Injector;
import tv.talmelix.harajuku.module.ServiceModule;

public abstract class BaseService extends Service implements Injector {
    private ObjectGraph graph;

    protected Object[] getModules() {
        return new Object[]{new ServiceModule(this)};
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return graph;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application must implement Injector or this cast throws; subclasses may override
        // getModules to add modules to the extended graph.
        graph = ((Injector) getApplication()).getObjectGraph().plus(getModules());
        graph.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        graph = null;
    }
}
