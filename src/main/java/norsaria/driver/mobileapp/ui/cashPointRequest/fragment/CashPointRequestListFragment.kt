package norsaria.driver.mobileapp.ui.cashPointRequest.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.FragmentCashPointRequestListBinding
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel
import norsaria.driver.mobileapp.ui.cashPointRequest.adapter.CashPointRequestAdapter

@AndroidEntryPoint
class CashPointRequestListFragment :
    Hilt_CashPointRequestListFragment<FragmentCashPointRequestListBinding>(R.layout.fragment_cash_point_request_list) {

    /**
     * Created once per fragment instance and kept across view recreation.
     */
    private val adapter by lazy { CashPointRequestAdapter() }
    /**
     * Scoped to the activity, so every tab shares the same list source.
     */
    private val viewModel by activityViewModels<CashPointRequestViewModel>()


    private fun setupList() {
        binding.recyclerView.setEmptyView(binding.root.findViewById(R.id.lay_empty_recycler_view))
        binding.recyclerView.layoutManager = CustomLinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        repeatOnStarted(viewModel.mainContext()) {
            // collectLatest drops the handling of an older list when a newer one arrives.
            viewModel.cashPointList.collectLatest {
                // An empty emission is submitted too, so the empty view shows for an empty list.
                adapter.submitList(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided arguments.
         *
         * @return A new instance of fragment CashPointRequestListFragment.
         */
        @JvmStatic
        fun newInstance(position: Int) = CashPointRequestListFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
