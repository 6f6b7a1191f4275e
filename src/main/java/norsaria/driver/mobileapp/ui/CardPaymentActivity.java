/*
 * Uploads card payment or cancel results held in the AppDoc queue to the server. onResume pops one
 * queued result, sendCardPayResult posts it with a CardPaymentResultHandler that reads the reply,
 * and from the reply the handler moves on to the next queued result, requeues the same one, shows
 * a dialog or closes the screen. Requeueing goes through storePendingResult, which counts attempts
 * in m_save_error_count and waits two seconds before trying again; processNextPendingResult gives
 * up once the count passes five. The package-level static helpers let the handler and dialog
 * listeners reach this activity's private state.
 */
package norsaria.driver.mobileapp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomToastView;
import norsaria.driver.mobileapp.databinding.ActivityCardPaymentBinding;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class CardPaymentActivity extends BaseActivity {

    private TextView 			            m_tvw_activity_title;

    private TextView                        m_tvw_pay_amount = null;
    private LinearLayout                    m_lay_remain_pay_amount = null;
    private TextView                        m_tvw_remain_pay_amount = null;
    private View                            m_view_remain_pay_amount = null;
    private TextView                        m_tvw_sel_approval_item = null;
    /**
     * Read from the launching intent in onCreate; it switches the layout colours and which ret_val
     * values end the screen with RESULT_OK.
     */
    private boolean                         m_is_card_pay_cancel    = false;
    /**
     * Counts failed save attempts; onResume resets it only when queued results exist, so it counts
     * across all results sent in one round.
     */
    private int                             m_save_error_count = 0;
    /**
     * Result code of the latest result sent, written again when a reply finishes the screen.
     */
    private String                          m_restult_code_kis = "";

    /**
     * Must run after m_is_card_pay_cancel is read, since both the title and the amount styling
     * branch on it.
     */
    private void initViews() {
        m_tvw_activity_title = findViewById(R.id.tvw_activity_title);
        if(m_is_card_pay_cancel) {
            m_tvw_activity_title.setText(R.string.title_activity_card_pay_cancel);
        } else {
            m_tvw_activity_title.setText(R.string.title_activity_card_payment);
        }

        m_tvw_pay_amount = findViewById(R.id.tvw_pay_amount);
        m_lay_remain_pay_amount = findViewById(R.id.lay_remain_pay_amount);
        m_tvw_remain_pay_amount = findViewById(R.id.tvw_remain_pay_amount);
        m_view_remain_pay_amount = findViewById(R.id.vw_line_remain);
        m_tvw_sel_approval_item  = findViewById(R.id.tvw_select_approval_item);

        if(m_is_card_pay_cancel) {
            // 결제선택 / 결제취소일때
            m_tvw_sel_approval_item.setText( getString(R.string.choose) );
            m_tvw_pay_amount.setTextColor(getResources().getColor(R.color.md_red_700));

            // Cancel mode has no remaining amount, so the row, its value and the divider line are
            // all hidden.
            m_lay_remain_pay_amount.setVisibility(View.GONE);
            m_tvw_remain_pay_amount.setVisibility(View.GONE);
            m_view_remain_pay_amount.setVisibility(View.GONE);

        } else {
            // 잔돈선택 / 결제일때
            m_tvw_sel_approval_item.setText( getString(R.string.change) );
            m_tvw_pay_amount.setTextColor(getResources().getColor(R.color.md_blue_700));

            m_lay_remain_pay_amount.setVisibility(View.VISIBLE);
            m_tvw_remain_pay_amount.setVisibility(View.VISIBLE);
            m_view_remain_pay_amount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the request as name=value strings, one per field, passing the optional result fields
     * through TsUtil.getNotNullString; the reply goes to a new CardPaymentResultHandler that keeps
     * this result so it can be requeued or its log entry deleted.
     */
    private void sendCardPayResult(ObjOrderCardPayResult _card_pay_result) {
        String[] params = new String[]{
                "nid=" + _card_pay_result.nid,
                "order_id=" 					+ _card_pay_result.order_id,
                "pay_type_category=" 			+ _card_pay_result.pay_type_category,
                "pay_type_cd=" 					+ _card_pay_result.pay_type_cd,
                "pay_type_name=" 				+ _card_pay_result.pay_type_name,
                "pay_amount=" 					+ _card_pay_result.pay_amount,
                "res_tran_num=" 				+ TsUtil.getNotNullString(_card_pay_result.res_tran_num),
                "res_tran_type=" 				+ TsUtil.getNotNullString(_card_pay_result.res_tran_type),
                "res_card_num=" 				+ TsUtil.getNotNullString(_card_pay_result.res_card_num),
                "res_card_name=" 				+ TsUtil.getNotNullString(_card_pay_result.res_card_name),
                "res_total_amount=" 			+ TsUtil.getNotNullString(_card_pay_result.res_total_amount),
                "res_tax=" 						+ TsUtil.getNotNullString(_card_pay_result.res_tax),
                "res_tax_free=" 				+ TsUtil.getNotNullString(_card_pay_result.res_tax_free),
                "res_tip=" 						+ TsUtil.getNotNullString(_card_pay_result.res_tip),
                "res_installment=" 				+ TsUtil.getNotNullString(_card_pay_result.res_installment),
                "res_result_cd=" 				+ TsUtil.getNotNullString(_card_pay_result.res_result_cd),
                "res_result_msg=" 				+ TsUtil.getNotNullString(_card_pay_result.res_result_msg),
                "res_approval_num=" 			+ TsUtil.getNotNullString(_card_pay_result.res_approval_num),
                "res_approval_date=" 			+ TsUtil.getNotNullString(_card_pay_result.res_approval_date),
                "res_org_approval_num=" 		+ TsUtil.getNotNullString(_card_pay_result.res_org_approval_num),
                "res_acquirer_code=" 			+ TsUtil.getNotNullString(_card_pay_result.res_acquirer_code),
                "res_acquirer_name=" 			+ TsUtil.getNotNullString(_card_pay_result.res_acquirer_name),
                "res_order_num=" 				+ TsUtil.getNotNullString(_card_pay_result.res_order_num),
                "res_shop_tid=" 				+ TsUtil.getNotNullString(_card_pay_result.res_shop_tid),
                "res_shop_biz_num=" 			+ TsUtil.getNotNullString(_card_pay_result.res_shop_biz_num),
                "res_shop_name=" 				+ TsUtil.getNotNullString(_card_pay_result.res_shop_name),
                "res_shop_owner=" 				+ TsUtil.getNotNullString(_card_pay_result.res_shop_owner),
                "res_shop_tel=" 				+ TsUtil.getNotNullString(_card_pay_result.res_shop_tel),
                "res_tran_serial_num=" 			+ TsUtil.getNotNullString(_card_pay_result.tran_serial_num),
        };

        // Recorded before the request is sent, whatever the outcome.
        m_restult_code_kis = TsUtil.getNotNullString(_card_pay_result.res_result_cd);
        getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_CARD_PAY_RESULT_SET, null, params, null,
                false, new CardPaymentResultHandler(CardPaymentActivity.this,
                        _card_pay_result));
    }

    /**
     * Reached when the server answers with ret_cd 0 or the user picks retry. It puts the result
     * back in the queue 2 s later, from the main looper without blocking it, then resends.
     */
    private void storePendingResult(final ObjOrderCardPayResult _card_pay_result) {
        // Counted before the delay, so processNextPendingResult sees the new total when the retry
        // runs.
        m_save_error_count++;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getAppCore().getAppDoc().pushOrderCardPayResult(_card_pay_result);
                // If the queue is still empty after the push, a failure toast is shown and the
                // screen closes instead of retrying.
                if( getAppCore().getAppDoc().isHaveOrderCardPayResult() == true ) {
                    processNextPendingResult();
                } else {
                    CustomToastView.show(getAppCore().getAppCurrentActivity(), "처리실패 확인 해 주십시오.");
                    onBackPressed();
                }
            }
        }, 2000);
    }

    /**
     * Trace with the count reset to 0: the first send fails and storePendingResult makes the count
     * 1, and so on, so six sends are tried and the sixth failure (count 6) reaches this toast and
     * closes the screen.
     */
    private void processNextPendingResult() {
        if(5 < m_save_error_count) {
            // Give up after too many failed save attempts
            getAppCore().showToast( getString(R.string.failed_card_pay_result_save) );
            onBackPressed();
            return;
        }

        // An empty queue here means every queued result has been handled, so the screen reports
        // success and closes.
        ObjOrderCardPayResult _card_pay_result = getAppCore().getAppDoc().popOrderCardPayResult();
        if(_card_pay_result != null)
            sendCardPayResult(_card_pay_result);
        else {
            CustomToastView.show(getAppCore().getAppCurrentActivity(), getString(R.string.text_card_pay_success));
            onBackPressed();
        }
    }

    /**
     * Static accessors for CardPaymentResultHandler and the dialog listeners in this package,
     * which cannot reach the private fields and methods directly.
     */
    static boolean isCardPayCancelled(CardPaymentActivity activity) {
        return activity.m_is_card_pay_cancel;
    }

    static void setResultCodeKis(CardPaymentActivity activity, String result_code_kis) {
        activity.m_restult_code_kis = result_code_kis;
    }

    static void storeResult(CardPaymentActivity activity, ObjOrderCardPayResult _card_pay_result) {
        activity.storePendingResult(_card_pay_result);
    }

    static void processPendingResults(CardPaymentActivity activity) {
        activity.processNextPendingResult();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When checkAppLife fails, checkAppErrorExit runs and onCreate returns before any view
        // lookup, so the view fields stay null.
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        // Cancel mode comes with the launching intent, as for CardPayResultActivity.
        m_is_card_pay_cancel = getIntent().getBooleanExtra(getString(R.string.key_boolean), false);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate guard so no queue work starts while the app check fails.
        if(!checkAppLife()) {
            checkAppErrorExit();
            return;
        }
        // Only a non-empty queue starts a round, and the reset gives each round its own six
        // attempts.
        if( getAppCore().getAppDoc().isHaveOrderCardPayResult() == true ) {
            // 미처리된 카드결제 정보가 존재합니다.
            m_save_error_count = 0;
            processNextPendingResult();
        }
    }

    @NonNull
    @Override
    public ActivityCardPaymentBinding bindingInflater(@NonNull LayoutInflater inflater) {
        return ActivityCardPaymentBinding.inflate(inflater);
    }
}
