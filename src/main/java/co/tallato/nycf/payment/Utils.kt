package co.tallato.nycf.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combine two LiveData and return a single LiveData that gets updated whenever one of the two
 * changes its value.
 *
 * @param liveData the second LiveData
 * @param block execution block that gets called whenever one of the two [LiveData] changes its
 * value.
 */
inline fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    crossinline block: (T?, K?) -> R
): LiveData<R> {
    // Emits nothing until either source emits; a source that has no value yet reaches the block as
    // null.
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        // Both current values are read, so the block always gets the latest pair.
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}
