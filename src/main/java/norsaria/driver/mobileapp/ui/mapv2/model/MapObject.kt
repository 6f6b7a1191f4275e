/*
 * Groups map model types; OrderType ties each order mode to an integer code and maps codes back.
 */
package norsaria.driver.mobileapp.ui.mapv2.model

object MapObject {
    enum class OrderType(val typeCode: Int) {
        ORDER_RECEIPT(0),
        ORDER_RUN(1),
        ORDER_DETAIL(2),
        MY_LOCATE(3),
        ERROR(-1);

        companion object {
            fun typeNameOf(typeCode: Int): OrderType {
                for (value in values()) {
                    if (value.typeCode == typeCode) {
                        return value
                    }
                }
                // Unknown codes such as 7 match no constant and fall back to ERROR rather than
                // throwing.
                return ERROR
            }
        }
    }
}
