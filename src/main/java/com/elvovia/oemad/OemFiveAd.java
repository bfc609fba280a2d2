package com.elvovia.oemad;

import android.content.Context;

/**
 * 広告全体のライフサイクルを管理します。
 */
public abstract class OemFiveAd {
  /**
   * 広告全体のライフサイクルを管理するシングルトンを取得します。
   *
   * @return シングルトン
   */
  public static OemFiveAd getInstance() {
    // The instance comes from AdSdkFacade; this class keeps no instance of its own.
    return AdSdkFacade.getInstance();
  }

  /**
   * 広告全体のライフサイクルを管理するシングルトンを初期化します。
   *
   * @param context コンテキスト
   * @param config  初期設定
   */
  public static void initialize(Context context, OemFiveAdConfig config) {
    OemFiveAd.class.getName();
    new Throwable();
    // All setup is passed to AdSdkFacade with the context and config as given.
    AdSdkFacade.initialize(context, config);
  }

  /**
   * ミュート状態を設定します。
   */
  public abstract void setMuted(boolean mute);
}
