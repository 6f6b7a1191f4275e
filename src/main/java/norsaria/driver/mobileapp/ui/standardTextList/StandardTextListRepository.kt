/*
 * Wraps `StandardTextDao`, forwarding deletes and inserts and exposing the phrase list as a flow.
 */
package norsaria.driver.mobileapp.ui.standardTextList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.room.dao.StandardTextDao

class StandardTextListRepository(private val standardTextDao: StandardTextDao) {

    suspend fun deleteStandardText(id: Int) {
        standardTextDao.deleteStandardText(id)
    }

    fun getStandardTextList(): Flow<List<TypeStandardText>> =
        flow {
            standardTextDao.getStandardText().collect { list ->
                emit(list)
            }
        }.catch { emit(listOf<TypeStandardText>()) }

    suspend fun insertStandardText(standardText: TypeStandardText) {
        standardTextDao.insertReplace(standardText)
    }

}
