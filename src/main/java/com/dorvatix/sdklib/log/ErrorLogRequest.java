package com.dorvatix.sdklib.log;

import com.dorvatix.sdklib.App;

/**
 * Log record of an SDK error; built through the inherited LogPayloadBuilder.
 */
class ErrorLogRequest extends LogPayloadRequest {
    ErrorLogRequest(String userId, App app, String message, Integer code, String trace) {
        super(userId, app, message, code, trace);
    }
}
