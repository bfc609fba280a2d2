/*
 * Room database of version 1 holding four tables: favourite categories, the local my-list,
 * followed users and like counts. Room supplies each DAO.
 */
package tv.talmelix.harajuku.v3.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import tv.talmelix.harajuku.v3.data.db.dao.CategoryDao
import tv.talmelix.harajuku.v3.data.db.dao.FollowUserDao
import tv.talmelix.harajuku.v3.data.db.dao.LikeCountDao
import tv.talmelix.harajuku.v3.data.db.dao.LocalMyListDao
import tv.talmelix.harajuku.v3.data.db.entity.Category
import tv.talmelix.harajuku.v3.data.db.entity.FollowUser
import tv.talmelix.harajuku.v3.data.db.entity.LikeCount
import tv.talmelix.harajuku.v3.data.db.entity.LocalMyList

@Database(entities = [Category::class, LocalMyList::class, FollowUser::class, LikeCount::class], version = 1)
abstract class CChannelDb : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
    abstract fun localMyListDao(): LocalMyListDao
    abstract fun followUserDao(): FollowUserDao
    abstract fun likeCountDao(): LikeCountDao

    /**
     * Empties the four tables in one transaction, so either all are cleared or none are. The names
     * must match each entity's table name: two are set by tableName, and the other two default to
     * the class name.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction(Runnable {
            for (table in arrayOf("CategoryModel", "LocalMyListModel", "FollowUser", "LikeCount")) db.execSQL("DELETE FROM `$table`")
        })
    }
}
