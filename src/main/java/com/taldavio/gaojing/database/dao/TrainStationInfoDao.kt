/*
 * Declares Room's suspend queries for the TrainStationInfo table: full and paged reads, lookup by
 * id, prefix search on station or city, exact station match, inserts that replace conflicting
 * rows, updates, deletes and a row count. Each method is a suspend function, so it must be called
 * from a coroutine.
 */
package com.taldavio.gaojing.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.taldavio.gaojing.database.entity.TrainStationInfo

@Dao
interface TrainStationInfoDao {
    @Query("Select * From TrainStationInfo")
    suspend fun getAll(): List<TrainStationInfo>

    /**
     * Offset paging: with limit 20 and offset 40, rows 41 to 60 come back.
     */
    @Query("Select * From TrainStationInfo Limit :limit Offset :offset")
    suspend fun getAllByPage(limit: Int, offset: Int): List<TrainStationInfo>

    @Query("Select * From TrainStationInfo Where id=:id")
    suspend fun getById(id: Int): TrainStationInfo

    @Update
    suspend fun update(vararg trainStationInfo: TrainStationInfo)

    /**
     * REPLACE means a row with the same primary key is replaced. The returned Long is the row id
     * that Room reports for the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trainStationInfo: TrainStationInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun inserts(trainStationInfo: List<TrainStationInfo>)

    /**
     * The argument gets '%' appended, so "北" matches every station name starting with "北". Any %
     * or _ inside the argument also acts as a wildcard.
     */
    @Query("Select * From TrainStationInfo Where `trainStation` LIKE :trainStation || '%'")
    suspend fun searchTrainStation(trainStation: String): List<TrainStationInfo>

    @Query("Select * From TrainStationInfo Where `trainStation`=:trainStation")
    suspend fun getTrainStation(trainStation: String): List<TrainStationInfo>

    @Query("Select * From TrainStationInfo Where `city` LIKE :city || '%'")
    suspend fun searchCity(city: String): List<TrainStationInfo>

    @Delete
    suspend fun delete(vararg trainStationInfo: TrainStationInfo)

    /**
     * Deletes by primary key without needing an entity instance.
     */
    @Query("Delete From TrainStationInfo where id=:id")
    suspend fun delete(id: Int)

    /**
     * id is the primary key, so this counts every row.
     */
    @Query("Select count(id) from TrainStationInfo")
    suspend fun getCount():Int
}
