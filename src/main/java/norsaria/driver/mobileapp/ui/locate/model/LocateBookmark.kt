/*
 * A saved place stored by Room in table tbLocateBookmark and serializable with
 * kotlinx.serialization, holding names, addresses, memo, type and X/Y coordinates.
 */
package norsaria.driver.mobileapp.ui.locate.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * With nid left at 0, Room generates a new key on insert; every other field defaults to empty or
 * zero.
 */
@Serializable
@Entity(indices = [Index(value = ["nid"])], tableName = "tbLocateBookmark")
data class LocateBookmark(
    @PrimaryKey(autoGenerate = true) val nid: Int = 0,  // 고유 번호
    val locateName: String = "",
    val locateAddress: String = "",
    val locateAlternativeAddress: String = "",
    val memo: String = "",                              // 메모
    val locateType: Int = 0,                            // 장소 타입
    val locateX: Double = 0.0,
    val locateY: Double = 0.0
)
