package tv.talmelix.harajuku.v3.data.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A clip in the my-list of a user who is not logged in. */
@Entity(tableName = "LocalMyListModel", indices = [Index("clipSq")])
data class LocalMyList(@PrimaryKey val clipSq: Int, val registerDate: String)
