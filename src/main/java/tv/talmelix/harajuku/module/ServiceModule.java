/*
 * Dagger 1 module that extends the application graph from AppModule with bindings tied to one
 * Service, and lists UpdateService as a type it can inject.
 */
package tv.talmelix.harajuku.module;

import android.app.Service;
import androidx.core.app.NotificationManagerCompat;

import dagger.Module;
import dagger.Provides;

import tv.talmelix.harajuku.service.UpdateService;

/**
 * {@link android.app.Service} 上のインジェクションを提供します
 */
@Module(
        addsTo = tv.talmelix.harajuku.di.AppModule.class, library = true,
        injects = {
                UpdateService.class
        }
)
public class ServiceModule {

	private final Service service;

	public ServiceModule(Service service) {
		this.service = service;
	}

	@Provides
	NotificationManagerCompat provideNotificationManager() {
		// The Service is kept only to reach its application context here.
		return NotificationManagerCompat.from(service.getApplicationContext());
	}

}
