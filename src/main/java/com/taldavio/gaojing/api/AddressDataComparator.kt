/*
 * Sorts train station records by their letter field alone; compareValues ranks a null letter
 * before any value.
 */
package com.taldavio.gaojing.api

import com.taldavio.gaojing.database.entity.TrainStationInfo
import kotlin.comparisons.compareValues

class AddressDataComparator : Comparator<TrainStationInfo> {
    public override fun compare(
        first: TrainStationInfo,
        second: TrainStationInfo
    ): Int {
        return compareValues(first.letter, second.letter)
    }
}
