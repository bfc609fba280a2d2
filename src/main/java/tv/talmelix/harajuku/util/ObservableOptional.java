/*
 * Helpers that bridge nullable values to RxJava Observables and to annimon Optional, treating null
 * as absence.
 */
package tv.talmelix.harajuku.util;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class ObservableOptional {
    private ObservableOptional() {

    }

    public static <T> Observable<T> toObservable(@Nullable T value) {
        if (value == null) {
            // Null becomes an Observable that completes without emitting.
            return Observable.empty();
        }
        return Observable.just(value);
    }

    public static <T> void subscribeIfPresent(@Nullable T value, Action1<T> hasValueAction, Action0 elseAction) {
        if (value == null) {
            elseAction.call();
        } else {
            // hasValueAction runs synchronously through Observable.just; elseAction runs only for
            // null.
            Observable.just(value).subscribe(hasValueAction);
        }
    }

    public static <T> Optional<T> of(T value) {
        return Optional.of(value);
    }

    public static <T> Optional<T> ofNullable(@Nullable T value) {
        return Optional.ofNullable(value);
    }
}
