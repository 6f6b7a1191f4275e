/*
 * Stores named assign locations with a memo and a checked flag as rows of the Room table
 * tbAssignLocate.
 */
package norsaria.driver.mobileapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(
    tableName = "tbAssignLocate",
    indices = [Index("nid")]
)
data class AssignLocate(
    @PrimaryKey(autoGenerate = true)
    val nid: Int = 0,
    val locateName: String = "",
    val memo: String = "",
    @ColumnInfo(defaultValue = "0") val isChecked: Boolean = false
)
