package norsaria.driver.mobileapp.ui.assign

import android.view.View
import norsaria.driver.mobileapp.R

// When the flag is set the map group is hidden and its fragment removed;
// otherwise the map group is shown and the fragment added if missing.
internal suspend fun AssignActivity.updateMapVisibility(visible: Boolean) {
    val supportMapFragment =
        supportFragmentManager.findFragmentById(R.id.mapFragment)

    if (visible) {
        binding.mapGroup.visibility = View.GONE

        // The map fragment is removed only if one is found, so a missing fragment is no error.
        supportMapFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    } else {
        binding.mapGroup.visibility = View.VISIBLE

        // The fragment is added only when absent, so repeated calls keep a single map.
        if (supportMapFragment == null) {
            addMapFragment()
        }
    }
}
