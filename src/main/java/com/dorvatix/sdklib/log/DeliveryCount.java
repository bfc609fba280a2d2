/*
 * Base for delivery count rows. The stored id is the subclass prefix followed by the numeric id,
 * so 'F' and 7 give "F7"; the timestamp and count are set afterwards through their setters.
 */
package com.dorvatix.sdklib.log;

public abstract class DeliveryCount {
    private final String id;
    private Long timestamp;
    private Integer count;

    public DeliveryCount(Integer id, Character idPrefix) {
        // A null id throws NullPointerException here.
        this.id = idPrefix + id.toString();
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }
}
