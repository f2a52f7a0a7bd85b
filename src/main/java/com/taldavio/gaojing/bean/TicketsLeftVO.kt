package com.taldavio.gaojing.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Answer of the train-data service's ticket query, read with Gson: result.content holds one entry
 * per train leg between the two requested stations.
 */
class TicketsLeftVO {
    /**
     * Gson builds this through the no-arg constructor, so a field missing from the JSON keeps its
     * default. An explicit JSON null still overwrites it despite the non-null type.
     */
    var result: Result = Result()

    class Result {
        var content: List<Content> = ArrayList()

        /**
         * One train leg. Seat counts (num*) and prices (price*) are strings; "-" marks a seat class
         * the train does not sell. ed/yd/sw/wz: second class, first class, business, standing;
         * yz/yw1/rw1: hard seat, hard sleeper, soft sleeper.
         */
        class Content() : Parcelable {
            var trainno: String = ""
            var type: String = ""
            var station: String = ""
            var endstation: String = ""
            var departuretime: String = ""
            var arrivaltime: String = ""
            var departstation: String = ""
            var terminalstation: String = ""
            var costtime: String = ""
            var numed: String = ""
            var numyd: String = ""
            var numsw: String = ""
            var numwz: String = ""
            var numyz: String = ""
            var numyw1: String = ""
            var numrw1: String = ""
            var priceed: String = ""
            var priceyd: String = ""
            var pricesw: String = ""
            var pricewz: String = ""
            var priceyz: String = ""
            var priceyw1: String = ""
            var pricerw1: String = ""

            /**
             * Fields are read in the order writeToParcel writes them.
             */
            constructor(parcel: Parcel) : this() {
                // The index order is the wire format shared with writeToParcel. A new field needs
                // the same index in both places.
                val v = parcel.createStringArray()!!
                trainno = v[0]; type = v[1]; station = v[2]; endstation = v[3]
                departuretime = v[4]; arrivaltime = v[5]; departstation = v[6]; terminalstation = v[7]
                costtime = v[8]; numed = v[9]; numyd = v[10]; numsw = v[11]; numwz = v[12]
                numyz = v[13]; numyw1 = v[14]; numrw1 = v[15]; priceed = v[16]; priceyd = v[17]
                pricesw = v[18]; pricewz = v[19]; priceyz = v[20]; priceyw1 = v[21]; pricerw1 = v[22]
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Written as one string array that the parcel constructor unpacks by position, so
                // this order must not change on its own.
                parcel.writeStringArray(
                    arrayOf(
                        trainno, type, station, endstation,
                        departuretime, arrivaltime, departstation, terminalstation,
                        costtime, numed, numyd, numsw, numwz,
                        numyz, numyw1, numrw1, priceed, priceyd,
                        pricesw, pricewz, priceyz, priceyw1, pricerw1
                    )
                )
            }

            // 0 because no file descriptors are written.
            override fun describeContents(): Int {
                return 0
            }

            // Android looks up a static field named CREATOR. Naming the companion CREATOR provides
            // it.
            companion object CREATOR : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                    return Content(parcel)
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
