/*
 * Opens the card payment result screen for a PayStart event, passing the cancel flag, VAN company
 * id, installment and pay type under keys read from string resources. The outcome returns through
 * the activity's result launcher.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.Intent
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.PayStart
import norsaria.driver.mobileapp.ui.card.CardPayResultActivity

class PayStartCollector(
    private val activity: AssignActivity
) {
    suspend fun invoke(it: PayStart) {
        // An nid of 0 or below launches nothing.
        if(0 < it.nid) {
            val intent = Intent(activity, CardPayResultActivity::class.java)
            intent.putExtra(activity.getString(R.string.key_boolean), it.isPayCancel)
            intent.putExtra(activity.getString(R.string.key_id), it.vanCompanyId)
            intent.putExtra(activity.getString(R.string.key_installment), it.installment)
            intent.putExtra(activity.getString(R.string.key_pay_type), it.payTypeCode)
            activity.startCardPayActivityResult.launch(intent)
        }
    }
}
