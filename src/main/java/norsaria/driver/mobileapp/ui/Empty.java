package norsaria.driver.mobileapp.ui;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Target of the foreground service's notification: it only brings the app's task to the front and
 * closes itself, so the screen the driver left is shown again.
 */
@AndroidEntryPoint
public class Empty extends Hilt_Empty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
