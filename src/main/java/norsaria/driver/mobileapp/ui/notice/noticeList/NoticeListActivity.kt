/*
 * Shows the notice list in a RecyclerView and opens a detail screen for a chosen item. On creation
 * it clears the notice list cached in appDoc, wires the adapter and starts four blocks through
 * repeatOnStarted. One feeds noticeList from the view model into the adapter. One posts a Loading
 * result and requests the list a second later. One reloads when migrationCallEvent emits 1020. One
 * hands each apiResultFlow value to resultApiLoading.
 */
package norsaria.driver.mobileapp.ui.notice.noticeList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityNoticeListBinding
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.notice.adapter.NoticeListAdapter
import norsaria.driver.mobileapp.ui.notice.noticeDetail.NoticeDetailActivity

@AndroidEntryPoint
class NoticeListActivity : Hilt_NoticeListActivity<ActivityNoticeListBinding>() {
    override fun bindingInflater(inflater: LayoutInflater): ActivityNoticeListBinding {
        return ActivityNoticeListBinding.inflate(inflater)
    }

    private val viewModel: NoticeListViewModel by viewModels()

    /**
     * 어뎁터 생성
     */
    private val adapter: NoticeListAdapter by lazy {
        // The lambda given to the adapter receives an item and opens NoticeDetailActivity, with
        // the item's nid as the extra under the key sel_obj_key.
        NoticeListAdapter {listItem->
            val intent = Intent(this, NoticeDetailActivity::class.java)
            intent.putExtra("sel_obj_key", listItem.nid)
            startActivityWithFadeInOut(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the cached list before a new request is made.
        appCore?.appDoc?.mNoticeList = null// 공지사항 목록 비우기

        with(binding) {
            //==========================================
            //toolbar member
            toolbarBtnBack.setOnClickListener { onBackButtonClick(this@NoticeListActivity, it) }

            //==========================================
            //recyclerView
            recyclerView.layoutManager = CustomLinearLayoutManager(this@NoticeListActivity)
            recyclerView.setEmptyView(findViewById(R.id.lay_empty_recycler_view))
            recyclerView.adapter = adapter

            //==========================================
            //view model observe
            repeatOnStarted(this@NoticeListActivity, viewModel.mainContext()) {
                // Lists arrive here on the main context so the adapter is updated there.
                viewModel.noticeList.collectLatest { list ->
                    if (list.isNotEmpty()) {
                        adapter.submitList(list)
                    }
                }
            }

            //==========================================
            //etc
            repeatOnStarted(this@NoticeListActivity, viewModel.ioContext()) {
                viewModel.setApiResultFlow(ResultApi.Loading())

                // The request starts 1000 ms after the Loading state is posted.
                delay(1000)

                viewModel.requestNoticeList()
            }
            repeatOnStarted(this@NoticeListActivity, viewModel.ioContext()) {
                migrationCallEvent.collectLatest { event ->
                    when (event) {
                        // Only code 1020 triggers a reload, after which the event is cleared with
                        // setMigrationCallEventEmpty; other codes are ignored.
                        1020 -> {
                            viewModel.requestNoticeList()
                            setMigrationCallEventEmpty()
                        }
                        else -> {}
                    }
                }
            }
            repeatOnStarted(this@NoticeListActivity, viewModel.mainContext()) {
                viewModel.apiResultFlow.collectLatest { data ->
                    resultApiLoading(data)
                }
            }
        }
    }

    /**
     * Closes the activity it is given, which here is always this screen.
     */
    private fun onBackButtonClick(activity: NoticeListActivity, view: View) {
        activity.finish()
    }
}
