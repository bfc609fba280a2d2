/*
 * Binds an RxJava Observable to the lifecycle of a fragment or dialog and delivers its items on
 * the Android main thread. bindLifecycle holds the only logic; the other public methods are
 * aliases that pass their arguments straight to it.
 */
package tv.talmelix.harajuku.util;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import tv.talmelix.harajuku.ui.dialog.IRxDialog;

public class AppObservable {
    private AppObservable() {
        // no instance
    }

    /**
     * The owner is typed as Object so any caller can pass itself; an unsupported type fails at
     * once with a RuntimeException instead of returning an unbound stream.
     */
    public static <T> Observable<T> bindLifecycle(final Object object, final Observable<T> observable) {
        final LifecycleTransformer transformer;
        // The first matching type wins, checked in this order.
        if (object instanceof RxFragment) {
            transformer = ((RxFragment) object).bindToLifecycle();
        } else if (object instanceof RxDialogFragment) {
            transformer = ((RxDialogFragment) object).bindToLifecycle();
        } else if (object instanceof IRxDialog) {
            transformer = ((IRxDialog) object).bindToLifecycle();
        } else {
            throw new RuntimeException("You must extends RxFragment or RxDialogFragment.");
        }
        // The lifecycle transformer is applied first and the main-thread switch after it, so every
        // alias returns a stream that is both bound and observed on the main thread.
        return observable.compose(transformer)
                .observeOn(AndroidSchedulers.mainThread());
    }

    // The same binding under the other names the callers use.

    public static <T> Observable<T> bindFragment(final Object fragment, final Observable<T> observable) {
        return bindLifecycle(fragment, observable);
    }

    public static <T> Observable<T> bindToFragment(final Object fragment, final Observable<T> observable) {
        return bindLifecycle(fragment, observable);
    }

    public static <T> Observable<T> bindDialog(final Object dialog, final Observable<T> observable) {
        return bindLifecycle(dialog, observable);
    }

    public static <T> Observable<T> bindToLifecycle(final Object object, final Observable<T> observable) {
        return bindLifecycle(object, observable);
    }

    public static <T> Observable<T> bind(final Object object, final Observable<T> observable) {
        return bindLifecycle(object, observable);
    }

    public static <T> Observable<T> observe(final Object object, final Observable<T> observable) {
        return bindLifecycle(object, observable);
    }
}
