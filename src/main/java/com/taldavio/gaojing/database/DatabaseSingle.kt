/*
 * Lazily builds one Room database named TrainTickets.db for the process, from the application
 * context, and drops and rebuilds it when a migration is missing.
 */
package com.taldavio.gaojing.database

import androidx.room.Room
import com.taldavio.gaojing.base.BaseApplication
import kotlin.LazyThreadSafetyMode

class DatabaseSingle private constructor() {
    val db: AppDatabase =
        Room.databaseBuilder(
            BaseApplication.getInstance(),
            AppDatabase::class.java, "TrainTickets.db"
        ).fallbackToDestructiveMigration() // 版本变更时删除并重建数据库
            .build()

    companion object {
        // Synchronized lazy initialization means that concurrent first calls still build only one
        // instance; BaseApplication.onCreate must have run first.
        private val lazyInstance: DatabaseSingle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseSingle()
        }
        fun getInstance(): DatabaseSingle = lazyInstance
    }
}
