/*
 * Handles the OK button of the result message dialog reached through ResultDialogRunnable. It
 * records the result code on the payment screen, waits half a second, closes the screen with or
 * without RESULT_OK, and clears the shared procedure result; cancel and centre do nothing.
 */
package norsaria.driver.mobileapp.ui;

import android.app.Activity;
import android.os.SystemClock;

import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.tsutility.TsUtil;

class ResultCloseListener implements CustomDialogListener {

    final ResultDialogRunnable runnable;

    ResultCloseListener(ResultDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onOkClickListener() {
        CardPaymentActivity.setResultCodeKis(this.runnable.handler.activity, TsUtil.getNotNullString(this.runnable.handler.result.res_result_cd));
        SystemClock.sleep(500L);
        // RESULT_OK is set for a payment with ret_val 2 or a cancel with ret_val 0. Otherwise
        // the screen closes with no result set.
        if (!CardPaymentActivity.isCardPayCancelled(this.runnable.handler.activity) && 2L == this.runnable.handler.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_val) {
            this.runnable.handler.activity.setResult(Activity.RESULT_OK);
            this.runnable.handler.activity.finish();
        } else if (CardPaymentActivity.isCardPayCancelled(this.runnable.handler.activity) && 0L == this.runnable.handler.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_val) {
            this.runnable.handler.activity.setResult(Activity.RESULT_OK);
            this.runnable.handler.activity.finish();
        } else {
            this.runnable.handler.activity.finish();
        }

        // Cleared only after the screen is finished, since the checks above read ret_val from it.
        this.runnable.handler.activity.getAppCore().getAppDoc().mCardProcedureResult = null;
    }

    @Override
    public void onCancelClickListener() {
    }

    @Override
    public void onCenterClickListener() {
    }

}
