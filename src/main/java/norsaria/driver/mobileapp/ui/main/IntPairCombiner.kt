/*
 * Packs two Int values into a Pair in argument order, with slat first.
 */
package norsaria.driver.mobileapp.ui.main

class IntPairCombiner {
    suspend operator fun invoke(slat: Int, sry: Int): Pair<Int, Int> {
        return Pair(slat, sry)
    }
}
