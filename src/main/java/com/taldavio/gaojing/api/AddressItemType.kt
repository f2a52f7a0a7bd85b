/*
 * Holds the full generic type MutableList<TrainStationInfo> so Gson can parse a JSON array into
 * it.
 */
package com.taldavio.gaojing.api

import com.taldavio.gaojing.database.entity.TrainStationInfo
import com.google.gson.reflect.TypeToken

class AddressItemType : TypeToken<MutableList<TrainStationInfo>>()
