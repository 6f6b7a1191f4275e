/*
 * Dialog listener that ends the intro screen when OK is pressed, while cancel and center are
 * ignored.
 */
package norsaria.driver.mobileapp.ui.intro

import norsaria.driver.mobileapp.custom.CustomDialogListener

class IntroExitDialogListener(private val intro: Intro) : CustomDialogListener {
    override fun onOkClickListener() {
        intro.finishIntro()
    }

    override fun onCancelClickListener() {

    }

    override fun onCenterClickListener() {

    }
}
