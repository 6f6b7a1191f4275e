package norsaria.driver.mobileapp.ui.main

/**
 * The screen side of bohumDriverInfoFlow (BohumDriverInfoHandler is the view model side): the
 * driver's insurance name goes to the drawer header.
 */
internal class BohumInfoHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(bohumTypeName: String) {
        activity.drawerMenuHeaderBinding?.tvwBohumInfo?.text = bohumTypeName
    }
}
