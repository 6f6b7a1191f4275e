package norsaria.driver.mobileapp.ui.main.fragment

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi

internal class RefreshOnResultCollector(val fragment: MainChatListTabFragment) : FlowCollector<ResultApi<ProcedureResult>> {
    override suspend fun emit(value: ResultApi<ProcedureResult>) {
        // Only a Success result clears the refresh indicator; any other ResultApi value leaves it
        // in its current state.
        when (value) {
            is ResultApi.Success -> {
                // Stop the pull-to-refresh indicator once the request succeeded
                fragment.binding.swipeLayout.isRefreshing = false
            }
            else -> {
            }
        }
    }
}
