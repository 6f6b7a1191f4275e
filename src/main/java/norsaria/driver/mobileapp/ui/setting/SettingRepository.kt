/*
 * Holds the fixed choices offered on the settings screen, together with the service and login info
 * it is given. Each choice pairs an integer key with a label; the sound, vibration and skin lists
 * also carry a third value. Keys are not list positions: several lists skip numbers, start above
 * zero or are ordered differently from their keys. Any code that reads or stores a choice should
 * match by key, not by index.
 */
package norsaria.driver.mobileapp.ui.setting

import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.KeyObjectPair
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.RetrofitService

class SettingRepository(
    private val retrofitService: RetrofitService,
    val loginInfo: LoginInfo,
) {
    /**
     * Labels are left, right and both directions.
     */
    val swipeOptionList = arrayListOf(
        KeyStringValue(0, "왼쪽"),
        KeyStringValue(1, "오른쪽"),
        KeyStringValue(2, "양방향")
    )

    /**
     * Keys are 0 for day, 15 for night and 1 for system. Day and system carry the same third
     * value, so only the key tells them apart.
     */
    val skinList = arrayListOf(
        KeyObjectPair(0, "주간모드", ""),
        KeyObjectPair(15, "야간모드", "night"),
        KeyObjectPair(1, "시스템", ""),
    )

    /**
     * Key 0 is the default size. Every other key equals its pixel size, counting 5 to 12 by one
     * and then 14 to 28 by two, so there are no keys 13, 15 and so on.
     */
    val customerTextSizeList = arrayListOf(
        KeyStringValue(0, "기본"),
        KeyStringValue(5, "5px"),
        KeyStringValue(6, "6px"),
        KeyStringValue(7, "7px"),
        KeyStringValue(8, "8px"),
        KeyStringValue(9, "9px"),
        KeyStringValue(10, "10px"),
        KeyStringValue(11, "11px"),
        KeyStringValue(12, "12px"),
        KeyStringValue(14, "14px"),
        KeyStringValue(16, "16px"),
        KeyStringValue(18, "18px"),
        KeyStringValue(20, "20px"),
        KeyStringValue(22, "22px"),
        KeyStringValue(24, "24px"),
        KeyStringValue(26, "26px"),
        KeyStringValue(28, "28px"),
    )

    /**
     * Labels are old address, new address and both.
     */
    val addressTypeList = arrayListOf(
        KeyStringValue(0, "구주소"),
        KeyStringValue(1, "신주소"),
        KeyStringValue(2, "구주소 + 신주소"),
    )

    val naviTypeList = arrayListOf(
        KeyStringValue(0, "카카오네비"),
        KeyStringValue(1, "T 네비"),
    )

    /**
     * There is no key 7, so the last entry sits at index 7 but has key 8.
     */
    val kakaoNaviRpOptionList = arrayListOf(
        KeyStringValue(0, "기본"),
        KeyStringValue(1, "빠른길"),
        KeyStringValue(2, "무료도로"),
        KeyStringValue(3, "최단거리"),
        KeyStringValue(4, "자동차전용제외"),
        KeyStringValue(5, "큰길우선"),
        KeyStringValue(6, "고속도로우선"),
        KeyStringValue(8, "일반도로우선"),
    )

    /**
     * The list opens with key 7 (motorcycle), so index 0 holds key 7 and index 1 holds key 1.
     */
    val naviVehicleTypeList = arrayListOf(
        KeyStringValue(7, "오토바이"),
        KeyStringValue(1, "사륜차"),
        KeyStringValue(2, "1톤트럭"),
        KeyStringValue(3, "다마스"),
        KeyStringValue(4, "라보"),
        KeyStringValue(5, "벤"),
    )

    /**
     * Keys start at 1, and there is no entry with key 0.
     */
    val tNaviRpOptionList = arrayListOf(
        KeyStringValue(1, "최소시간 우선"),
        KeyStringValue(2, "무료도로"),
        KeyStringValue(3, "최단거리"),
        KeyStringValue(4, "고속도로 우선"),
        KeyStringValue(5, "편한길 우선"),
        KeyStringValue(6, "이륜차 도로 우선"),
    )

    /**
     * Keys 0 through 20 each appear exactly once, but not in order. For example, key 13 follows
     * key 3, and key 6 sits near the end at index 18.
     */
    val vanList = arrayListOf(
        KeyStringValue(0, "없음"),
        KeyStringValue(1, "Koces VAN"),
        KeyStringValue(2, "Koces PG"),
        KeyStringValue(3, "Kicc VAN"),
        KeyStringValue(13, "Kicc PG"),
        KeyStringValue(4, "CheckBill"),
        KeyStringValue(5, "FinPay"),
        KeyStringValue(7, "KisPay"),
        KeyStringValue(12, "KisMobile"),
        KeyStringValue(8, "KoVan"),
        KeyStringValue(9, "DraneRio"),
        KeyStringValue(10, "KsNet PG"),
        KeyStringValue(11, "KsNet VAN"),
        KeyStringValue(14, "PayDo"),
        KeyStringValue(15, "Koces V2"),
        KeyStringValue(16, "Kicc (second)"),
        KeyStringValue(17, "스마트로 PG"),
        KeyStringValue(19, "KWONPS"),
        KeyStringValue(6, "나이스(AppPOS)"),
        KeyStringValue(20, "나이스페이(PG)"),
        KeyStringValue(18, "나이스페이(VAN)"),
    )

    val orderTypeList = arrayListOf(
        KeyStringValue(0, "전체"),
        KeyStringValue(1, "배달"),
        KeyStringValue(2, "퀵"),
    )

    /**
     * Key 0 means no sound and has a null sound type. Keys 1 to 4 each carry the sound type that
     * is played.
     */
    val orderSoundList = arrayListOf(
        // 0번은 없음을 뜻함
        KeyObjectPair(0, "소리없음", null),
        KeyObjectPair(1, "오더소리-1", SoundManager.SOUND_TYPE.Order1),
        KeyObjectPair(2, "오더소리-2", SoundManager.SOUND_TYPE.Order2),
        KeyObjectPair(3, "오더소리-3", SoundManager.SOUND_TYPE.Order3),
        KeyObjectPair(4, "오더소리-4", SoundManager.SOUND_TYPE.Order5),
    )

    /**
     * Every third value is null. The vibration length in seconds appears only in the label, and
     * key 0 means no vibration.
     */
    val orderVibrationList = arrayListOf(
        // 0번은 없음을 뜻함
        KeyObjectPair(0, "진동없음", null),
        KeyObjectPair(1, "진동[1초]", null),
        KeyObjectPair(2, "진동[2초]", null),
        KeyObjectPair(3, "진동[3초]", null),
    )

    /**
     * Keys run from 11 to 19, so they never overlap with the order sound keys 0 to 4. Keys 16 to
     * 19 have a null sound type: one means no sound, and the others are vibrations of 1 to 3
     * seconds.
     */
    val talkSoundList = arrayListOf(
        KeyObjectPair(11, "사톡소리-1", SoundManager.SOUND_TYPE.Talk1),
        KeyObjectPair(12, "사톡소리-2", SoundManager.SOUND_TYPE.Talk2),
        KeyObjectPair(13, "사톡소리-3", SoundManager.SOUND_TYPE.Talk3),
        KeyObjectPair(14, "사톡소리-4", SoundManager.SOUND_TYPE.Talk4),
        KeyObjectPair(15, "사톡소리-5", SoundManager.SOUND_TYPE.Talk5),
        KeyObjectPair(16, "소리없음", null),
        KeyObjectPair(17, "진동[1초]", null),
        KeyObjectPair(18, "진동[2초]", null),
        KeyObjectPair(19, "진동[3초]", null),
    )
}
