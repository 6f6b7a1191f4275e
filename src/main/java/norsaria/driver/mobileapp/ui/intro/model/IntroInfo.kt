package norsaria.driver.mobileapp.ui.intro.model

/**
 * The session values of the login chain: the chosen company, the FCM token, the login flag bits
 * (1 emulator, 2 whitelisted, 4 no background location) and the phone number.
 */
class IntroInfo {
    var companyId: Int = 0
    var token: String = ""
    var loginFlag: Int = 0
    var mobileNum: String = ""
}
