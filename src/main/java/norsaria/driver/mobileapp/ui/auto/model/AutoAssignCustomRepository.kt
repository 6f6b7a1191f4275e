package norsaria.driver.mobileapp.ui.auto.model

import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.room.dao.LocateDao

/**
 * Auto-assign custom settings: the two switches in the preferences, the preferred places in
 * Room (tbAssignLocate) and the login's config flags that show or hide the sections.
 */
class AutoAssignCustomRepository(
    private val preferenceService: PreferencesService,
    private val locateDao: LocateDao,
    private val loginInfo: LoginInfo,
) {
    suspend fun isAutoAssignLocate(): Boolean {
        return preferenceService.getBoolean(PrefDataStore.AUTO_ASSIGN_LOCATE)
    }

    suspend fun setAutoAssignLocate(flag: Boolean) {
        preferenceService.putData(PrefDataStore.AUTO_ASSIGN_LOCATE, flag)
    }

    suspend fun setOption(option: Int) {
        preferenceService.putData(PrefDataStore.APP_OPTION, option)
    }

    fun getAssignLocateList(): Flow<List<AssignLocate>> = locateDao.getLocateListFlow()

    // nid 0: Room gives the new row the next number
    suspend fun insertLocate(locateName: String) {
        locateDao.insertItem(AssignLocate(locateName = locateName))
    }

    suspend fun updateLocate(nid: Int, checked: Boolean) {
        locateDao.updateChecked(nid, checked)
    }

    suspend fun deleteLocate(nid: Int) {
        locateDao.deleteNid(nid)
    }

    fun getDriverAppConfigFlag(): Int = loginInfo.company_driver_app_config_flag

    fun getShopConfigFlag(): Int = loginInfo.company_shop_config_flag
}
