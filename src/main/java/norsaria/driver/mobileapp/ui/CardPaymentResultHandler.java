/*
 * Reads the server reply to one card result upload and decides what the payment screen does next.
 * The reply kind comes from msg.what, and the outcome from the shared AppDoc mCardProcedureResult,
 * whose ret_cd picks the branch. A failure or a missing result offers a retry dialog, 0 requeues
 * the same result, and 2 reports a refusal and closes. Any other code counts as done: the logged
 * result is deleted, then the next queued result is sent or the screen finishes.
 */
package norsaria.driver.mobileapp.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomToastView;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.card.result.CardPayResultLog;

class CardPaymentResultHandler extends Handler {
    /**
     * The screen to act on and the uploaded result; RetryDialogListener and the result dialog
     * chain also read them.
     */
    final CardPaymentActivity activity;
    final ObjOrderCardPayResult result;

    CardPaymentResultHandler(CardPaymentActivity activity, ObjOrderCardPayResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void handleMessage(Message msg) {
        String message;
        // Testing for null here first lets every later branch read mCardProcedureResult.ret_cd
        // without its own null check.
        if (msg.what == IAppNotify.APP_NOTIFY.WEB_RECV_FAIL.ordinal() || this.activity.getAppCore().getAppDoc().mCardProcedureResult == null) {
            if (msg.obj != null) {
                message = msg.obj.toString();
            } else if (this.activity.getAppCore().getAppDoc().mCardProcedureResult == null) {
                message = "getAppCore().getAppDoc().mCardProcedureResult = null";
            } else {
                message = "null";
            }

            // The dialog's OK calls storeResult, so a retry counts toward the same attempt limit.
            this.activity.showMessageBox(message, new RetryDialogListener(this), true);
        } else if (this.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_cd == 0L) {
            CardPaymentActivity.storeResult(this.activity, this.result);
        } else if (2L == this.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_cd) {
            if (!TsUtil.isEmptyString(this.result.res_result_msg)) {
                message = this.result.res_result_msg;
            } else {
                message = this.activity.getString(R.string.fail_card_pay);
            }

            CustomToastView.show(this.activity.getAppCore().getAppCurrentActivity(), message);
            // The logged result is removed by nid for ret_cd 2 and on both completion paths, but
            // not on retry or requeue, so a retried result keeps its log entry.
            CardPayResultLog.deleteCardPayResult(this.activity, this.result.nid);
            this.activity.finish();
        } else if (this.activity.getAppCore().getAppDoc().isHaveOrderCardPayResult()) {
            CardPayResultLog.deleteCardPayResult(this.activity, this.result.nid);
            CardPaymentActivity.processPendingResults(this.activity);
        } else {
            CardPayResultLog.deleteCardPayResult(this.activity, this.result.nid);
            if (!TsUtil.isEmptyString(this.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_msg)) {
                this.activity.runOnUiThread(new ResultDialogRunnable(this));
            } else {
                this.activity.getAppCore().showToast("처리완료 확인 해 주십시오.");
                CardPaymentActivity.setResultCodeKis(this.activity, TsUtil.getNotNullString(this.result.res_result_cd));
                // Sleeps the handler's own thread for half a second before closing.
                SystemClock.sleep(500L);
                // RESULT_OK is set when ret_val is 2 in either mode, or in cancel mode when
                // ret_val is 0. Otherwise the screen closes with the default result.
                if (2L == this.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_val) {
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                } else if (CardPaymentActivity.isCardPayCancelled(this.activity) && 0L == this.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_val) {
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                } else {
                    this.activity.finish();
                }
            }

        }
    }
}
