/*
 * Writes each reported position into the shared Int ref, replacing the previous value.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import kotlin.jvm.internal.Ref

internal class IntRefSetter(private val ref: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        ref.element = pos
    }
}
