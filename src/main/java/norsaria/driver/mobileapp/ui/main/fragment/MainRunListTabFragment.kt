/*
 * Shows the driver's running orders in a list and sends row taps, map-button taps and swipes to
 * order screens, the map, or state-change requests. The fragment shares MainViewModel with its
 * activity. onViewReady binds the adapter and starts collectors that push option, text-size,
 * address-view, colour, company-list and list updates into it. Flag bits are written both to the
 * list item and to the matching entry in appDoc.mRecvOrderPool, so the two copies agree and each
 * confirmation request is sent once per bit.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.SwipeOrderCallback
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.main.MainViewModel
import norsaria.driver.mobileapp.ui.main.adapter.RunListAdapter
import norsaria.driver.mobileapp.ui.mapv2.MapActivity
import norsaria.driver.mobileapp.databinding.FragmentMainOrderRunBinding

@AndroidEntryPoint
class MainRunListTabFragment : Hilt_MainRunListTabFragment<FragmentMainOrderRunBinding>(R.layout.fragment_main_order_run) {

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Built lazily on first use. The first lambda handles a row tap and the second handles the
     * row's map button; each does nothing when appCore is null.
     */
    private val runAdapter by lazy {
        RunListAdapter(
            { item ->
                appCore?.apply {
                    // Sends a confirmation only when bit 2 is set and bit 8 is still clear. For
                    // example, a flag of 2 becomes 10 and one request with 8 is sent; a later tap
                    // sees bit 8 and skips this block.
                    if (item.driverOrderFlag.and(2) > 0 && item.driverOrderFlag.and(8) <= 0) {
                        val targetItem = appDoc.mRecvOrderPool[item.orderId]
                        if (null != targetItem) {
                            targetItem.driver_order_flag = targetItem.driver_order_flag.or(8)
                        }
                        item.driverOrderFlag = item.driverOrderFlag.or(8)

                        mainViewModel.requestDriverBaechaConfim(item.orderId, 8)
                    }

                    val intent: Intent
                    // State 3 opens the assign-order screen (getOrderClass with true) after
                    // passing the pool entry to setBaechaOrder with 2. Any other state opens the
                    // detail screen with false. If the order is missing from the pool, the screen
                    // still opens with only the id and type extras.
                    if (item.stateCd == 3)
                    {
                        val targetItem = appDoc.mRecvOrderPool[item.orderId]
                        if (null != targetItem)
                        {
                            targetItem.m_is_reorder = true
                            appDoc.setBaechaOrder(targetItem, 2)
                        }

                        intent = Intent(requireActivity(), TsUtil.getOrderClass(appDoc.mOption, mainViewModel.loginInfo.isOldAssignView, true))
                        intent.putExtra(getString(R.string.key_id), item.orderId)
                        intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ASSIGN_ORDER.typeName)
                        startActivity(intent)
                    }
                    else
                    {
                        val targetItem = appDoc.mRecvOrderPool[item.orderId]
                        if (null != targetItem)
                        {
                            targetItem.m_is_reorder = true
                            appDoc.setSelDetailOrder(targetItem)
                        }

                        intent = Intent(requireActivity(), TsUtil.getOrderClass(appDoc.mOption, mainViewModel.loginInfo.isOldAssignView, false))
                        intent.putExtra(getString(R.string.key_id), item.orderId)
                        intent.putExtra(getString(R.string.key_type), OrderCheck.OrderType.ORDER_DETAIL.typeName)
                        startActivity(intent)
                    }
                }
            },
            {
                appCore?.apply {
                    // Set to null when the order is not in the pool; the intent is still started.
                    appDoc.mMapViewOrder = appDoc.mRecvOrderPool[it.orderId]
                    val intent = Intent(requireActivity(), MapActivity::class.java)
                    // The order-type extra is added only while option bit 0x800000 is clear; the
                    // id and state code are always added.
                    if (appDoc.mOption.and(0x800000) <= 0) {
                        intent.putExtra(getString(R.string.flag_order_type), it.orderId)
                    }
                    intent.putExtra(getString(R.string.key_id), it.orderId)
                    intent.putExtra(getString(R.string.keyOrderStateCode), it.stateCd)
                    requireActivity().startActivity(intent)
                }
            }
        )
    }

    private fun onOrderMarkerMapClick(view: View) {
        startRunningOrder(true, false)
    }

    /**
     * The isAdded check keeps requireContext and getString from running on a detached fragment.
     * The marker map opens only when driverAttendType equals 1; otherwise a toast is shown. When
     * isMulti is true, only the multi-order extra is set and isRun is ignored.
     */
    private fun startRunningOrder(isRun: Boolean, isMulti: Boolean) {
        if (isAdded) {
            if (1 != mainViewModel.driverAttendType.value) {
                Toast.makeText(requireContext(), getString(R.string.isNotAttendWorkType), Toast.LENGTH_SHORT).show()
            }
            else
            {
                appCore?.apply {
                    val intent = Intent(requireActivity(), TsUtil.getMapMarkerClass(appDoc.mMapType))
                    if (isMulti) {
                        intent.putExtra(getString(R.string.flag_is_multi_order), true)
                    } else {
                        intent.putExtra(getString(R.string.flag_is_running_order), isRun)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): MainRunListTabFragment {
            val fragment = MainRunListTabFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setSwipeToOrder() {
        val swipeOrderCallback = object : SwipeOrderCallback(requireActivity()) {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Drag is disabled (0). Swipe directions are read from swipeFlag on every call, so
                // a change takes effect without reattaching the helper.
                return makeMovementFlags(0, mainViewModel.swipeFlag)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A holder that is being removed or rebound has no adapter position, so the swipe
                // is ignored.
                if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                val itemOrder = runAdapter.getItemOrder(viewHolder.bindingAdapterPosition)
                // Swiping advances the order to its next state
                if (itemOrder.stateCd in 3..5) {
                    // States 3, 4 and 5 ask for the next state; for example, 4 requests 4 to 5.
                    // Any other state rebinds the row, so the swiped view is drawn back in place
                    // and no request is sent.
                    mainViewModel.requestOrderStateChange(itemOrder.orderId, itemOrder.stateCd, itemOrder.stateCd + 1, -1, 1)
                } else {
                    runAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }
            }
        }

        // The view model is asked to detach before a new helper is created. The new helper is then
        // registered with setRunningItemTouchHelper before it is attached, so the view model holds
        // the helper currently on the list.
        mainViewModel.detachRunRecyclerView()
        ItemTouchHelper(swipeOrderCallback).apply {
            mainViewModel.setRunningItemTouchHelper(this)
            attachToRecyclerView(binding.fragmentRecyclerView)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Login info is given to the adapter before it is attached, so the first binding has it.
        runAdapter.setLoginInfoData(mainViewModel.loginInfo)
        binding.fragmentRecyclerView.setHasFixedSize(false)
        binding.fragmentRecyclerView.adapter = runAdapter

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.appOption.collectLatest {
                // When the adapter's info still has company_id 0, login info is applied again
                // before the new option value.
                if(runAdapter.info.company_id == 0)
                    runAdapter.setLoginInfoData(mainViewModel.loginInfo)
                runAdapter.setAppOption(it)
            }
        }

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.runTextSizeFlow.collectLatest {
                runAdapter.setOrderTextSize(it)
            }
        }

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.addressViewTypeFlow.collectLatest {
                runAdapter.setAddressViewType(it)
            }
        }

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.mainTabTextColorFlow.collectLatest {
                runAdapter.setOrderTextColor(it)
            }
        }

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.shareCompanyList.collectLatest {
                runAdapter.setCallCompanyList(it)
            }
        }

        repeatOnStarted(mainViewModel.mainContext()) {
            mainViewModel.viewRunList.collectLatest {
                // The scroll runs after the diff is committed. The list jumps to the top only if
                // the first visible row is already 0, so rows inserted above come into view while
                // a driver scrolled further down keeps their place.
                runAdapter.submitList(it) {
                    if ((binding.fragmentRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
                        binding.fragmentRecyclerView.scrollToPosition(0)
                    }
                }

                // Visibility is compared before it is set, so unchanged states cause no
                // assignment.
                when(it.isEmpty()) {
                    true -> if(binding.layEmptyRecyclerView.visibility != View.VISIBLE) binding.layEmptyRecyclerView.visibility = View.VISIBLE
                    false -> if(binding.layEmptyRecyclerView.visibility != View.GONE) binding.layEmptyRecyclerView.visibility = View.GONE
                }

                // Follows the same pattern as a row tap, but with bit 4 and on the IO context. For
                // example, a flag of 2 becomes 6 and one request with 4 is sent; a flag of 6 is
                // skipped.
                launch(mainViewModel.ioContext()) {
                    it.forEach { item ->
                        if (item.driverOrderFlag.and(2) > 0 && item.driverOrderFlag.and(4) <= 0) {
                            appCore?.also { core ->
                                core.appDoc.mRecvOrderPool[item.orderId]?.apply {
                                    driver_order_flag = this.driver_order_flag.or(4)
                                }
                                item.driverOrderFlag = item.driverOrderFlag.or(4)
                                mainViewModel.requestDriverBaechaConfim(item.orderId, 4)
                            }
                        }
                    }
                }
            }
        }

        binding.tvwOrderMarkerMap.setOnClickListener { onOrderMarkerMapClick(it) }

        // appOption.value is read once here rather than collected, so an option change is applied
        // only when this block runs again.
        repeatOnStarted(mainViewModel.mainContext()) {
            // Swipe-to-order is enabled by an app option bit
            if (mainViewModel.appOption.value.and(0x4000000) > 0) {
                setSwipeToOrder()
            } else {
                mainViewModel.detachRunRecyclerView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
