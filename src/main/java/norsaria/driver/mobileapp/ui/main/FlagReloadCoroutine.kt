/*
 * Re-inserts the standard texts into their repository only when isReload is true.
 */
package norsaria.driver.mobileapp.ui.main

suspend fun flagReloadCoroutine(activity: MainActivity, isReload: Boolean) = with(activity) {
    if (isReload) {
        insertStandardTextRepository()
    }
}
