package com.talreria.profiling

/**
 * Returns the items lying strictly between the two indices held by the given pair.
 */
class ListSliceFunction(private val items: ArrayList<Any?>) :
    (List<Any?>) -> List<Any?> {

    override fun invoke(bounds: List<Any?>): List<Any?> {
        // Both bounds are exclusive, so bounds [2, 6] yield the items at indices 3, 4 and 5.
        return items.slice((bounds[0] as Number).toInt() + 1..<(bounds[1] as Number).toInt())
    }
}
