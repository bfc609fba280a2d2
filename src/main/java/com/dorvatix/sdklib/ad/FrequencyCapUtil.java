/*
 * Parses cap arrays and checks them against delivery counts read through DeliveryCountDAO.
 */
package com.dorvatix.sdklib.ad;

import com.dorvatix.sdklib.log.DeliveryCountDAO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class FrequencyCapUtil {

    /**
     * Returns true at the first cap for which countSince(id, cap, from) is at least the cap's
     * count; e.g. 3 against a cap of 3 is reached. An empty list is never capped.
     */
    static Boolean isCapReached(String id,
                                ArrayList<FrequencyCap> list,
                                Long from) {
        Boolean rvalue = false;

        DeliveryCountDAO dao = new DeliveryCountDAO();

        for (FrequencyCap cap : list) {
            Integer count = dao.countSince(id, cap, from);
            if (count >= cap.getCount()) {
                rvalue = true;
                break;
            }
        }

        return rvalue;
    }

    /**
     * A null array gives an empty list, and entries that are not valid cap objects are skipped
     * while the rest are kept.
     */
    static ArrayList<FrequencyCap> parseCaps(JSONArray array) {

        ArrayList<FrequencyCap> rvalue = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try{
                    rvalue.add(new FrequencyCap(array.getJSONObject(i)));
                } catch (JSONException e) {
                }
            }
        }
        return rvalue;
    }
}
