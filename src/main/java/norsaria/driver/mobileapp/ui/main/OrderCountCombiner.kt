package norsaria.driver.mobileapp.ui.main

/**
 * The result is (all, running), and the order matters because both are plain Ints.
 */
internal class OrderCountCombiner {
    // The third count is received but not part of the result
    suspend operator fun invoke(
        all: Int,
        running: Int,
        done: Int
    ): Pair<Int, Int> = Pair<Int, Int>(all, running)
}
