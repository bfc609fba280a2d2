/*
 * Room queries on the LocalMyListModel table: row count, every row, and deleting all rows. Each
 * query runs on the caller's thread.
 */
package tv.talmelix.harajuku.v3.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import tv.talmelix.harajuku.v3.data.db.entity.LocalMyList

@Dao
abstract class LocalMyListDao {
    @Query("select count(*) from LocalMyListModel")
    abstract fun count(): Int

    @Query("select * from LocalMyListModel")
    abstract fun getAll(): List<LocalMyList>

    @Query("delete from LocalMyListModel")
    abstract fun deleteAll()
}
