/*
 * Public SDK entry point that adds inflating an app-supplied layout and initialization on top of
 * the inherited interstitial calls. setLayoutId stores a layout resource that inflateView later
 * inflates; while it is 0, inflateView returns null.
 */
package jp.co.valmedex.lodeo;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.valmedex.libs.log.Logger;
import jp.co.valmedex.lodeo.setup.SdkInitializer;

/**
 * @desc SDKのエントリポイント。
 */
public class LDOVideoAdSDK extends LDOVideoAdSDK02Interstitial {

    private static int layoutId = 0;

    public static View inflateView(Context context, ViewGroup parent){

        View v = null;

        if(layoutId == 0) return v;
        LayoutInflater inflater;

        try {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root the attachToRoot flag is ignored, and the view comes back detached,
            // without layout params from its XML root.
            v = inflater.inflate(layoutId, null, true);
        } catch (Exception e) {
            Logger.log("debug UIControlView couldn't inflate");
            e.printStackTrace();
        }

        return v;
    }

    public static void setLayoutId(int layoutId){
        LDOVideoAdSDK.layoutId = layoutId;
    }

    /**
     * SDK初期化エントリポイント<br>
     * API 16未満では何もしない
     * @param sdkKeys {@link String} SDKキー
     * @param context {@link Context} コンテキスト
     */
    public static void initialize(String[] sdkKeys, Context context) {

        // Below API 16 neither the logger nor the SDK initializer runs.
        if (Build.VERSION.SDK_INT >= 16) {
            Logger.init(context.getApplicationContext());
            SdkInitializer.init(context);
        }
    }
}
