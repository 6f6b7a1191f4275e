/*
 * Manages origin-location bookmarks by combining a Room DAO for stored bookmarks, a preferences
 * store for the address view type, and a Retrofit service for address search. Reading bookmarks
 * gives a live Flow from the DAO. The search and preference reads run on the IO dispatcher.
 * Deletion only sets locateType to 1, so insertLocateBookmark can later match the same row again
 * by its coordinates.
 */
package norsaria.driver.mobileapp.ui.locate.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.LocateRetrofitService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao

class OrderLocateOriginBookmarkRepository(
    private val retrofitService: RetrofitService,
    private val locateRetrofitService: LocateRetrofitService,
    private val preferencesService: PreferencesService,
    private val locateBookmarkDao: LocateBookmarkDao,
    val loginInfo: LoginInfo
) {
    suspend fun deleteLocateBookmark(nid: Int) {
        // The row is kept rather than removed, so its nid and memo survive if the same point is
        // bookmarked again.
        locateBookmarkDao.updateLocateType(1, nid)
    }

    fun getAddressViewType(): Flow<Int> = flow {
        // Emits one value and completes; 0 is returned when no address type has been stored.
        emit(
            preferencesService.getInt(PrefDataStore.ADDRESS_TYPE, 0)
        )
    }.flowOn(Dispatchers.IO)

    fun getLocateBookmarkList(): Flow<List<LocateBookmark>> = flow {
        // Re-emits every list the DAO flow produces until the collector cancels.
        locateBookmarkDao.getLocateListFlow().collect { localBookmarkList ->
            emit(localBookmarkList)
        }
    }.catch {
        // Any error in the DAO flow ends the stream with a single empty list instead of
        // propagating.
        emit(emptyList())
    }

    fun getLocateSearch(companyId: Int, shopId : Int, data: RequestBody, searchType: String, mapType : String): Flow<ResultApi<LocateSearch.AddressSearchResultList>> = flow {
        // Emits the single wrapped response; flowOn moves the network call off the caller's
        // dispatcher.
        emit(locateRetrofitService.requestAddressSearch(ProjectDefine.APP_KEY, searchType, mapType, companyId, shopId, true, data))
    }.flowOn(Dispatchers.IO)

    suspend fun insertLocateBookmark(item: LocateSearch.AddressSearchResultItem){
        val isBookmarked = locateBookmarkDao.findByCoordinates(item.longitude, item.latitude)

        // A known point (also one deleted before, locateType 1) is updated in its own row and
        // shown again.
        isBookmarked?.let {
            val locateBookmark =
                LocateBookmark(it.nid, item.name, item.address, item.roadAddress, it.memo, 0, item.longitude, item.latitude)
            locateBookmarkDao.updateItem(locateBookmark)
            return
        }

        val locateBookmark =
            LocateBookmark(0, item.name, item.address, item.roadAddress, "", 0, item.longitude, item.latitude)
        locateBookmarkDao.insertItem(locateBookmark)
    }
}
