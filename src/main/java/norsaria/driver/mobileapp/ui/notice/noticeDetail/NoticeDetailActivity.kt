/*
 * Shows one notice's head, body, date and optional image, fetched by the view model from the
 * sequence number in the launching intent. onCreate starts the fetch, then feeds the view model's
 * noticeDetail flow into the views and its apiResultFlow into resultApiLoading. An image load
 * shows the loading indicator until Picasso reports success or failure. Each stop marks the notice
 * read.
 */
package norsaria.driver.mobileapp.ui.notice.noticeDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.databinding.ActivityNoticeDetailBinding
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity

@AndroidEntryPoint
class NoticeDetailActivity : Hilt_NoticeDetailActivity<ActivityNoticeDetailBinding>() {
    override fun bindingInflater(inflater: LayoutInflater) =
        ActivityNoticeDetailBinding.inflate(inflater)

    private val viewModel: NoticeDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding){
            toolbarBtnBack.setOnClickListener(this@NoticeDetailActivity::onBackClicked)

            // A missing extra yields 0L, which is still passed to getNoticeDetail.
            val seqNo = intent.getLongExtra("sel_obj_key", 0L)
            viewModel.getNoticeDetail(seqNo)
            repeatOnStarted(this@NoticeDetailActivity, viewModel.mainContext()){
                viewModel.noticeDetail.collectLatest {
                    tvwHead.text = it.head
                    tvwBody.text = it.body
                    tvwDate.text = it.regDate
                    // A blank URL skips the request, so the loading indicator is never shown for
                    // text-only notices.
                    if(it.imgUrl.isNotBlank()) loadImage(it.imgUrl)
                }
            }
            repeatOnStarted(this@NoticeDetailActivity, viewModel.mainContext()) {
                viewModel.apiResultFlow.collectLatest {
                    resultApiLoading(it)
                }
            }
        }
    }

    override fun onStop() {
        // This runs on every stop, including backgrounding, so setNoticeRead may be called more
        // than once per visit.
        viewModel.setNoticeRead()
        super.onStop()
    }

    private fun onBackClicked(view: View){
        finish()
    }

    fun loadImage(url: String) {
        displayLoading(true)
        with(binding) {
            // Only larger images shrink to fit 330x491, keeping aspect ratio: 660x491 becomes
            // about 330x245. NO_CACHE skips the memory cache.
            Picasso.get().load(url).resize(330,491).onlyScaleDown().centerInside()
                .memoryPolicy(MemoryPolicy.NO_CACHE).into(ivwImg, object : Callback {
                    // Both outcomes hide the indicator, so a failed load does not leave it
                    // showing.
                    override fun onError(e: Exception) {
                        displayLoading(false)
                    }

                    override fun onSuccess() {
                        displayLoading(false)
                    }
                })
        }
    }
}
