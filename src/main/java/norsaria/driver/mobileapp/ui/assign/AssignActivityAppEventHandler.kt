/*
 * Passes each app event unchanged to handleAppEvent, adding no logic.
 */
package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.event.AppEvent

internal suspend fun AssignActivity.onAppEvent(event: AppEvent) {
    handleAppEvent(event)
}
