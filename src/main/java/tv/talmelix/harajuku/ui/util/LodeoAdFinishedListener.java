/*
 * Single-method callback interface; onAdFinished takes no arguments and returns nothing.
 */
package tv.talmelix.harajuku.ui.util;

public interface LodeoAdFinishedListener {
    void onAdFinished();
}
