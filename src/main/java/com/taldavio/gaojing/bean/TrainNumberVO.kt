package com.taldavio.gaojing.bean

/**
 * Answer of the train-data service's train-number query, read with Gson: the train's first and
 * last station and its stops in running order.
 */
class TrainNumberVO {
    /**
     * Defaults keep result and list non-null when Gson finds them missing. An explicit JSON null
     * still overrides them.
     */
    var result: Result = Result()

    class Result {
        var trainno: String = ""
        var startstation: String = ""
        var endstation: String = ""
        var list: List<Content> = ArrayList()

        /**
         * One stop: stoptime is in minutes, costtimetxt is the running time from the first station.
         */
        class Content {
            var station: String = ""
            var arrivaltime: String = ""
            var departuretime: String = ""
            var stoptime: String = ""
            var costtimetxt: String = ""
        }
    }
}
