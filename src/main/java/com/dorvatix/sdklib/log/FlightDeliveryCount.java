/*
 * Delivery count for a flight id with the prefix 'F', so 7 is stored as "F7".
 */
package com.dorvatix.sdklib.log;

public class FlightDeliveryCount extends DeliveryCount {
    public FlightDeliveryCount(Integer id) {
        super(id, 'F');
    }
}
