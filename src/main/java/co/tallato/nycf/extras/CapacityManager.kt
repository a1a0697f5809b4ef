/*
 * Caches a GTFS ferry trip schedule and derives capacity figures for one trip at a given stop.
 * getFerrySchedule fetches the map on the IO scheduler, delivers it on the main thread and
 * replaces the cache. getFerryTrpSchedule returns null until a fetch succeeds. It writes its
 * results into the shared cached object, so each call overwrites the figures from the previous
 * call.
 */
package co.tallato.nycf.extras

import co.tallato.nycf.model.gtfs_2.GtfsFerryTripSchedule
import co.tallato.nycf.model.gtfs_2.GtfsTrip
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Singleton
class CapacityManager(private val app: FerryApp) {
    /**
     * Null until the first successful fetch; a failed fetch leaves the previous value in place.
     */
    private var ferryTripSchedule: GtfsFerryTripSchedule? = null
    fun getFerryTrpSchedule(tripId: String, stopSequence: Int): GtfsFerryTripSchedule? {
        try {
            val mTrip = ferryTripSchedule?.ferryTripSchedule?.entries?.firstOrNull { it.key == tripId }?.value

            // Keeps only stops before stopSequence, so 4 keeps sequences 1 to 3. A non-numeric
            // sequence throws here, and the catch below handles it.
            var listOfCurrentStoppingTimes = mTrip?.stop_times?.filter { it.stop_sequence.toInt() <= stopSequence - 1 }
                ?.sortedBy { it.stop_sequence.toInt() }

            // last throws if no kept stop has categories, including an empty list, so control goes
            // to the catch.
            val lastStopTime =
                listOfCurrentStoppingTimes?.last { it.capacities.categories.isNotEmpty() }

            val categories = lastStopTime?.capacities?.categories ?: listOf()
            // Each capacity is the count minus its _LEFT count, with a missing key counting as 0.
            // For example, ADULTS 150 and ADULTS_LEFT 40 give 110.
            ferryTripSchedule?.capacityAdults =
                (categories.firstOrNull { it.key == "ADULTS" }?.count
                    ?: 0) - (categories.firstOrNull { it.key == "ADULTS_LEFT" }?.count ?: 0)
            ferryTripSchedule?.capacityBikes =
                (categories.firstOrNull { it.key == "BIKES" }?.count
                    ?: 0) - (categories.firstOrNull { it.key == "BIKES_LEFT" }?.count ?: 0)
            ferryTripSchedule?.capacityChildren =
                (categories.firstOrNull { it.key == "CHILDREN" }?.count
                    ?: 0) - (categories.firstOrNull { it.key == "CHILDREN_LEFT" }?.count ?: 0)
            ferryTripSchedule?.capacityWheelChairs =
                (categories.firstOrNull { it.key == "WHEELCHAIRS" }?.count
                    ?: 0) - (categories.firstOrNull { it.key == "WHEELCHAIRS_LEFT" }?.count ?: 0)

            // Totals are copied directly, or 0 when the key is absent.
            ferryTripSchedule?.totalBikes =
                categories.firstOrNull { it.key == "TOTAL_BIKES" }?.count ?: 0
            ferryTripSchedule?.totalPassengers =
                categories.firstOrNull { it.key == "TOTAL_PASSENGERS" }?.count ?: 0
            ferryTripSchedule?.totalWheelChairs =
                categories.firstOrNull { it.key == "TOTAL_WHEELCHAIRS" }?.count ?: 0
            ferryTripSchedule?.vessel_maximum =
                categories.firstOrNull { it.key == "VESSEL_MAXIMUM" }?.count ?: 0
        } catch (ex: Exception) {
            // Returns a fresh schedule built from an empty map rather than the cached one.
            return GtfsFerryTripSchedule(emptyMap())
        }

        return ferryTripSchedule
    }

    /**
     * The caller's disposable owns the request, so clearing it cancels the fetch.
     */
    fun getFerrySchedule(mCompositeDisposable: CompositeDisposable) {
        mCompositeDisposable.add(
            app.restApiManager.gtfsRestApi.fetchGtfsTripSchedule(TRIP_SCHEDULE_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Map<String, GtfsTrip>>() {
                    override fun onSuccess(gtfsFerryTripSchedule: Map<String, GtfsTrip>) {
                        ferryTripSchedule = GtfsFerryTripSchedule(gtfsFerryTripSchedule)

                    }

                    // Errors are only printed, and the cache is left unchanged.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )
    }
}
