/*
 * Koin builds one Room database in the file cchannel.db and hands out each of its four DAOs as a
 * singleton.
 */
package tv.talmelix.harajuku.v3.di

import android.app.Application
import androidx.room.Room
import org.koin.dsl.module
import tv.talmelix.harajuku.v3.data.db.CChannelDb

val dbModule = module {
    single { Room.databaseBuilder(get<Application>(), CChannelDb::class.java, "cchannel.db").build() }
    single { get<CChannelDb>().categoryDao() }
    single { get<CChannelDb>().localMyListDao() }
    single { get<CChannelDb>().followUserDao() }
    single { get<CChannelDb>().likeCountDao() }
}
