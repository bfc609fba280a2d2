/*
 * Notified when the landing page hands off to a browser, fails to load, or closes.
 */
package jp.co.valmedex.lodeo;

public interface ILDOLPDelegate {
    void onBrowserOpen();
    void onFail();
    void onClose();
}
