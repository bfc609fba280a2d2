package com.elvovia.oemad;

/**
 * Either an ad or the error why there is none.
 */
class AdResult {
    final Ad ad;
    final OemFiveAdListener.ErrorCode errorCode;

    AdResult(Ad ad, OemFiveAdListener.ErrorCode errorCode) {
        this.ad = ad;
        this.errorCode = errorCode;
    }

    boolean isError() {
        return errorCode != null;
    }
}
