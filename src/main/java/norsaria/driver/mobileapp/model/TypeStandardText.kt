/*
 * Describes one standard text entry as a Room row in tbStandardText and as JSON.
 */
package norsaria.driver.mobileapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON names the id nid, while Room stores it as primary key column key and indexes type.
 */
@Serializable
@Entity(tableName = "tbStandardText", primaryKeys = ["key"], indices = [Index("type")])
data class TypeStandardText(
        @ColumnInfo(name = "key")     val nid: Int = 0,
        @ColumnInfo(name = "value")   @SerialName(value = "standard_text") val standardText:String ="",
        @ColumnInfo(name = "type")    @SerialName(value = "standard_type_cd") val standardTypeCd:Int = 0
)
