/*
 * Keeps a live listener on the "nycf_ads" node of Firebase Realtime Database and turns each update
 * into one ad to show. The listener is attached in init and removed in onCleared. Each decoded map
 * goes through switchMap, which keeps ads whose time window covers now and that have an image URL,
 * then emits one of them at random, or null. The loading and error LiveData report how the
 * listener ended.
 */
package co.tallato.nycf.composables

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import javax.inject.Inject
import kotlin.random.Random

class HouseAdsViewModel @Inject constructor(
) : ViewModel() {
    /**
     * Starts true and turns false on the first data or cancellation, whichever comes first.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading
    private var _homeAdsFromFirebase = MutableLiveData<Map<String, HouseAdModel>>()
    private var _firebaseError = MutableLiveData<String>()
    val firebaseError: LiveData<String> = _firebaseError
    val typeIndicator =
        object : GenericTypeIndicator<Map<String, HouseAdModel>?>() {}
    private var database: DatabaseReference
    private var adsListener: ValueEventListener? = null

    init {
        database = FirebaseDatabase.getInstance().reference
        loadHomeAds()
    }

    /**
     * Listen for the change in the home ads data from the database "nycf_ads".
     */
    private fun loadHomeAds() {
        adsListener = database.child("nycf_ads").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                _loading.postValue(false)
                try {
                    // An empty node decodes to null, which adToDisplay treats as zero ads and
                    // answers with null.
                    val gtHomeAdFromFirebase: Map<String, HouseAdModel>? =
                            dataSnapshot.getValue(typeIndicator)
                    _homeAdsFromFirebase.postValue(gtHomeAdFromFirebase)
                } catch (e: Exception) {
                    // An empty map after a decode failure makes adToDisplay emit null instead of
                    // keeping an older ad.
                    _homeAdsFromFirebase.postValue(emptyMap())
                    _firebaseError.postValue(e.message ?: "Failed : Data could be malformed!")
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                _loading.postValue(false)
                _firebaseError.postValue(databaseError.message)
            }
        })
    }

    override fun onCleared() {
        // Uses the same child path as loadHomeAds so the listener is detached from the node it was
        // added to.
        adsListener?.let { database.child("nycf_ads").removeEventListener(it) }
        adsListener = null
        super.onCleared()
    }

    /**
     * The time window is checked only when a new map arrives. A missing start_ts counts as 0 and
     * passes, while a missing end_ts counts as 0 and fails.
     */
    val adToDisplay: LiveData<HouseAdModel?> =
        _homeAdsFromFirebase.switchMap { gtHomeAdFromFirebase ->
            liveData {
                // Get the All Home Ads stored in the database
                val listOfHomeAdToDisplayDynamically = gtHomeAdFromFirebase?.map { it.value }?.toList()
                    // Check Active Window using start and end time
                    ?.filter { (it.start_ts ?: 0L) <= System.currentTimeMillis() && (it.end_ts ?: 0L) >= System.currentTimeMillis() }
                    // Make sure it has an image and not otherwise
                    ?.filter { !TextUtils.isEmpty(it.ads_image_url) }
                // With 3 qualifying ads, count is 3, and getRandomNumber(3) returns 0, 1 or 2,
                // which are all valid indexes.
                when(val count = listOfHomeAdToDisplayDynamically?.size ?: 0) {
                    0 ->  {
                        emit(null)
                    }
                    else -> {
                        emit(listOfHomeAdToDisplayDynamically?.get(getRandomNumber(count)))
                    }
                }
            }
        }

    /**
     * The result lies in [0, to), and a to of zero or less throws.
     */
    fun getRandomNumber(to:Int =3): Int {
        return Random.nextInt(to)
    }
}
