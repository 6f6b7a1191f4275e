package norsaria.driver.mobileapp.appmain;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Application: Hilt's root (Hilt_AppSkin builds the singleton component).
 */
@HiltAndroidApp
public class AppSkin extends Hilt_AppSkin {
}
