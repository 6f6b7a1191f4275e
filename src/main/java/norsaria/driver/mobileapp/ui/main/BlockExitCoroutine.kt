/*
 * Shows the block toast, then exits the app through MainActivity.
 */
package norsaria.driver.mobileapp.ui.main

import norsaria.driver.mobileapp.R

suspend fun blockExitCoroutine(activity: MainActivity) = with(activity) {
    showToast(getString(R.string.block))

    exitApp()
}
