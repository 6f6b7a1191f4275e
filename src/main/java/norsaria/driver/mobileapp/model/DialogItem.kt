package norsaria.driver.mobileapp.model

/**
 * One choice in a list dialog: the text shown and the data handed back when it is tapped.
 */
data class DialogItem(
    val key: Long = 0L,
    val type: Int = 0,
    val text: String = "",
    val data: Any? = null,
)
