/*
 * Holds the endpoint URL from which CapacityManager fetches trip schedules.
 */
package co.tallato.nycf.extras

const val TRIP_SCHEDULE_URL: String =
        "https://assets.ferry-operator.example/ferryTripReducedData.json"
