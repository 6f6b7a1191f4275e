/*
 * A driver's status record that is stored as a Room row in table tbDriverControl and also read
 * from JSON, where each snake_case key maps to a property. The @Ignore properties are not stored
 * in the table, but they still take part in JSON. pageNo is the one of them with a key of its own,
 * "npn". setData fills the same record from an ObjDriverControl instead of JSON.
 */
package norsaria.driver.mobileapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjDriverControl

@Serializable
@Entity(primaryKeys = ["driverId"], indices = [Index(value = arrayOf("driverId", "isSelected"))], tableName = "tbDriverControl")
/**
 * Every parameter has a default, so JSON that lacks a key keeps it. For example, a payload with
 * only driver_id 7 gives driverId 7, all counts 0 and both flags false.
 */
data class DriverControl(
    @SerialName("company_id")
    var companyId: Int = 0,

    @SerialName("driver_id")
    var driverId: Int = 0,

    @SerialName("driver_name")
    var driverName: String = "",

    @SerialName("driver_num")
    var driverNum: String = "",

    @SerialName("driver_contact_num")
    var driverContactNum: String = "",

    @SerialName("driver_device_num")
    var driverDeviceNum: String = "",

    @SerialName("is_login")
    var driverIsLogin: Int = 0,

    @SerialName("locate_crypt_x")
    var locateX: Double = 0.0,

    @SerialName("locate_crypt_y")
    var locateY: Double = 0.0,

    @SerialName("locate_name")
    var locateName: String = "",

    @SerialName("locate_address")
    var locateAddress: String = "",

    @SerialName("baecha_count")
    var baechaCount: Int = 0,

    @SerialName("pickup_count")
    var pickupCount: Int = 0,

    @SerialName("done_count")
    var doneCount: Int = 0,

    @SerialName("gps_time")
    var gpsTime: Long = 0,

    @SerialName("locate_flag")
    var locateFlag: Int = 0,

    @SerialName("company_level_0_id")
    var companyLevel0Id: Int = 0,

    @SerialName("company_level_1_id")
    var companyLevel1Id: Int = 0,

    @SerialName("company_level_2_id")
    var companyLevel2Id: Int = 0,

    @SerialName("company_level_3_id")
    var companyLevel3Id: Int = 0,

    @SerialName("company_level_4_id")
    var companyLevel4Id: Int = 0,

    @SerialName("company_parent_id")
    var companyParentId: Int = 0,

    @ColumnInfo(defaultValue = "0") var isDelete: Boolean = false,

    @ColumnInfo(defaultValue = "0") var isSelected: Boolean = false,

    var requestTime: Int = 0,
    @Ignore
    var shopNames: ArrayList<String> = arrayListOf(),
    @Ignore
    var arvLocateNames: ArrayList<String> = arrayListOf(),
    @Ignore
    var isMarkerView: Boolean = false,
    @Ignore
    @SerialName("npn")
    var pageNo: Int = 0
) {
    // Overwrites this object in place. requestTime, shopNames, arvLocateNames, isMarkerView and
    // pageNo are not assigned, so they keep their earlier values.
    fun setData(item: ObjDriverControl) {
        this.companyId = item.company_id
        this.driverId = item.driver_id
        this.driverName = item.driver_name
        this.driverNum = item.driver_num
        this.driverContactNum = item.driver_contact_num
        this.driverDeviceNum = item.driver_device_num
        this.driverIsLogin = item.is_login
        // locate_x and locate_y fill the same properties that JSON fills from locate_crypt_x and
        // locate_crypt_y.
        this.locateX = item.locate_x
        this.locateY = item.locate_y
        this.locateName = item.locate_name
        this.locateAddress = item.locate_address
        this.doneCount = item.done_count
        this.gpsTime = item.gps_time
        this.locateFlag = item.locate_flag
        this.companyLevel0Id = item.company_level_0_id
        this.companyLevel1Id = item.company_level_1_id
        this.companyLevel2Id = item.company_level_2_id
        this.companyLevel3Id = item.company_level_3_id
        this.companyLevel4Id = item.company_level_4_id
        this.companyParentId = item.company_parent_id
        this.baechaCount = item.baecha_count
        this.pickupCount = item.pickup_count
        // Every copy resets both flags, so a selected or deleted record becomes unselected and
        // undeleted.
        this.isDelete = false
        this.isSelected = false
    }
}
