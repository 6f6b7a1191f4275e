/*
 * Handles the OK button of the notice dialog. If checkAppLife fails, the app exits; otherwise the
 * shown notice is reported as read, the stored notice is cleared and the dialog is closed. The
 * activity's notice counters reset to zero once noticeCurCount reaches noticeSum. When
 * checkNoticeBoard(true) returns false, the notice list is requested again and 1020 is emitted on
 * _migrationCallEvent. Center and cancel clicks do nothing.
 */
package norsaria.driver.mobileapp.ui.base

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.`object`.ObjNoticeDetail
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest

class NoticeBoardDialogListener(
    private val activity: BaseActivity<*>,
    private val detail: ObjNoticeDetail?,
    private val core: AppCore,
) : CustomDialogListener {

    override fun onOkClickListener() {
        // 1) 앱 수명 체크
        if (!activity.checkAppLife()) {
            activity.exitApp()
            // Returning here keeps any read request or dialog change from happening after the
            // exit.
            return
        }

        // 2) 공지 읽음 처리
        detail?.let {
            // These are the query parameters for the read request; a null detail sends no request,
            // but the later steps still run.
            val ss = arrayOf(
                "notice_nid=${it.nid}",
                "target_type_cd=30",
                "target_id=${it.target_id}",
            )
            core.onRequestJsonData(
                ProtocolHttpRest.HTTP.NOTICE_BOARD_OBJ_READ,
                null,
                ss,
                null,
                false,
                null
            )
        }

        // 3) 상태 정리
        core.appDoc.mNoticeDetail = null

        // 4) 다이얼로그 닫기
        activity.noticeDlg?.let {
            if (it.isShowing) {
                it.dismiss()
                // noticeDlg is set to null only when the dialog was showing, so a dialog that is
                // not showing stays referenced.
                activity.noticeDlg = null
            }
        }

        // 5) 카운트로 종료 여부 판단
        if (activity.noticeCurCount >= activity.noticeSum) {
            activity.noticeSum = 0
            activity.noticeCurCount = 0
        }

        // 6) 다음 공지/처리
        if (!activity.checkNoticeBoard(true)) {
            // 목록 갱신 + 마이그레이션 콜 이벤트
            core.onRequestJsonData(
                ProtocolHttpRest.HTTP.NOTICEBOARD_LIST,
                null,
                null,
                null,
                false,
                null
            )

            // The emit runs on ioContext inside the activity's lifecycle scope, so it is cancelled
            // if the activity is destroyed first.
            activity.lifecycleScope.launch(activity.ioContext) {
                activity._migrationCallEvent.emit(1020)
            }
        }
    }

    override fun onCenterClickListener() { /* no-op */ }
    override fun onCancelClickListener() { /* no-op */ }
}
