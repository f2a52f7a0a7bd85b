/*
 * Date record with a name, display text and date string that can be passed between Android
 * components as a Parcelable.
 */
package com.taldavio.gaojing.bean

import android.os.Parcel
import android.os.Parcelable

data class DateInfo(var dateName: String, var dateShow: String, var date: String) : Parcelable {
    constructor() : this("", "", "")

    /**
     * Reads the three strings in the same order writeToParcel writes them; the !! throws if a null
     * string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateName)
        parcel.writeString(dateShow)
        parcel.writeString(date)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateInfo> {
        override fun createFromParcel(parcel: Parcel): DateInfo {
            return DateInfo(parcel)
        }

        override fun newArray(size: Int): Array<DateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
