/*
 * Delivery count keyed by a campaign id with the prefix 'C', so 42 is stored as "C42".
 */
package com.dorvatix.sdklib.log;

public class CampaignDeliveryCount extends DeliveryCount {
    public CampaignDeliveryCount(Integer count) {
        super(count, 'C');
    }
}
