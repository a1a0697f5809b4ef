/*
 * Yields the second pair's value only when the first two keys are both blank, else null; a list
 * with fewer than two elements throws.
 */
package com.talreria.profiling

object BlankPairFilter : Function1<List<Pair<String, Int>>, Int?> {
    override fun invoke(list: List<Pair<String, Int>>): Int? {
        val (firstKey, _) = list[0]

        val (secondKey, secondValue) = list[1]

        return if (firstKey.isBlank() && secondKey.isBlank()) secondValue else null
    }
}
