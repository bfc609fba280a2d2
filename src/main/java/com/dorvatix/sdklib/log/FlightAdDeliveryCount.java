/*
 * Delivery count for a flight ad id with the prefix 'A', so 7 is stored as "A7".
 */
package com.dorvatix.sdklib.log;

public class FlightAdDeliveryCount extends DeliveryCount {
    public FlightAdDeliveryCount(Integer id) {
        super(id, 'A');
    }
}
