/*
 * Room entity for one station row (station name, city, letter) that is also Parcelable, so it can
 * be passed between Android components. The parcel read constructor and writeToParcel must keep
 * the same field order.
 */
package com.taldavio.gaojing.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TrainStationInfo")
data class TrainStationInfo(
    var trainStation: String,
    var city: String,
    var letter: String
) : Parcelable {
    /**
     * Left at 0, the key is generated by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Reads strings in the order writeToParcel wrote them, then the id. The !! throws if a string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
        id = parcel.readInt()
    }

    /**
     * Creates an empty row with blank strings and id 0.
     */
    constructor():this("","",""){
        id=0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainStation)
        parcel.writeString(city)
        parcel.writeString(letter)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainStationInfo> {
        override fun createFromParcel(parcel: Parcel): TrainStationInfo {
            return TrainStationInfo(parcel)
        }

        override fun newArray(size: Int): Array<TrainStationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
