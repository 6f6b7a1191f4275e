/*
 * Pairs each category with an integer code and a display title, and looks up a title by code.
 */
package norsaria.driver.mobileapp.model

enum class StandardType(val num: Int, val title: String) {

    COMMON(0, "공통"),
    CUSTOMER(1, "고객"),
    SHOP(2, "가맹점"),

    ;

    companion object {

        fun getStandardTypeText(num: Int): String {
            // An unknown code, such as 5, falls back to COMMON's title.
            return values().find { it.num == num }?.title ?: COMMON.title
        }



    }

}
