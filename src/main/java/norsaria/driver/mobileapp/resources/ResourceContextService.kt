package norsaria.driver.mobileapp.resources

import androidx.annotation.StringRes

/**
 * Strings for view models and repositories, which hold no Context of their own.
 */
interface ResourceContextService {
    fun getString(@StringRes resId: Int): String
}
