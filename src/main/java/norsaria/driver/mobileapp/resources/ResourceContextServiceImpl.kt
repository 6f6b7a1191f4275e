package norsaria.driver.mobileapp.resources

import android.content.Context

/**
 * Reads strings from the application context it is given (ResourcesModule provides it).
 */
class ResourceContextServiceImpl(private val context: Context) : ResourceContextService {
    override fun getString(resId: Int): String = context.getString(resId)
}
