/*
 * Turns a coded string into one of three delivery count kinds, chosen by its first character.
 */
package com.dorvatix.sdklib.log;

class DeliveryCountFactory {
    static DeliveryCount parse (String value) {
        // The count is parsed first, so "A12" gives 12, and a non-numeric tail throws
        // NumberFormatException whatever the letter is.
        Integer count = Integer.parseInt(value.substring(1));
        Character type = value.charAt(0);

        switch (type) {
            case 'A':
                return new FlightAdDeliveryCount(count);

            case 'F':
                return new FlightDeliveryCount(count);

            case 'C':
                return new CampaignDeliveryCount(count);
        }

        // An unknown letter, as in "X5", yields null.
        return null;
    }
}
