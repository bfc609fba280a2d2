/*
 * Maps each incoming error either to a timer that fires after delayMillis or, once the retry
 * budget is spent, back to that same error; call adapts applyRetry to the untyped Func1 interface.
 */
package tv.talmelix.harajuku.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryWithDelay implements Func1 {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts errors across every call on this instance and is never reset.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    public Observable<?> applyRetry(final Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> handleError(throwable));
    }

    private Observable<?> handleError(final Throwable throwable) {
        // Because the count is incremented first, maxRetries 3 delays after the first two errors
        // and re-emits the third.
        if (++retryCount < maxRetries) {
            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
        }
        return Observable.error(throwable);
    }

    @Override
    public Object call(Object observable) {
        return applyRetry((Observable<? extends Throwable>) observable);
    }

}
