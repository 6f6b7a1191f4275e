/*
 * Gives the retry dialog its actions: OK requeues the same result through storeResult, which
 * counts one more attempt and resends after two seconds; cancel and centre do nothing.
 */
package norsaria.driver.mobileapp.ui;

import norsaria.driver.mobileapp.custom.CustomDialogListener;

class RetryDialogListener implements CustomDialogListener {

    final CardPaymentResultHandler handler;

    RetryDialogListener(CardPaymentResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onOkClickListener() {
        CardPaymentActivity.storeResult(this.handler.activity, this.handler.result);
    }

    @Override
    public void onCancelClickListener() {
    }

    @Override
    public void onCenterClickListener() {
    }

}
