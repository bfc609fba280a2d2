/*
 * POST request whose body is a JSON log payload holding a timestamp, a fixed SDK version string,
 * OS details, user and app identifiers, a message, a code and a trace. The constructor builds the
 * payload once. LogPayloadBuilder then adds optional campaign ids and info through putField before
 * build returns the same request. A JSON failure leaves the payload null; after that, further
 * fields are skipped and getBody returns null.
 */
package com.dorvatix.sdklib.log;

import android.os.Build;

import com.android.volley.Request;
import com.dorvatix.sdklib.App;
import com.dorvatix.sdklib.Constant;
import com.dorvatix.sdklib.O8Request;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.util.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LogPayloadRequest implements O8Request {

    private JSONObject payload;

    LogPayloadRequest(String userId, App app, String message, Integer code, String trace) {
        payload = buildPayload(userId, app, message, code, trace);
    }

    private JSONObject buildPayload(String userId, App app, String message, Integer code, String trace) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("ts", TimeUtil.getTimestamp());
            payload.put("sv", "2.1.1");
            payload.put("os", Constant.getOsName());
            payload.put("osv", Build.VERSION.RELEASE);
            payload.put("uid", userId);
            payload.put("ai", app.getAppId());
            payload.put("ak", app.getAppKey());

            // A null message is sent as an empty string so the msg key is present; trace is
            // handled the same way.
            if (message == null) {
                message = "";
            }

            payload.put("msg", message);
            // JSONObject.put with a null value removes the key, so a null code or user id is
            // simply absent from the payload.
            payload.put("code", code);

            if (trace == null) {
                trace = "";
            }

            payload.put("trace", trace);
        } catch (JSONException e) {
            payload = null;
        }

        return payload;
    }

    /**
     * Once the payload is null, later fields are ignored instead of throwing.
     */
    private void putField (String key, Object value) {
        if (payload != null) {
            try {
                payload.put(key, value);
            } catch (JSONException e) {
                payload = null;
            }
        }
    }

    @Override
    public String getUrl() {
        return Constant.getLogUrl();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public JSONObject getBody() {
        return payload;
    }

    static class LogPayloadBuilder {
        LogPayloadRequest payload;

        LogPayloadBuilder(String userId, App app, String message, Integer code, String trace) {
            payload = new LogPayloadRequest(userId, app, message, code, trace);
        }

        LogPayloadBuilder withCampaign (Campaign campaign) {
            // The campaign ids are added only when the payload was built successfully.
            payload.putField("faid", campaign.getFlightAdId());
            payload.putField("fid", campaign.getFlightId());
            payload.putField("cid", campaign.getCampaignId());
            return this;
        }

        LogPayloadBuilder withInfo (String info) {
            payload.putField("info", info);
            return this;
        }

        LogPayloadRequest build () {
            return payload;
        }
    }
}
