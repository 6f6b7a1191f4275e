/*
 * Turns a run-list sort mode number into the label text shown on the run sorting view, with a
 * fixed label for each of the modes 0 to 6.
 */
package norsaria.driver.mobileapp.ui.main

internal class RunSortTypeHandler(
    private val activity: MainActivity
) {
    // Shows the label of the current run-list sort order
    suspend operator fun invoke(sortMode: Int) {
        // Any mode outside 0 to 6, negative values included, falls back to the same label as mode
        // 0.
        when (sortMode) {
            0 -> activity.binding.tvwOrderRunSorting.text = "접수순▲"
            1 -> activity.binding.tvwOrderRunSorting.text = "접수순▼"
            2 -> activity.binding.tvwOrderRunSorting.text = "진행순▲"
            3 -> activity.binding.tvwOrderRunSorting.text = "진행순▼"
            4 -> activity.binding.tvwOrderRunSorting.text = "거리순"
            5 -> activity.binding.tvwOrderRunSorting.text = "묶음접수순▲"
            6 -> activity.binding.tvwOrderRunSorting.text = "묶음접수순▼"
            else -> activity.binding.tvwOrderRunSorting.text = "접수순▲"
        }
    }
}
