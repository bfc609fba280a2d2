/*
 * Lazily created singleton that remembers the video ad view most recently marked as current.
 */
package jp.co.valmedex.lodeo;

public class LDOStateController {

    private static LDOStateController instance = null;

    private LDOVideoAdView currentView;

    public static LDOStateController getInstance(){
        if(instance == null)
            instance = new LDOStateController();

        return instance;
    }

    public void setCurrentView(LDOVideoAdView v){
        currentView = v;
    }

    /**
     * Clears only when the given view is the stored one, so an older view's cleanup can't unset a
     * newer view.
     */
    public void clearCurrentView(LDOVideoAdView videoAd){
        if(currentView == videoAd)
            currentView = null;
    }

}
