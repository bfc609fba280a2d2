/*
 * Event bus that hands each posted object to the current subscribers of one shared subject.
 */
package tv.talmelix.harajuku.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private final Subject<Object, Object> subject;

    public RxBus() {
        // SerializedSubject lets post be called from several threads, and PublishSubject delivers
        // only events posted after a subscriber joins.
        this.subject = new SerializedSubject<>(PublishSubject.create());
    }

    public Observable<Object> getSubject() {
        return subject;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

}
