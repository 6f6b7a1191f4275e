package norsaria.driver.mobileapp.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class RefreshOnResultCollector(val fragment: MainChatListTabFragment) : FlowCollector<ResultApi<ProcedureResult>> {
    override suspend fun emit(value: ResultApi<ProcedureResult>) {
        // Any ResultApi value but Loading, success or not, clears the refresh indicator.
        when (value) {
            is ResultApi.Success -> {
                // Stop the pull-to-refresh indicator once the request succeeded
                fragment.binding.swipeLayout.isRefreshing = false
            }
            is ResultApi.Loading -> {
            }
            else -> {
                fragment.binding.swipeLayout.isRefreshing = false
            }
        }
    }
}
