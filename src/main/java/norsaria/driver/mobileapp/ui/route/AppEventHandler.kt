/*
 * Forwards each app event from a suspending caller to the activity's handleAppEvent.
 */
package norsaria.driver.mobileapp.ui.route

import norsaria.driver.mobileapp.event.AppEvent

suspend fun MapRouteActivity.onAppEvent(event: AppEvent) = handleAppEvent(event)
