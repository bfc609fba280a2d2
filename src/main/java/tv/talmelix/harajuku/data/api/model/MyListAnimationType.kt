/*
 * Pairs a numeric code with a drawable resource for each animation and resolves a code back to its
 * constant.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.annotation.DrawableRes
import java.util.NoSuchElementException
import tv.talmelix.harajuku.R

enum class MyListAnimationType(private val num: Int, @DrawableRes val resId: Int) {
    NONE(0, 0), SCALE(1, R.drawable.anim_myclip_added_searchresult), HEART_BEAT(2, R.drawable.anim_heart);

    companion object {
        /**
         * Overloads the generated valueOf(String) by scanning the constants for a matching num, so
         * valueOf(2) gives HEART_BEAT and valueOf(3) throws.
         */
        fun valueOf(num: Int): MyListAnimationType {
            for (t in values()) {
                if (t.num == num) {
                    return t
                }
            }

            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
