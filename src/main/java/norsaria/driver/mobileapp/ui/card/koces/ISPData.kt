package norsaria.driver.mobileapp.ui.card.koces

import android.net.Uri

/**
 * The KOCES app's reply link: paymentMethod "RETR" with a result other than "O" asks for the
 * request to be sent again; every other field is read from the same link's query.
 */
class ISPData(val uri: Uri?) {
    val paymentMethod: String? = uri?.getQueryParameter("paymentMethod")
    val result: String? = uri?.getQueryParameter("result")

    fun get(key: String): String? = uri?.getQueryParameter(key)
}
