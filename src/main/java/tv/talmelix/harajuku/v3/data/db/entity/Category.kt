package tv.talmelix.harajuku.v3.data.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A favourite category, ordered by num. */
@Entity(tableName = "CategoryModel", indices = [Index("cateId"), Index("num")])
data class Category(@PrimaryKey val cateId: Int, val cateName: String, val num: Int)
