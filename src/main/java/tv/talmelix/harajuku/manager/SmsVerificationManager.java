/*
 * Provides an injectable, no-argument manager whose requestVerificationCode returns an Observable
 * built from an empty emitter body.
 */
package tv.talmelix.harajuku.manager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SmsVerificationManager {
    @Inject
    public SmsVerificationManager() {
    }

    public Observable<String> requestVerificationCode() {
        // The source never emits.
        return Observable.create(emitter -> {

        });
    }
}
