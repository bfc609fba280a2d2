/*
 * Holds one RxBus, created when the class loads, and returns it to every caller.
 */
package tv.talmelix.harajuku.util;

public class RxBusProvider {

    private static final RxBus instance;

    static {
        instance = new RxBus();
    }

    private RxBusProvider() {
    }

    public static RxBus getInstance() {
        return instance;
    }

}
