package com.nordador.watchmaker.architectures.rooms;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBDao;
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel;
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBDao;
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel;

/**
 * The app's local Room database: the cached user and watch info that the detail and my-page view models read.
 * Room's processor writes AppDatabase_Impl and the DAO implementations from it (app/pom.xml, "room-compile").
 */
@Database(entities = {UserInfoDBModel.class, WatchInfoDBModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract UserInfoDBDao getUserInfoDBDao();

    public abstract WatchInfoDBDao getWatchInfoDBDao();

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database.db").build();
                }
            }
        }
        return instance;
    }
}
