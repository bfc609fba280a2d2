/*
 * Room DAO that CChannelDb.followUserDao returns; DbModule shares one instance.
 */
package tv.talmelix.harajuku.v3.data.db.dao

import androidx.room.Dao

@Dao
abstract class FollowUserDao
