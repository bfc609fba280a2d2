/*
 * Concrete ad view on top of BaseVideoAdView, adding two teardown paths, mute control and a
 * measure pass. closeAndRelease stops the player, notifies the close listener, detaches the view
 * and clears it from LDOStateController. destroy resets the ad controller first, does the same
 * steps, then releases the player instead of stopping it.
 */
package jp.co.valmedex.lodeo;

import android.content.Context;
import android.view.ViewGroup;

import jp.co.valmedex.lodeo.internal.BaseVideoAdView;

/**
 * @desc 動画広告SDKの広告部を表現するView
 */
public class LDOVideoAdView extends BaseVideoAdView {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public LDOVideoAdView(Context context) {
        super(context);
    }

    /**
     * 広告の停止+親Viewからの除去
     */
    public void closeAndRelease(){
        // Requires a non-null player.
        player.stop();
        // In LDOFullScreenAdView this listener empties the backdrop, which holds this view, so the
        // parent lookup after it may find none.
        if(closeListener != null)
            closeListener.onResult(this);
        ViewGroup parent = (ViewGroup) getParent();
        if(parent != null) parent.removeView(this);

        LDOStateController.getInstance().clearCurrentView(this);

    }

    /**
     * 音声のミュート設定を変更する
     * @param muted ミュートするかどうか
     * @return 設定に成功したかどうか
     */
    public boolean setMuted(boolean muted){
        // Returns the player's own result for the change.
        return player.setMuted(muted);
    }

    /**
     * リソースを解放し、親Viewから取り除く
     */
    public void destroy() {

        if(adController != null)
            adController.reset();

        // As in closeAndRelease, a view created by LDOFullScreenAdView also triggers
        // delegate.onClosed when destroyed.
        if(closeListener != null)
            closeListener.onResult(this);

        ViewGroup parent = (ViewGroup)(getParent());
        if(parent != null) parent.removeView(this);
        LDOStateController.getInstance().clearCurrentView(this);

        // The player is released last, after the view is detached and unregistered.
        if (player != null){
            player.release();
        }
    }

    /* (非 Javadoc)
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize =  MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        // Each branch rebuilds the incoming spec unchanged, and any other mode leaves 0.
        if(widthMode == MeasureSpec.EXACTLY){
            width = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        }else if(widthMode == MeasureSpec.UNSPECIFIED){
            width = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        }else if(widthMode == MeasureSpec.AT_MOST){
            width = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        }

        if(heightMode == MeasureSpec.EXACTLY){
            height = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }else if(heightMode == MeasureSpec.UNSPECIFIED){
            height = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }else if(heightMode == MeasureSpec.AT_MOST){
            height = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }

        // super.onMeasure gets the same specs and, by the onMeasure contract, stores its own
        // measured size, replacing the value set here.
        setMeasuredDimension(width, height);
        super.onMeasure(width, height);
    }
}
