package com.nordador.watchmaker.architectures.rooms

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBDao
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBDao
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel

// The app's local Room database: the cached user and watch info that the detail and my-page view models read
@Database(entities = [UserInfoDBModel::class, WatchInfoDBModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract val userInfoDBDao: UserInfoDBDao

    abstract fun getWatchInfoDBDao(): WatchInfoDBDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database.db")
                    .build().also { instance = it }
            }
    }
}
