/*
 * Dialog listener whose OK button asks Intro to request a login, while cancel and center do
 * nothing.
 */
package norsaria.driver.mobileapp.ui.intro

import norsaria.driver.mobileapp.custom.CustomDialogListener

class DebugBrandDialogListener : CustomDialogListener {
    /**
     * Must be assigned before OK is pressed, or the lateinit access throws.
     */
    lateinit var intro: Intro

    override fun onOkClickListener() {
        intro.requestLogin()
    }

    override fun onCancelClickListener() {
    }

    override fun onCenterClickListener() {

    }
}
