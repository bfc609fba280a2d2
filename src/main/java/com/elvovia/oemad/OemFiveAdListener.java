package com.elvovia.oemad;

/**
 * 広告のライフサイクルイベントを受け取ります。
 */
public interface OemFiveAdListener {
    /**
     * 広告のロードが完了した際に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdLoaded(OemFiveAdInterface ad);

    /**
     * 広告の処理にエラーが発生した場合に呼び出されます。
     *
     * @param ad   広告
     * @param code エラーの種別
     */
    void onAdError(OemFiveAdInterface ad, ErrorCode code);

    /**
     * 広告が閉じられた時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdClosed(OemFiveAdInterface ad);

    /**
     * 広告がクリックされた時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdClicked(OemFiveAdInterface ad);

    /**
     * 広告が開始された時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdStarted(OemFiveAdInterface ad);

    /**
     * 広告が終了した時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdCompleted(OemFiveAdInterface ad);

    /**
     * 広告が一時停止された時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdPaused(OemFiveAdInterface ad);

    /**
     * 広告の一時停止が解除された時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdResumed(OemFiveAdInterface ad);

    /**
     * 広告が表示された時に呼び出されます。
     *
     * @param ad 広告
     */
    void onAdShown(OemFiveAdInterface ad);

    /**
     * エラーコード
     */
    enum ErrorCode {
        /**
         * ネットワークからのデータ取得、データ送信の失敗
         */
        NETWORK_ERROR,

        /**
         * 表示する広告がキャッシュにないエラー
         */
        NO_CACHED_AD,


        /**
         * 入稿された広告が一つも無いエラー
         */
        NO_FILL,

        /**
         * applicationId が無効
         */
        BAD_APP_ID,

        /**
         * ストレージからのデータ取得、データ保存の失敗
         */
        STORAGE_ERROR,

        /**
         * SDK内部のエラー
         */
        INTERNAL_ERROR,

        /**
         * Androidのバージョンが未対応のエラー
         */
        UNSUPPORTED_OS_VERSION,

        /**
         * 現在の状態で行える処理ではないエラー
         */
        INVALID_STATE,

        /**
         * slotId が無効
         */
        BAD_SLOT_ID,

        /**
         * 広告の表示が抑制されたエラー
         */
        SUPPRESSED;

        /**
         * 各エラーコードをint型に変換します。
         *
         * @return エラーを表す0以上の整数値
         */
        public final int getCode() {
            // Codes are fixed per constant rather than taken from ordinal(), so reordering the
            // enum does not change them. NETWORK_ERROR through BAD_SLOT_ID map to 1 through 9.
            switch (this) {
                case NETWORK_ERROR: return 1;
                case NO_CACHED_AD: return 2;
                case NO_FILL: return 3;
                case BAD_APP_ID: return 4;
                case STORAGE_ERROR: return 5;
                case INTERNAL_ERROR: return 6;
                case UNSUPPORTED_OS_VERSION: return 7;
                case INVALID_STATE: return 8;
                case BAD_SLOT_ID: return 9;
                // SUPPRESSED has no case of its own, so it returns 0, as any constant without a
                // case would.
                default: return 0;
            }
        }
    }
}
