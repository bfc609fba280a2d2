/*
 * Single-method callback interface; onAdFailed takes no arguments and returns nothing.
 */
package tv.talmelix.harajuku.ui.util;

public interface LodeoAdFailedListener {
    void onAdFailed();
}
