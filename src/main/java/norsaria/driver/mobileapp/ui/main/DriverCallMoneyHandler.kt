package norsaria.driver.mobileapp.ui.main

internal class DriverCallMoneyHandler(
    private val activity: MainActivity
) {
    suspend operator fun invoke(amount: String) {
        // Skipped while the drawer header binding is not set yet
        val binding = try {
            activity.drawerMenuHeaderBinding
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // A null point-amount view is skipped too, and the amount is shown unformatted.
        binding?.tvDrawerMenuPointAmount?.text = amount
    }
}
