/*
 * Room table LikeCount, storing one count per clip sequence, which is its key.
 */
package tv.talmelix.harajuku.v3.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LikeCount(@PrimaryKey val clipSequence: Int, val count: Int)
