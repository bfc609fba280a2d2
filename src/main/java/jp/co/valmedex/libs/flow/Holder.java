package jp.co.valmedex.libs.flow;

/**
 * Holds one value and hands it to a callback: onResult runs only when filter passes.
 */
public class Holder<T> {
    private final T value;

    public Holder(T value) {
        this.value = value;
    }

    public void apply(Callback<T> callback) {
        if (callback.filter(value)) {
            callback.onResult(value);
        }
    }
}
