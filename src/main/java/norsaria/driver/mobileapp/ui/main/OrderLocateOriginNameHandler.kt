package norsaria.driver.mobileapp.ui.main

internal class OrderLocateOriginNameHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(name: String) {
        // Shown in the drawer header; skipped while the header is not bound yet.
        activity.drawerMenuHeaderBinding?.tvwDriverLocateOrder?.text = name
    }
}
