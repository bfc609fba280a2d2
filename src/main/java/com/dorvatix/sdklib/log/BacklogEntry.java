/*
 * Holds a request as a URL, a method and a JSON body so it can be stored and replayed as an
 * O8Request. The copying constructor reads each value from the source once. The three-argument
 * constructor and the setters rebuild an entry from a stored row.
 */
package com.dorvatix.sdklib.log;

import com.dorvatix.sdklib.O8Request;

import org.json.JSONObject;

class BacklogEntry implements O8Request {

    private String url;
    private Integer method;
    private JSONObject body;
    private Long timestamp;

    /**
     * Stays null until it is set from a stored row's _id.
     */
    private Integer entryId;

    BacklogEntry(O8Request request) {
        url = request.getUrl();
        body = request.getBody();
        method = request.getMethod();
    }

    BacklogEntry(String url, Integer method, JSONObject body) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getMethod() {
        return method;
    }

    @Override
    public JSONObject getBody() {
        return body;
    }

    Integer getEntryId() {
        return entryId;
    }

    void setEntryId(Integer value) {
        entryId = value;
    }

    void setTimestamp(Long value) {
        timestamp = value;
    }
}
