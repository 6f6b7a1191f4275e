/*
 * Suspending Boolean callback that shows an auto-move or auto-unmove message box only when the
 * state flips, remembering the last value in a caller-supplied ref.
 */
package norsaria.driver.mobileapp.ui.route

import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.R

internal class MoveStateMessageCollector(
    private val lastMoving: Ref.BooleanRef,
    private val activity: MapRouteActivity,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(moving: Boolean) {
        // Only show a message when the auto-move state actually changes.
        if (moving != lastMoving.element) {
            lastMoving.element = moving
            if (moving) {
                activity.showMessageBox(activity.getString(R.string.text_map_auto_move))
            } else {
                activity.showMessageBox(activity.getString(R.string.text_map_auto_unmove))
            }
        }
    }

}
