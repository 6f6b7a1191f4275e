package norsaria.driver.mobileapp.`object`

import norsaria.driver.mobileapp.model.Company
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which orders of other companies a driver of company 100 sees as its own, and which new orders a
 * sharing company hides by customer pay type.
 */
class ObjOrderShareRulesTest {
    @Test
    fun shareSettingsDecideOwnAndHiddenOrders() {
        val order = ObjOrder().apply { initData(); company_id = 200; state_cd = 2; customer_pay_type_cd = 1 }

        assertFalse(order.isMyOrder2(100, listOf(Company.CompanyItem(companyId = 200))))
        assertTrue(order.isMyOrder2(100, listOf(Company.CompanyItem(companyId = 200,
            shareConfigFlag = ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW))))
        order.obtain_company_id = 100
        assertTrue(order.isMyOrder2(100, emptyList()))

        val hideCard = ObjCompanyList().apply {
            list.add(ObjCompanyList.Item().apply { company_id = 200; share_config_flag = ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE })
        }
        assertFalse(order.isCheckPayTypeOrder(hideCard))
        order.customer_pay_type_cd = 0
        assertTrue(order.isCheckPayTypeOrder(hideCard))
        order.customer_pay_type_cd = 1
        order.state_cd = 3
        assertTrue(order.isCheckPayTypeOrder(hideCard))
    }
}
