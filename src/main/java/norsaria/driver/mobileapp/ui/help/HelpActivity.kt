/*
 * Shows a help screen whose rows are filled from the view model's helpInfo flow, and runs three
 * consent-then-join flows named coopfimaps, simg and spidor. Tapping one of those rows calls the
 * matching *BohumTerms method. If a terms URL is set, a dialog with a web view and a check box
 * asks for consent, and a ticked OK calls driverBohumTermsApproval. The answer arrives on
 * bohumResult and reaches handleProcedureResult, which stores the returned code, blanks that terms
 * URL and calls the flow again so its join branch runs. These methods read and mutate the same
 * helpInfo value in place, so the order of those steps matters.
 */
package norsaria.driver.mobileapp.ui.help

import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityHelpBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.tsutility.AesCrypto
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.repeatOnStarted

/**
 * The view model comes from viewModels(), so it is scoped to this activity and the in-place edits
 * to helpInfo stay with it across configuration changes.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity<ActivityHelpBinding>() {
    private val viewModel: HelpViewModel by viewModels()

    /**
     * Enabled from creation, so back is always intercepted. It walks the join web view's history
     * first and finishes only when there is nothing left to go back to, even while that view is
     * hidden.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.wvView.canGoBack()) {
                binding.wvView.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * Terms URL first, join URL second: while the terms URL is non-blank the consent dialog opens,
     * and re points back here so an unticked OK reopens it. Once handleProcedureResult blanks that
     * URL, the same call falls through to the in-app join page. If both URLs are blank, nothing
     * happens.
     */
    private fun coopfimapsBohumTerms() {
        if (!viewModel.helpInfo.value.coopfimapsBohumApiTermsUrl.isNullOrBlank()) {
            openTermCheckDialog(
                url = viewModel.helpInfo.value.coopfimapsBohumApiTermsUrl,
                send = { viewModel.driverBohumTermsApproval(viewModel.helpInfo.value.coopfimapsBohumTypeCd) },
                re = { coopfimapsBohumTerms() },
            )
        } else if (!viewModel.helpInfo.value.coopfimapsBohumApiJoinUrl.isNullOrBlank()) {
            // The driver code passed here is the value handleProcedureResult copied from ret_str
            // just before calling this method again.
            openBohumJoinPage(
                viewModel.helpInfo.value.coopfimapsBohumApiJoinUrl,
                viewModel.helpInfo.value.coopfimapsBohumApiKey,
                viewModel.helpInfo.value.coopfimapsBohumApiCrypKey,
                viewModel.helpInfo.value.coopfimapsBohumDataCrypKey,
                viewModel.helpInfo.value.transForm,
                viewModel.helpInfo.value.coopfimapsBohumExternDriverCode
            )
        }
    }

    /**
     * Same two steps as the coopfimaps flow, but after consent the join URL is opened with
     * ACTION_VIEW in whatever app handles it. No keys or driver code are added to it.
     */
    private fun simgBohumTerms() {
        if (!viewModel.helpInfo.value.simgBohumApiTermsUrl.isNullOrBlank()) {
            openTermCheckDialog(
                url = viewModel.helpInfo.value.simgBohumApiTermsUrl,
                send = { viewModel.driverBohumTermsApproval(viewModel.helpInfo.value.simgBohumTypeCd) },
                re = { simgBohumTerms() },
            )
        } else if (!viewModel.helpInfo.value.simgBohumApiJoinUrl.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(viewModel.helpInfo.value.simgBohumApiJoinUrl)))
        }
    }

    /**
     * Same flow as coopfimapsBohumTerms for the spidor fields, except that emptiness is tested
     * with TsUtil.isEmptyString instead of isNullOrBlank.
     */
    private fun spidorBohumTerms() {
        if (!TsUtil.isEmptyString(viewModel.helpInfo.value.spidorBohumApiTermsUrl)) {
            openTermCheckDialog(
                url = viewModel.helpInfo.value.spidorBohumApiTermsUrl,
                send = { viewModel.driverBohumTermsApproval(viewModel.helpInfo.value.spidorBohumTypeCd) },
                re = { spidorBohumTerms() },
            )
        } else if (!TsUtil.isEmptyString(viewModel.helpInfo.value.spidorBohumApiJoinUrl)) {
            openBohumJoinPage(
                viewModel.helpInfo.value.spidorBohumApiJoinUrl,
                viewModel.helpInfo.value.spidorBohumApiKey,
                viewModel.helpInfo.value.spidorBohumApiCrypKey,
                viewModel.helpInfo.value.spidorBohumDataCrypKey,
                viewModel.helpInfo.value.transForm,
                viewModel.helpInfo.value.spidorBohumExternDriverCode
            )
        }
    }

    /**
     * The text is read again at tap time. Only text that URLUtil.isValidUrl accepts, such as one
     * with an http or https scheme, opens a viewer; any other text makes the tap do nothing.
     */
    private fun setBodyLinkClick(body: TextView) {
        body.setOnClickListener(View.OnClickListener { v: View? ->
            if (URLUtil.isValidUrl(
                    body.getText().toString()
                )
            ) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(body.getText().toString())
                    )
                )
            }
        })
    }

    /**
     * The head text becomes the clip label and the body text the copied content. The toast joins
     * the head text with the success string.
     */
    private fun copyToClipboard(head: TextView, body: TextView) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                head.text.toString(),
                body.text.toString()
            )
        )
        showToast("${head.text} ${getString(R.string.text_copy_success)}")
    }

    /**
     * Builds the consent dialog from two inflated views: a web view showing the terms page, added
     * after show(), and a check-box view passed as the dialog's custom content. OK runs send only
     * when the box is ticked. Otherwise it shows a toast and runs re, which every caller here sets
     * to reopen the whole dialog. Cancel and center clicks run nothing.
     */
    private fun openTermCheckDialog(
        url: String,
        send: () -> Unit,
        re: () -> Unit,
    ) {
        // webview
        val wvwView =
            LayoutInflater.from(this).inflate(R.layout.layout_webview, null) as View
        // The layout must contain wvw_view, or the !! throws. A plain WebViewClient keeps link
        // navigation inside this view, and with caching off the terms page is fetched fresh each
        // time.
        wvwView.findViewById<WebView>(R.id.wvw_view)!!.apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl(url)
        }
        val chkView =
            LayoutInflater.from(this).inflate(R.layout.layout_driver_terms_check, null) as View
        // The closure in onOkClickListener captures this check box and reads its state only when
        // OK is pressed.
        val chk = chkView.findViewById<CheckBox>(R.id.chk_terms)!!
        // The message is empty because the web view supplies the content. With ?.apply, a null
        // return means neither show() nor addView() runs.
        createMessageBox(
            getString(R.string.terms_1_title),
            "",
            getString(R.string.terms_cancel),
            getString(R.string.terms_ok),
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    if (chk.isChecked) {
                        send()
                    } else {
                        showToast(getString(R.string.terms_alert_content))
                        re()
                    }
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            },
            chkView
        )?.apply {
            show()
            addView(wvwView)
        }
        // Makes the terms web view focusable, including in touch mode, after it has been handed to
        // the dialog.
        wvwView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * Handles the answer to driverBohumTermsApproval, where ret_cd 1 counts as success. ret_str is
     * stored as the driver code of the first flow whose terms URL is still set, checking
     * coopfimaps and then spidor, and otherwise as externDriverCode. Example: ret_cd=1, ret_val=2
     * and a coopfimaps terms URL set. The code goes into coopfimapsBohumExternDriverCode, that URL
     * is blanked, and coopfimapsBohumTerms now opens the join page.
     */
    internal fun handleProcedureResult(result: ProcedureResult) {
        if (1 == result.ret_cd) {
            if (!viewModel.helpInfo.value.coopfimapsBohumApiTermsUrl.isNullOrBlank()) {
                viewModel.helpInfo.value.coopfimapsBohumExternDriverCode = result.ret_str
            } else if (!viewModel.helpInfo.value.spidorBohumApiTermsUrl.isNullOrBlank()) {
                viewModel.helpInfo.value.spidorBohumExternDriverCode = result.ret_str
            } else {
                viewModel.helpInfo.value.externDriverCode = result.ret_str
            }
            // ret_val picks the flow to resume: 2 is coopfimaps, 4 is simg, and any other value is
            // spidor. Blanking the terms URL first is what stops the rerun from showing the dialog
            // again.
            if (2L == result.ret_val) {
                viewModel.helpInfo.value.coopfimapsBohumApiTermsUrl = ""
                coopfimapsBohumTerms()
            } else if (4L == result.ret_val) {
                viewModel.helpInfo.value.simgBohumApiTermsUrl = ""
                simgBohumTerms()
            } else {
                viewModel.helpInfo.value.spidorBohumApiTermsUrl = ""
                spidorBohumTerms()
            }
        } else {
            // On failure, a message box appears only when the server supplied non-blank text.
            if (result.ret_msg.isNotBlank()) {
                showMessageBox(result.ret_msg)
            }
        }
    }

    /**
     * Only createMessageBox events are handled; any loading indicator is hidden before the message
     * shows. Other events are ignored.
     */
    internal fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageBox(event.content)
            }

            else -> {}
        }
    }

    /**
     * Registered as "Bridge" on the join web view so page script can call Bridge.WEB_EXIT().
     * JavascriptInterface methods run on a WebView background thread, so the view work is launched
     * on viewModel.mainContext(). Hiding the view shows the help list again, and requestHelpInfo
     * refreshes it.
     */
    inner class AndroidBridge {
        @JavascriptInterface
        fun WEB_EXIT() {
            lifecycleScope.launch(viewModel.mainContext()) {
                binding.wvView.visibility = View.GONE
                viewModel.requestHelpInfo()
            }
        }
    }

    /**
     * Builds and loads the join page in the activity's own web view and does nothing unless body
     * is a valid URL. The API key and driver code each go through AesCrypto.encrypt with transForm
     * and the data key, then are uppercased. If either call throws, the values set before the
     * failure are kept: the raw API key, and an empty driver code.
     */
    private fun openBohumJoinPage(
        body: String,
        bohumApiKey: String,
        bohumApiCrypKey: String,
        bohumDataCrypKey: String,
        transForm: String,
        driverCode: String,
    ) {
        if (!URLUtil.isValidUrl(body)) return

        var urlkey = bohumApiKey
        var driverCd = ""
        try {
            urlkey = AesCrypto.encrypt(transForm, bohumApiKey, bohumDataCrypKey).uppercase(Locale.getDefault())
            driverCd = AesCrypto.encrypt(transForm, driverCode, bohumDataCrypKey).uppercase(Locale.getDefault())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // URLEncoder form-encodes each value, so characters such as +, / and = become %2B, %2F
            // and %3D. Example: urlkey "AB12", crypt key "k" and driverCd "CD34" give body +
            // "?SVC_CD=AB12&CRYP_KEY=k&DRVR_ID=CD34".
            val getVar = java.lang.String.format(
                "?%s=%s&%s=%s&%s=%s"
                , "SVC_CD", URLEncoder.encode(urlkey, "UTF-8")
                , "CRYP_KEY", URLEncoder.encode(bohumApiCrypKey, "UTF-8")
                , "DRVR_ID", URLEncoder.encode(driverCd, "UTF-8")
            )
            val url = body + getVar

            binding.wvView.apply {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                // Injected objects reach page script only after the next load, so this must
                // precede the loadUrl call below.
                addJavascriptInterface(AndroidBridge(), "Bridge")
                // Both overrides apply one rule: the String form serves older platforms and the
                // WebResourceRequest form serves N and later. A URL containing WEB_EXIT or
                // WEB_CLOSE is consumed (true), the view is hidden and help is re-requested. Any
                // other URL loads normally in this view (false).
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        return if (url.contains("WEB_EXIT") || url.contains("WEB_CLOSE")) {
                            lifecycleScope.launch(viewModel.mainContext()) {
                                this@apply.visibility = View.GONE
                                viewModel.requestHelpInfo()
                            }
                            true
                        } else {
                            false
                        }
                    }

                    @TargetApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean {
                        val url = request.url.toString()
                        return if (url.contains("WEB_EXIT") || url.contains("WEB_CLOSE")) {
                            lifecycleScope.launch(viewModel.mainContext()) {
                                this@apply.visibility = View.GONE
                                viewModel.requestHelpInfo()
                            }
                            true
                        } else {
                            false
                        }
                    }
                }
                // The view becomes visible over the help list at once, while the page is still
                // loading.
                loadUrl(url)
                visibility = View.VISIBLE
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Registers back handling, sets the title, then starts four collectors through repeatOnStarted
     * on viewModel.mainContext(), one for each flow: helpInfo, bohumResult, eventFlow and
     * apiResultFlow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this activity as owner, the callback is removed automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        binding.tvwIntroTitle.text = getString(R.string.app_name) + "(ver 1.13.0)"

        // For each emitted helpInfo it calls requestHelpInfo, binds three flow rows and thirteen
        // list rows, then wires the toolbar and flow-row taps.
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.helpInfo
                .collectLatest {
                    viewModel.requestHelpInfo()

                    val tvwCoopfimapsBohumHead = binding.tvwCoopfimapsBohumHead
                    val tvwCoopfimapsBohumBody = binding.tvwCoopfimapsBohumBody
                    val layCoopfimapsBohumContant = binding.layCoopfimapsBohumContant
                    val vwCoopfimapsBohumLine = binding.vwCoopfimapsBohumLine
                    // bindContentRow returns true when it shows the row, so the negation means
                    // "empty". Flow rows pass their join URL. That URL decides underlining only,
                    // so no tap or long-press listener is set inside bindContentRow.
                    val cEmpty = !bindContentRow(
                        tvwCoopfimapsBohumHead, tvwCoopfimapsBohumBody, layCoopfimapsBohumContant, vwCoopfimapsBohumLine,
                        it.coopfimapsBohumApiJoinHead, it.coopfimapsBohumApiJoinBody,
                        it.coopfimapsBohumApiJoinUrl)

                    val tvwSimgBohumHead = binding.tvwSimgBohumHead
                    val tvwSimgBohumBody = binding.tvwSimgBohumBody
                    val laySimgBohumContant = binding.laySimgBohumContant
                    val vwSimgBohumLine = binding.vwSimgBohumLine
                    val sEmpty = !bindContentRow(
                        tvwSimgBohumHead, tvwSimgBohumBody, laySimgBohumContant, vwSimgBohumLine,
                        it.simgBohumApiJoinHead, it.simgBohumApiJoinBody,
                        it.simgBohumApiJoinUrl)

                    val tvwSpidorBohumHead = binding.tvwSpidorBohumHead
                    val tvwSpidorBohumBody = binding.tvwSpidorBohumBody
                    val laySpidorBohumContant = binding.laySpidorBohumContant
                    val vwSpidorBohumLine = binding.vwSpidorBohumLine
                    val pEmpty = !bindContentRow(
                        tvwSpidorBohumHead, tvwSpidorBohumBody, laySpidorBohumContant, vwSpidorBohumLine,
                        it.spidorBohumApiJoinHead, it.spidorBohumApiJoinBody,
                        it.spidorBohumApiJoinUrl)

                    val tvwListHead0 = binding.tvwListHead0
                    val tvwListBody0 = binding.tvwListBody0
                    val layListContent0 = binding.layListContent0
                    val vwListLine0 = binding.vwListLine0
                    // A null URL marks a plain list row: its body text is tested as a link, a tap
                    // opens it, and a long press copies it.
                    val empty0 = !bindContentRow(tvwListHead0, tvwListBody0, layListContent0, vwListLine0, it.head0, it.body0,null)

                    val tvwListHead1 = binding.tvwListHead1
                    val tvwListBody1 = binding.tvwListBody1
                    val layListContent1 = binding.layListContent1
                    val vwListLine1 = binding.vwListLine1
                    val empty1 = !bindContentRow(tvwListHead1, tvwListBody1, layListContent1, vwListLine1, it.head1, it.body1,null)

                    val tvwListHead2 = binding.tvwListHead2
                    val tvwListBody2 = binding.tvwListBody2
                    val layListContent2 = binding.layListContent2
                    val vwListLine2 = binding.vwListLine2
                    val empty2 = !bindContentRow(tvwListHead2, tvwListBody2, layListContent2, vwListLine2, it.head2, it.body2,null)

                    val tvwListHead3 = binding.tvwListHead3
                    val tvwListBody3 = binding.tvwListBody3
                    val layListContent3 = binding.layListContent3
                    val vwListLine3 = binding.vwListLine3
                    val empty3 = !bindContentRow(tvwListHead3, tvwListBody3, layListContent3, vwListLine3, it.head3, it.body3,null)

                    val tvwListHead4 = binding.tvwListHead4
                    val tvwListBody4 = binding.tvwListBody4
                    val layListContent4 = binding.layListContent4
                    val vwListLine4 = binding.vwListLine4
                    val empty4 = !bindContentRow(tvwListHead4, tvwListBody4, layListContent4, vwListLine4, it.head4, it.body4,null)

                    val tvwListHead5 = binding.tvwListHead5
                    val tvwListBody5 = binding.tvwListBody5
                    val layListContent5 = binding.layListContent5
                    val vwListLine5 = binding.vwListLine5
                    val empty5 = !bindContentRow(tvwListHead5, tvwListBody5, layListContent5, vwListLine5, it.head5, it.body5,null)

                    val tvwListHead6 = binding.tvwListHead6
                    val tvwListBody6 = binding.tvwListBody6
                    val layListContent6 = binding.layListContent6
                    val vwListLine6 = binding.vwListLine6
                    val empty6 = !bindContentRow(tvwListHead6, tvwListBody6, layListContent6, vwListLine6, it.head6, it.body6,null)

                    val tvwListHead7 = binding.tvwListHead7
                    val tvwListBody7 = binding.tvwListBody7
                    val layListContent7 = binding.layListContent7
                    val vwListLine7 = binding.vwListLine7
                    val empty7 = !bindContentRow(tvwListHead7, tvwListBody7, layListContent7, vwListLine7, it.head7, it.body7,null)

                    val tvwListHead8 = binding.tvwListHead8
                    val tvwListBody8 = binding.tvwListBody8
                    val layListContent8 = binding.layListContent8
                    val vwListLine8 = binding.vwListLine8
                    val empty8 = !bindContentRow(tvwListHead8, tvwListBody8, layListContent8, vwListLine8, it.head8, it.body8,null)

                    val tvwListHead9 = binding.tvwListHead9
                    val tvwListBody9 = binding.tvwListBody9
                    val layListContent9 = binding.layListContent9
                    val vwListLine9 = binding.vwListLine9
                    val empty9 = !bindContentRow(tvwListHead9, tvwListBody9, layListContent9, vwListLine9, it.head9, it.body9,null)

                    val tvwListHead10 = binding.tvwListHead10
                    val tvwListBody10 = binding.tvwListBody10
                    val layListContent10 = binding.layListContent10
                    val vwListLine10 = binding.vwListLine10
                    val empty10 = !bindContentRow(tvwListHead10, tvwListBody10, layListContent10, vwListLine10, it.head10, it.body10,null)

                    val tvwListHead11 = binding.tvwListHead11
                    val tvwListBody11 = binding.tvwListBody11
                    val layListContent11 = binding.layListContent11
                    val vwListLine11 = binding.vwListLine11
                    val empty11 = !bindContentRow(tvwListHead11, tvwListBody11, layListContent11, vwListLine11, it.head11, it.body11,null)

                    val tvwListHead12 = binding.tvwListHead12
                    val tvwListBody12 = binding.tvwListBody12
                    val layListContent12 = binding.layListContent12
                    val vwListLine12 = binding.vwListLine12
                    val empty12 = !bindContentRow(tvwListHead12, tvwListBody12, layListContent12, vwListLine12, it.head12, it.body12,null)

                    // The empty-state layout appears only when all sixteen rows (thirteen list
                    // rows plus three flow rows) had blank bodies. The non-short-circuit `and` is
                    // harmless because every flag is already computed.
                    binding.layDataEmpty.visibility = if (empty0 and empty1 and empty2 and empty3 and empty4
                        and empty5 and empty6 and empty7 and empty8 and empty9
                        and empty10 and empty11 and empty12 and cEmpty and sEmpty and pEmpty) View.VISIBLE else View.GONE

                    // These listeners are set again on every emission, and each new one replaces
                    // the old. The flow-row taps are set even when those rows stay hidden.
                    binding.toolbarBtnBack.setOnClickListener { finish() }
                    binding.tvwSimgBohumBody.setOnClickListener { simgBohumTerms() }
                    binding.tvwCoopfimapsBohumBody.setOnClickListener { coopfimapsBohumTerms() }
                    binding.tvwSpidorBohumBody.setOnClickListener { spidorBohumTerms() }
                }
        }

        // Approval results drive the resume logic in handleProcedureResult.
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.bohumResult
                .collectLatest {
                    handleProcedureResult(result = it)
                }
        }

        // App events are collected into handleAppEvent, which acts only on createMessageBox.
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.eventFlow
                .collectLatest {
                    handleAppEvent(it)
                }
        }

        // Every API result is passed to resultApiLoading.
        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.apiResultFlow
                .collectLatest {
                    resultApiLoading(it)
                }
        }
    }

    /**
     * Supplies the view binding generated for this screen's layout.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(inflater)
    }

    //Content 영역 1개 셋팅하기
    private fun bindContentRow(
        head: TextView,
        body: TextView,
        lay: LinearLayout,
        line: View,
        headData: String,
        bodyData: String,
        url: String?,
    ): Boolean {
        // A blank body returns false and leaves the row's visibility untouched, so it does not
        // hide a row that was shown before. Example: bodyData "  " returns false, and the row
        // stays as it was.
        if (bodyData.isNotBlank()) {
            head.visibility = View.VISIBLE
            body.visibility = View.VISIBLE
            lay.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            head.text = headData

            // Only list rows get the open-link tap and the copy long-press. Returning true
            // consumes the long press, so no click follows it.
            if (url == null) {
                setBodyLinkClick(body)
                body.setOnLongClickListener {
                    copyToClipboard(head, body)
                    true
                }
            }

            // Flow rows test their join URL, and list rows test the body itself. Example: body
            // "Join here" with a valid join URL is underlined in blue, while a list body "Call us"
            // stays plain.
            val linkUrl = url ?: bodyData

            if (URLUtil.isValidUrl(linkUrl)) {
                val content = SpannableString(bodyData)
                // The underline spans the whole text, from 0 to length, with no flags.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)

                body.setTextColor(resources.getColor(R.color.md_blue_700))
                body.text = content
            } else {
                body.text = bodyData
            }
            return true
        } else {
            return false
        }
    }
}
