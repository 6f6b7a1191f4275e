/*
 * Maps one JSON object onto a flat Kotlin model through kotlinx.serialization, with each property
 * bound to a snake_case key by @SerialName rather than by its Kotlin name. The keys form three
 * parallel prefixed groups that share the same suffixes, plus one unprefixed extern driver code, a
 * trans form string, thirteen numbered head/body pairs and a license url. No other logic lives
 * here.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelpInfo (
	@SerialName("extern_driver_code")					var externDriverCode:String = "",
	@SerialName("coopfimaps_bohum_extern_driver_code")	var coopfimapsBohumExternDriverCode:String = "",
	@SerialName("coopfimaps_bohum_api_join_head")		var coopfimapsBohumApiJoinHead:String = "",
	@SerialName("coopfimaps_bohum_api_join_url")		var coopfimapsBohumApiJoinUrl:String = "",
	@SerialName("coopfimaps_bohum_api_join_body")		var coopfimapsBohumApiJoinBody:String = "",
	@SerialName("coopfimaps_bohum_api_key")				var coopfimapsBohumApiKey:String = "",
	@SerialName("coopfimaps_bohum_api_cryp_key")		var coopfimapsBohumApiCrypKey:String = "",
	@SerialName("coopfimaps_bohum_data_cryp_key")		var coopfimapsBohumDataCrypKey:String = "",
	@SerialName("coopfimaps_bohum_api_terms_url")		var coopfimapsBohumApiTermsUrl:String = "",
	@SerialName("simg_bohum_extern_driver_code")		var simgBohumExternDriverCode:String = "",
	@SerialName("simg_bohum_api_join_head")				var simgBohumApiJoinHead:String = "",
	@SerialName("simg_bohum_api_join_url")				var simgBohumApiJoinUrl:String = "",
	@SerialName("simg_bohum_api_join_body")				var simgBohumApiJoinBody:String = "",
	@SerialName("simg_bohum_api_key")					var simgBohumApiKey:String = "",
	@SerialName("simg_bohum_api_cryp_key")				var simgBohumApiCrypKey:String = "",
	@SerialName("simg_bohum_data_cryp_key")				var simgBohumDataCrypKey:String = "",
	@SerialName("simg_bohum_api_terms_url")				var simgBohumApiTermsUrl:String = "",
	@SerialName("spidor_bohum_extern_driver_code")		var spidorBohumExternDriverCode:String = "",
	@SerialName("spidor_bohum_api_join_head")			var spidorBohumApiJoinHead:String = "",
	@SerialName("spidor_bohum_api_join_url")			var spidorBohumApiJoinUrl:String = "",
	@SerialName("spidor_bohum_api_join_body")			var spidorBohumApiJoinBody:String = "",
	@SerialName("spidor_bohum_api_key")					var spidorBohumApiKey:String = "",
	@SerialName("spidor_bohum_api_cryp_key")			var spidorBohumApiCrypKey:String = "",
	@SerialName("spidor_bohum_data_cryp_key")			var spidorBohumDataCrypKey:String = "",
	@SerialName("spidor_bohum_api_terms_url")			var spidorBohumApiTermsUrl:String = "",
	@SerialName("coopfimaps_bohum_type_cd")				var coopfimapsBohumTypeCd:Int = 0,
	@SerialName("simg_bohum_type_cd")					var simgBohumTypeCd:Int = 0,
	@SerialName("spidor_bohum_type_cd")					var spidorBohumTypeCd:Int = 0,
	@SerialName("trans_form")							var transForm:String = "",
	@SerialName("head_0")								var head0:String = "",
	@SerialName("body_0")								var body0:String = "",
	@SerialName("head_1")								var head1:String = "",
	@SerialName("body_1")								var body1:String = "",
	@SerialName("head_2")								var head2:String = "",
	@SerialName("body_2")								var body2:String = "",
	@SerialName("head_3")								var head3:String = "",
	@SerialName("body_3")								var body3:String = "",
	@SerialName("head_4")								var head4:String = "",
	@SerialName("body_4")								var body4:String = "",
	@SerialName("head_5")								var head5:String = "",
	@SerialName("body_5")								var body5:String = "",
	@SerialName("head_6")								var head6:String = "",
	@SerialName("body_6")								var body6:String = "",
	@SerialName("head_7")								var head7:String = "",
	@SerialName("body_7")								var body7:String = "",
	@SerialName("head_8")								var head8:String = "",
	@SerialName("body_8")								var body8:String = "",
	@SerialName("head_9")								var head9:String = "",
	@SerialName("body_9")								var body9:String = "",
	@SerialName("head_10")								var head10:String = "",
	@SerialName("body_10")								var body10:String = "",
	@SerialName("head_11")								var head11:String = "",
	@SerialName("body_11")								var body11:String = "",
	@SerialName("head_12")								var head12:String = "",
	@SerialName("body_12")								var body12:String = "",
	@SerialName("license_url")							var licenseUrl:String = "",
)
