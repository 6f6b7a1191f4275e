/*
 * Searches for locations matching the typed address or keyword for the selected order and returns
 * the items found. It checks the input, then builds a JSON request body from the escaped text and
 * the shop or company coordinates. The text goes into exactly one of Address, RoadAddress or
 * Keyword, chosen by the address format and searchType. The body is sent through the view model's
 * repository. Errors and empty results become toast events. An empty automatic search with
 * allowMapFallback false is handed to viewModel.requestMapSearch instead.
 */
package norsaria.driver.mobileapp.ui.assign

import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.retrofit.ResultApi

    internal class LocateSearchCoroutine(private val address: String, private val viewModel: AssignViewModel, private val searchType: Int, private val allowMapFallback: Boolean) {
        suspend fun run(): List<LocateSearch.AddressSearchResultItem> {
            // A blank input only raises a toast and returns an empty list, so no request is sent.
            if (address.isBlank()) {
                viewModel.event(AppEvent.Toast(viewModel.resourceContextService.getString(R.string.empty_string)))
                return emptyList()
            }

            // This unchecked cast throws if selOrderDetail holds anything other than an
            // OrderDetail, including null.
            val orderDetail = viewModel.selOrderDetail.value as OrderModel.OrderDetail
            val orderNo = orderDetail.orderId

            // A non-positive order id skips the whole search, and the method falls through to an
            // empty list without any toast.
            if (0L < orderNo) {
                val loginParam = viewModel.loginKey
                val companyId = orderDetail.companyId
                val shopId = orderDetail.shopId
                val isOldAddress = LocateSearch.isOldAddress(address)
                val isRoadAddress = LocateSearch.isRoadAddress(address)
                // Escaped so that quotes or backslashes in the input keep the request body valid JSON
                val jsonAddress = address.replace("\\", "\\\\").replace("\"", "\\\"")
                // Address and RoadAddress never both carry the text: a road-format input fills
                // RoadAddress and leaves Address empty, and any other input does the reverse.
                val bodyAddress =
                    if (isRoadAddress) {
                        ""
                    } else {
                        jsonAddress
                    }
                val bodyRoadAddress =
                    if (isRoadAddress) {
                        jsonAddress
                    } else {
                        ""
                    }

                // 0: decide from the address format, 1: keyword search, otherwise: address search
                val isKeyword =
                    when (searchType) {
                        // For example, with searchType 0, an input that is neither old nor road
                        // format becomes a keyword search.
                        0 -> {
                            if (isOldAddress || isRoadAddress) {
                                false
                            } else {
                                true
                            }
                        }
                        1 -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                val apiType = if (isKeyword) {
                    LocateSearch.AddressSearchType.KEYWORD
                } else {
                    LocateSearch.AddressSearchType.ADDRESS
                }
                val bodyKeyword =
                    if (isKeyword) {
                        jsonAddress
                    } else {
                        ""
                    }

                var longitude = orderDetail.shopLocateX
                var latitude = orderDetail.shopLocateY

                // Fall back to the company location when the shop has no coordinates
                if (0.0 >= longitude || 0.0 >= latitude) {
                    longitude = orderDetail.companyLocateX
                    latitude = orderDetail.companyLocateY
                }

                // For a keyword search, Address and RoadAddress are forced empty, so only Keyword
                // carries the text. The coordinates are quoted as strings, and Radius is fixed at
                // 0.
                val reqBody = """{"Address":"${if (isKeyword) "" else bodyAddress}","RoadAddress":"${if (isKeyword) "" else bodyRoadAddress}","AddressDetail":"","Keyword":"$bodyKeyword","InCoord":"WGS84","OutCoord":"WGS84","Longitude":"$longitude","Latitude":"$latitude","Radius":0}""".toByteArray(Charsets.UTF_8).toRequestBody("application/octet-stream".toMediaTypeOrNull())

                // Only the first emission is used, and a flow that ends without one becomes a
                // network-error ApiError, so the toast path still runs.
                val result = viewModel.repository.getLocateSearch(companyId, shopId, reqBody, apiType.typeName, "Kakao").firstOrNull() ?: ResultApi.ApiError(viewModel.resourceContextService.getString(R.string.failed_network_error))

                // Any other ResultApi variant falls through to the empty list at the end.
                if (result is ResultApi.ApiError) {
                    viewModel.event(AppEvent.Toast(result.message))
                } else if (result is ResultApi.Success) {
                    val resultList = result.data.list

                    // An empty automatic search is retried once through the map search
                    if (resultList.isEmpty() && !allowMapFallback && searchType == 0) {
                        // A keyword search is retried as map type 2 and an address search as type
                        // 1. The map search's result is returned as is, without the empty-result
                        // toast.
                        val mapSearchType = if (isKeyword) 2 else 1

                        return viewModel.requestMapSearch(address, mapSearchType, true)
                    } else {
                        // The no-results toast is shown only when no map retry happened.
                        if (resultList.isEmpty()) {
                            viewModel.event(AppEvent.Toast(viewModel.resourceContextService.getString(R.string.empty_result_data)))
                        }

                        return resultList
                    }
                }
            }

            return emptyList()
        }
    }
