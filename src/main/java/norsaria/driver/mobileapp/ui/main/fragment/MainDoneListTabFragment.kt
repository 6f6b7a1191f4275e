/*
 * Shows the completed-order list in a RecyclerView and keeps it in sync with the activity-scoped
 * MainViewModel. onViewReady attaches the adapter, then starts several collectors while the view
 * is started; each one pushes a flow's latest value into the adapter. Those values are options,
 * text size, address view type, text colour, shared companies and the list itself. Tapping an item
 * marks the pooled order as a reorder, selects it as the detail order and opens the order screen
 * in detail mode.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.FragmentMainOrderDoneBinding
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.DoneListAdapter

/**
 * 완료 오더 리스트탭 Fragment
 */
@AndroidEntryPoint
class MainDoneListTabFragment : Hilt_MainDoneListTabFragment<FragmentMainOrderDoneBinding>(R.layout.fragment_main_order_done) {

    /**
     * Scoped to the host activity, so the login info and flows are the same instances the activity
     * and the other tabs read.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    // 완료 목록 리스트
    private val doneAdapter by lazy {
        // The click handler does nothing when appCore is null.
        DoneListAdapter { item ->
            appCore?.run {
                // If the order is not in the received pool, selDetailOrder keeps its previous
                // value, but the screen is still launched with the id.
                appDoc.mRecvOrderPool.get(item.orderId)?.let {
                    it.m_is_reorder = true
                    appDoc.selDetailOrder = it
                }

                // 상세보기 클릭시 이벤트 발생
                val intent = Intent(requireActivity(),
                    TsUtil.getOrderClass(appDoc.mOption, mainViewModel.loginInfo.isOldAssignView, false)
                ).apply {
                    // Both extra keys come from string resources, so the opened screen must read
                    // them with the same resources.
                    putExtra(getString(R.string.key_id), item.orderId)
                    putExtra(getString(R.string.key_type), OrderCheck.OrderType.ORDER_DETAIL.typeName)
                }
                requireActivity().startActivity(intent)
            }
        }
    }

    // 첫 항목이 보이는 상태면 맨 위로 스크롤
    private fun scrollToTopIfFirst(self: MainDoneListTabFragment)
    {
        // Runs after submitList has committed the diff. If the first row was visible (position 0),
        // the list is pinned to the top so rows inserted above stay in view. If the user has
        // scrolled down, or the list is empty and the position is -1, nothing moves.
        val layoutManager = self.binding.fragmentRecyclerView.layoutManager

        if (layoutManager is LinearLayoutManager)
        {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            if (firstVisiblePosition == 0)
            {
                self.binding.fragmentRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // 액티비티와 통신을 위한 ViewModel 세팅 --------------------------------------------------------
        /* 정보 데이터 저장 항목 */
        doneAdapter.setLoginInfoData(mainViewModel.loginInfo)

        binding.fragmentRecyclerView.also {

            it.setHasFixedSize(false)
            /**
             * 어댑터 세팅
             */
            it.adapter = doneAdapter
        }

        // 공통옵션 object
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.appOption.collectLatest {
                // A company_id of 0 means the adapter's login info is still unset, so it is copied
                // again from the view model before the option is applied.
                if (doneAdapter.info.company_id == 0) {
                    doneAdapter.setLoginInfoData(mainViewModel.loginInfo)
                }
                // 공통옵션 데이터 설정
                doneAdapter.setAppOption(it)
            }
        }

        // 완료 목록 텍스트 사이즈 변경
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.doneTextSizeFlow.collectLatest {
                doneAdapter.setOrderTextSize(it)
            }
        }

        // addressViewTypeFlow
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.addressViewTypeFlow.collectLatest {
                doneAdapter.setAddressViewType(it)
            }
        }

        // 탭 목록 텍스트 컬러 선택 반영
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.mainTabTextColorFlow.collectLatest {
                doneAdapter.setOrderTextColor(it)
            }
        }

        // 공유 회사 목록 반영
        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.shareCompanyList.collectLatest {
                doneAdapter.setCallCompanyList(it)
            }
        }

        // 완료 목록 리스트 업데이트
        repeatOnStarted(mainViewModel.mainContext()) {
            // collectLatest drops the handling of an older list when a newer one arrives.
            mainViewModel.viewDoneList.collectLatest { list ->
                doneAdapter.submitList(list) { scrollToTopIfFirst(this@MainDoneListTabFragment) }

                // Visibility is written only when it differs from the current state, so an
                // unchanged list causes no layout change.
                when(list.isEmpty()) {
                    true -> if (binding.layEmptyRecyclerView.visibility != View.VISIBLE) binding.layEmptyRecyclerView.visibility = View.VISIBLE
                    else -> if (binding.layEmptyRecyclerView.visibility != View.GONE) binding.layEmptyRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only calls through to the base class.
     */
    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): MainDoneListTabFragment {
            return MainDoneListTabFragment().apply {
                // The tab position is stored in the arguments bundle under the key "position".
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }
}
