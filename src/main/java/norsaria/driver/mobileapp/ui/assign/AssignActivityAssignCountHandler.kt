/*
 * Writes the assign label and count onto the order-assign button, e.g. "<assign> 3"; a negative
 * count leaves its text unchanged.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.R

internal suspend fun AssignActivity.showAssignCount(count: Int) {
    if (count >= 0) {
        binding.btnOrderAssign.text =
            String.format("%s %d", getString(R.string.assign), count)
    }
}
