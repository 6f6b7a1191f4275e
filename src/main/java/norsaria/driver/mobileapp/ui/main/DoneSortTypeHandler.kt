package norsaria.driver.mobileapp.ui.main

internal class DoneSortTypeHandler(
    private val activity: MainActivity
) {
    // Only sort mode 1 is ascending; every other value shows descending
    suspend operator fun invoke(sortMode: Int) {
        // Unlike the run-list handler, unknown values fall back to the descending label.
        when (sortMode) {
            1 -> activity.binding.tvwOrderDoneSorting.text = "완료순▲"
            else -> activity.binding.tvwOrderDoneSorting.text = "완료순▼"
        }
    }
}
