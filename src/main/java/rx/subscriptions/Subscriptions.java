package rx.subscriptions;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Utility class for {@link Subscription} maintenance.
 */
public final class Subscriptions {
    // typesafe singleton of an already unsubscribed Subscription
    private static final Unsubscribed a = new Unsubscribed();

    /**
     * Throwing here means even a reflective call cannot create an instance of this static-only
     * holder.
     */
    private Subscriptions() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Creates a new {@link Subscription} through {@link BooleanSubscription}.
     *
     * @return a new {@link Subscription}.
     */
    public static Subscription a() {
        return BooleanSubscription.a();
    }

    /**
     * Creates a {@link Subscription} through {@link BooleanSubscription} for the given action.
     *
     * @param unsubscribe action handed to the created {@link BooleanSubscription}.
     * @return a {@link Subscription} built from the specified {@link Action0}.
     */
    public static Subscription a(final Action0 unsubscribe) {
        return BooleanSubscription.a(unsubscribe);
    }

    /**
     * Returns a {@link Subscription} which has already unsubscribed.
     *
     * @return a {@link Subscription} which has already unsubscribed.
     */
    public static Subscription b() {
        // Every call hands back the same shared instance, so no new object is allocated.
        return a;
    }

    /**
     * Already unsubscribed Subscription.
     */
    static final class Unsubscribed implements Subscription {

        /**
         * Doing nothing is correct: there is nothing to release, so repeated calls are harmless.
         */
        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

    }
}
