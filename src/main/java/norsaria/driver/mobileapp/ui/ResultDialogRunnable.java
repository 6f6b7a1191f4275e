package norsaria.driver.mobileapp.ui;

/**
 * Shows the server's message for the sent card result (mCardProcedureResult.ret_msg); its OK
 * (ResultCloseListener) records the result and closes the payment screen.
 */
class ResultDialogRunnable implements Runnable {

    final CardPaymentResultHandler handler;

    ResultDialogRunnable(CardPaymentResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.showMessageBox(this.handler.activity.getAppCore().getAppDoc().mCardProcedureResult.ret_msg,
                new ResultCloseListener(this), false);
    }
}
