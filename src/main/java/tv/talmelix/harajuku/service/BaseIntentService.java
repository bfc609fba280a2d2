/*
 * Gives IntentService subclasses a per-service Dagger object graph. onCreate extends the
 * application's graph with the modules from createModules and injects the service, and onDestroy
 * drops the graph. getApplication() must return an Injector.
 */
package tv.talmelix.harajuku.service;

import android.app.IntentService;

import dagger.ObjectGraph;

import tv.talmelix.harajuku.module.Injector;
import tv.talmelix.harajuku.module.ServiceModule;

/**
 * Dagger 対応とする挙動を共通とした {@code IntentService}
 */
public abstract class BaseIntentService extends IntentService implements Injector {

	private ObjectGraph objectGraph;

	public BaseIntentService(String name) {
		super(name);
	}

	/**
	 * Subclasses may override this to add modules; the default supplies a ServiceModule bound to
	 * this service.
	 */
	protected Object[] createModules() {
		return new Object[]{new ServiceModule(this)};
	}

	@Override
	public ObjectGraph getObjectGraph() {
		return objectGraph;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		objectGraph = ((Injector) getApplication()).getObjectGraph().plus(createModules());
		objectGraph.inject(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		objectGraph = null;
	}

}
