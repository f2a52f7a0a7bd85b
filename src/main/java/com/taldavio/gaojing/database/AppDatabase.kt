/*
 * Room database with only the train station table, at schema version 2 with schema export on; Room
 * generates the DAO accessor.
 */
package com.taldavio.gaojing.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.taldavio.gaojing.database.dao.TrainStationInfoDao
import com.taldavio.gaojing.database.entity.TrainStationInfo

@Database(entities = [TrainStationInfo::class], version = 2, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract fun trainStationInfoDao(): TrainStationInfoDao
}
