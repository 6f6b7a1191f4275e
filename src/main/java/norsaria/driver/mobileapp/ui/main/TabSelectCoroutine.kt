/*
 * Selects the given tab; the body calls no suspending function.
 */
package norsaria.driver.mobileapp.ui.main

import com.google.android.material.tabs.TabLayout

suspend fun tabSelectCoroutine(tab: TabLayout.Tab) {
    tab.select()
}
