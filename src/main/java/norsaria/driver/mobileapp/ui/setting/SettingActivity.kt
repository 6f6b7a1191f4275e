/*
 * Builds the settings screen: each row in the bound layout is tied to a stored preference key,
 * shows the stored value as its label, and opens a picker dialog or toggle when tapped. onCreate
 * sets the binding variables and then calls initViews, which sets up the toolbar, the collapsible
 * tabs, every settings row, the skin spinner and the assign button size field. Stored values are
 * read in lifecycleScope coroutines, mostly on the view model's mainContext, and helper objects
 * receive this activity to reach its views and view model. Rows that need appCore are skipped when
 * it is null. Color picks return through onColorSelected into colorSelect, matched by dialog id.
 */
package norsaria.driver.mobileapp.ui.setting

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivitySettingBinding
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.model.KeyObjectPair
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.tsutility.ThemeUtil
import norsaria.driver.mobileapp.tsutility.collapse
import norsaria.driver.mobileapp.tsutility.expand
import norsaria.driver.mobileapp.tsutility.getObject
import norsaria.driver.mobileapp.tsutility.repeatOnStarted

/**
 * The activity also acts as ColorPickerDialogListener, so every color dialog opened by
 * showColorPicker reports back to onColorSelected or onDialogDismissed here. The dialog id is what
 * tells the three color rows apart.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(), ColorPickerDialogListener {

    /**
     * The viewModels delegate creates this lazily on first access and keeps it across
     * configuration changes. It is first touched in onCreate, when it is assigned to binding.vm.
     */
    internal val settingViewModel: SettingViewModel by viewModels()

    // 색상 아이템 바인딩
    private fun bindColorItem(
        dialogId: Int,
        textView: TextView,
        layoutView: View,
        preferenceKey: String
    ) {
        // The label loads in its own coroutine while the click listener below is attached at once.
        // A tap can therefore arrive before the stored color is shown.
        lifecycleScope.launch(settingViewModel.mainContext()) {
            BackgroundColorLoader(textView, this@SettingActivity, preferenceKey).load()
        }

        // dialogId must be 0, 1 or 2, because colorSelect only handles those ids. Its branches
        // write the same preference keys that the call sites in initFontSizeSettings pass here.
        layoutView.setOnClickListener {
            onColorItemClick(dialogId, preferenceKey, it)
        }
    }

    private fun onColorItemClick(
        dialogId: Int,
        preferenceKey: String,
        view: View
    ) {
        // lifecycleScope runs this on the main dispatcher by default, and the work is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            IntPreferenceLoader(this@SettingActivity, dialogId, preferenceKey).load()
        }
    }

    // 글씨 크기 아이템 바인딩
    private fun bindFontSizeItem(
        textView: TextView,
        layoutView: View,
        preferenceKey: String,
        onSizeSelected: (KeyStringValue) -> Unit
    ) {
        // Every font size row shares customerTextSize as its options and the same dialog
        // title; a pick is confirmed with a toast.
        bindListItem(
            textView,
            layoutView,
            getString(R.string.preference_order_text_size_title),
            null,
            settingViewModel.customerTextSize,
            preferenceKey,
            TextSizeChangeListener(onSizeSelected, this)
        )
    }

    // 일반 리스트 아이템 바인딩
    private fun bindListItem(
        textView: TextView,
        layoutView: View,
        title: String,
        content: String?,
        items: ArrayList<KeyStringValue>,
        preferenceKey: String,
        onItemSelected: (KeyStringValue) -> Unit
    ) {
        // content is passed through as given. Some rows pass a label they have already worked out,
        // such as the map and navi rows, and others pass null.
        lifecycleScope.launch(settingViewModel.mainContext()) {
            PreferenceTextLoader(textView, content, this@SettingActivity, preferenceKey, items).load()
        }

        // Each tap opens a fresh dialog built from the same items list, so changes made to that
        // list later show up on the next tap.
        layoutView.setOnClickListener {
            onListItemClick(title, items, textView, preferenceKey, onItemSelected, it)
        }
    }

    private fun onListItemClick(
        title: String,
        items: ArrayList<KeyStringValue>,
        textView: TextView,
        preferenceKey: String,
        onItemSelected: (KeyStringValue) -> Unit,
        view: View
    ) {
        // The dialog hands back the picked item's key. The label, the stored key and the appDoc
        // field are updated in that order.
        showItemDialog(title, items, ItemIndexSelectedListener(this, items, textView, preferenceKey, onItemSelected))
    }

    // 사운드 아이템 바인딩
    private fun bindSoundItem(
        textView: TextView,
        layoutView: View,
        title: String,
        content: String?,
        items: ArrayList<KeyObjectPair>,
        preferenceKey: String,
        onItemSelected: (KeyObjectPair) -> Unit
    ) {
        lifecycleScope.launch(settingViewModel.mainContext()) {
            // Unlike list rows, sound rows use KeyObjectPair items. Sound rows receive a
            // preformatted "selected" label as content, while vibration rows pass null.
            LoadPreferenceText(textView, content, this@SettingActivity, preferenceKey, items).load()
        }

        layoutView.setOnClickListener {
            onSoundItemClick(title, items, textView, preferenceKey, onItemSelected, it)
        }
    }

    private fun onSoundItemClick(
        title: String,
        items: ArrayList<KeyObjectPair>,
        textView: TextView,
        preferenceKey: String,
        onItemSelected: (KeyObjectPair) -> Unit,
        view: View
    ) {
        // The listener receives the picked KeyObjectPair itself, whereas list rows only get the
        // picked item's key back from showItemDialog.
        showSelectDialog(title, items, PickedItemListener(this, textView, preferenceKey, onItemSelected))
    }

    // 스위치 리스너 초기화
    private fun initSwitchListeners() {
        // A switch's change listener fires on every change of its checked state, including changes
        // made in code, such as the reset in onTtsReorderChecked.
        binding.switchSettingDisableAllReorderNotSound.setOnCheckedChangeListener { button, isChecked ->
            onDisableAllReorderChecked(button, isChecked)
        }

        binding.switchSettingTtsOrder.setOnCheckedChangeListener { button, isChecked ->
            onTtsOrderChecked(button, isChecked)
        }

        binding.switchSettingTtsReorder.setOnCheckedChangeListener { button, isChecked ->
            onTtsReorderChecked(button, isChecked)
        }

        binding.switchSettingSwipeBlock.setOnCheckedChangeListener { button, isChecked ->
            onSwipeBlockChecked(button, isChecked)
        }
    }

    private fun onDisableAllReorderChecked(button: CompoundButton, isChecked: Boolean) {
        // The state is saved inverted together with its value, so ticking the switch stores false
        // for it. Once that is done, ReorderSwitchUpdater runs on mainContext with the new state.
        settingViewModel.setChecked(!isChecked, 33554432)

        lifecycleScope.launch(settingViewModel.mainContext()) {
            ReorderSwitchUpdater(isChecked, this@SettingActivity).update()
        }
    }

    private fun onTtsOrderChecked(button: CompoundButton, isChecked: Boolean) {
        // The reorder row's description follows the TTS order switch: it shows the reorder text
        // when the switch is on and the "unchecked" hint when it is off. The reorder switch itself
        // is left alone.
        binding.tvwSettingTtsReorderContant.text = if (isChecked) {
            getString(R.string.text_setup_tts_content_reorder)
        } else {
            getString(R.string.text_setup_tts_order_uncheck)
        }

        settingViewModel.setChecked(!isChecked, 512)
    }

    private fun onTtsReorderChecked(button: CompoundButton, isChecked: Boolean) {
        // The reorder voice can only be turned on while TTS order is on. Forcing the switch back
        // to false calls this listener again with isChecked = false, so that second pass stores
        // setChecked(true, 1024). The inverted saved value then matches the switch being off.
        if (binding.switchSettingTtsOrder.isChecked.not() && isChecked) {
            button.isChecked = false
            return
        }
        settingViewModel.setChecked(!isChecked, 1024)
    }

    private fun onSwipeBlockChecked(button: CompoundButton, isChecked: Boolean) {
        // 256 is the same value as the 0x100 that applyConfigVisibility tests in checkBoxFlow. The
        // pick-up tab set just below is visible while the switch is on and gone while it is off.
        // Each toggle overrides whatever visibility applyConfigVisibility chose earlier.
        settingViewModel.setChecked(!isChecked, 256)

        if (isChecked.not()) {
            binding.laySettingPickUpTab.visibility = View.GONE
        } else {
            binding.laySettingPickUpTab.visibility = View.VISIBLE
        }
    }

    // 사운드 설정 초기화
    private fun initSoundSettings() {
        // Nothing here runs when appCore is null. Rows with a "selected" label are bound inside
        // coroutines after their stored object is read. Vibration rows bind at once, so their
        // click listeners are attached before those of the sound rows.
        appCore?.let { core ->
            // 알림음 설정
            lifecycleScope.launch {
                // The stored object for OrderSound2 is looked up against orderSoundList and
                // inserted into the resource format string, which becomes the row's label.
                val selValue = String.format(
                    getString(R.string.text_setup_sound_selected),
                    settingViewModel.getPreferenceObject("OrderSound2", settingViewModel.orderSoundList)
                )

                bindSoundItem(
                    binding.tvwSettingOrderSoundContent,
                    binding.laySettingOrderSound,
                    getString(R.string.text_setup_order_sound),
                    selValue,
                    settingViewModel.orderSoundList,
                    "OrderSound2",
                    OrderSoundSelectListener(core, this@SettingActivity)
                )
            }

            // 진동 설정
            bindSoundItem(
                binding.tvwSettingVibrationSoundContent,
                binding.laySettingVibrationSound,
                getString(R.string.text_setup_order_vibration),
                null,
                settingViewModel.orderVibrationList,
                "OrderVibration",
                OrderVibrationSelectListener(core)
            )

            // 공유 오더 알림음 설정
            lifecycleScope.launch {
                // This row uses the same orderSoundList as the order sound row, but under its own
                // key, ShareOrderSound2.
                val selValue = String.format(
                    getString(R.string.text_setup_sound_selected),
                    settingViewModel.getPreferenceObject("ShareOrderSound2", settingViewModel.orderSoundList)
                )

                bindSoundItem(
                    binding.tvwSettingShareOrderSoundContent,
                    binding.laySettingShareOrderSound,
                    getString(R.string.text_setup_share_order_sound),
                    selValue,
                    settingViewModel.orderSoundList,
                    "ShareOrderSound2",
                    ShareOrderSoundSelectListener(core, this@SettingActivity)
                )
            }

            // 공유 오더 진동 설정
            bindSoundItem(
                binding.tvwSettingShareOrderVibrationContent,
                binding.laySettingShareOrderVibration,
                getString(R.string.text_setup_share_order_vibration),
                null,
                settingViewModel.orderVibrationList,
                "ShareOrderVibration",
                ShareOrderVibrationSelectListener(core, this)
            )

            // 배차 알림음 설정
            lifecycleScope.launch {
                // This row also uses orderSoundList, stored under BaechaSound2.
                val selValue = String.format(
                    getString(R.string.text_setup_sound_selected),
                    settingViewModel.getPreferenceObject("BaechaSound2", settingViewModel.orderSoundList)
                )
                bindSoundItem(
                    binding.tvwSettingCenterBaechaSoundContent,
                    binding.laySettingCenterBaechaSound,
                    getString(R.string.text_setup_baecha_sound),
                    selValue,
                    settingViewModel.orderSoundList,
                    "BaechaSound2",
                    CenterBaechaSoundSelectListener(core, this@SettingActivity)
                )
            }

            // 배차 진동 설정
            bindSoundItem(
                binding.tvwSettingCenterBaechaVibrationContent,
                binding.laySettingCenterBaechaVibration,
                getString(R.string.text_setup_baecha_vibration),
                null,
                settingViewModel.orderVibrationList,
                "BaechaVibration",
                VibrationSettingHandler(core)
            )

            // 상담 알림음 설정
            lifecycleScope.launch {
                val textView = binding.tvwSettingTalkSoundContent
                val layoutView = binding.laySettingTalkSound
                val title = getString(R.string.text_setup_talk_sound)
                // 저장값이 없거나 읽기에 실패하면 기본 항목(16)을 표시한다.
                val selValue: String? = try {
                    // The `as String?` cast throws if the stored object is not a String. The catch
                    // then falls back to item 16 as well. If getObject(16) finds nothing, selValue
                    // is null and the row gets no preset label.
                    val saved = settingViewModel.getPreferenceObject("TalkSound", settingViewModel.talkSoundList) as String?
                    if (saved != null && saved.isNotBlank()) {
                        saved
                    } else {
                        settingViewModel.talkSoundList.getObject(16)?.value
                    }
                } catch (e: Exception) {
                    settingViewModel.talkSoundList.getObject(16)?.value
                }

                bindSoundItem(
                    textView,
                    layoutView,
                    title,
                    selValue,
                    settingViewModel.talkSoundList,
                    "TalkSound",
                    TalkSoundSettingHandler(core, this@SettingActivity)
                )
            }
        }
    }

    // 앱 설정 초기화
    private fun initSettings() {
        // Visibility is applied first, so rows are shown or hidden from the login config flags
        // before their bindings and listeners are set up.
        applyConfigVisibility()

        // 오더 설정
        initOrderSettings()

        // 폰트 크기 설정
        initFontSizeSettings()

        // 소리 설정
        initSoundSettings()

        // 스위치 리스너 초기화
        initSwitchListeners()

        // TTS 볼륨 초기화
        initTtsVolume()

        // 알림음 볼륨 초기화
        initNotiVolume()
    }

    // 확장 상태를 가진 탭 초기화
    private fun initExpansionTabs() {
        // 사용자 설정 탭
        bindExpansionTab(
            settingViewModel.settingUserExpansionFlow,
            binding.layUserSettingList,
            binding.ivwUserSettingIcon,
            binding.layUserSettingTab
        )

        // 주문 설정 탭
        bindExpansionTab(
            settingViewModel.settingOrderExpansionFlow,
            binding.layOrderSettingList,
            binding.ivwOrderSettingIcon,
            binding.layOrderSettingTab
        )

        // 폰트 설정 탭
        bindExpansionTab(
            settingViewModel.settingFontExpansionFlow,
            binding.layFontSettingList,
            binding.ivwFontSettingIcon,
            binding.layFontSettingTab
        )

        // 소리 설정 탭
        bindExpansionTab(
            settingViewModel.settingSoundExpansionFlow,
            binding.layAlarmSettingList,
            binding.ivwAlarmSettingIcon,
            binding.layAlarmSettingTab
        )
    }

    // 폰트 크기 설정 초기화
    private fun initFontSizeSettings() {
        // The four text-size rows share one option list and one dialog title through
        // bindFontSizeItem. Only the preference key and the handler differ between them.
        appCore?.let { core ->
            // 신규, 진행, 완료 리스트 폰트
            bindFontSizeItem(
                binding.tvwSettingNewOrderFontSizeContent,
                binding.laySettingNewOrderFontSize,
                "OrderNewTextSize",
                OrderNewTextSizeHandler(core)
            )

            bindFontSizeItem(
                binding.tvwSettingRunOrderFontSizeContent,
                binding.laySettingRunOrderFontSize,
                "OrderRunTextSize",
                OrderRunTextSizeHandler(core)
            )

            bindFontSizeItem(
                binding.tvwSettingOrderDoneFontSizeContent,
                binding.laySettingOrderDoneFontSize,
                "OrderDoneTextSize",
                OrderDoneTextSizeHandler(core)
            )

            bindFontSizeItem(
                binding.tvwSettingDetailFontSizeContent,
                binding.laySettingDetailFontSize,
                "DetailTextSize",
                DetailTextSizeHandler(core)
            )

            // 색상 설정
            bindColorItem(0, binding.tvwSettingShareOrderColorContent, binding.laySettingShareOrderColor, "ShareOrderColor")
            // Color ids 0, 1 and 2 line up with the branches of colorSelect, which saves under the
            // same keys ShareOrderColor, MainTabColor and OrderDetailColor.
            bindColorItem(1, binding.tvwSettingMainTabColorContent, binding.laySettingMainTabColor, "MainTabColor")
            bindColorItem(2, binding.tvwSettingOrderDetailColorContent, binding.laySettingOrderDetailColor, "OrderDetailColor")
        }
    }

    // 알림 사운드 볼륨
    private fun initNotiVolume() {
        // The slider spans 0 to the notification stream's maximum and starts at its current level.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)

        binding.seekBarSettingSoundSize.max = maxVolume
        // progress is set before the listener is attached, so this initial value is not written
        // back to the stream.
        binding.seekBarSettingSoundSize.progress = currentVolume

        binding.seekBarSettingSoundSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every progress change, from the user or not, sets the stream volume directly.
                // Flag 0 means no system volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0)
            }
        })
    }

    // tts 사운드 볼륨
    private fun initTtsVolume() {
        // This slider works like the notification one but drives STREAM_MUSIC, the stream this
        // screen treats as the TTS volume.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        binding.seekBarSettingTtsSoundSize.max = maxVolume
        binding.seekBarSettingTtsSoundSize.progress = currentVolume

        binding.seekBarSettingTtsSoundSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }
        })
    }

    // 툴바 초기화
    private fun initToolbar() {
        // The `!!` makes a missing toolbar, title view or back button fail immediately with an
        // exception instead of being silently skipped.
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            // The built-in title, logo and home/up are all switched off. The custom toolbar_title
            // text and the toolbar_btn_back layout take their place.
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            toolbar.findViewById<TextView>(R.id.toolbar_title)!!.text = "환경설정"
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back)!!
                .setOnClickListener(::onBackClicked)
        }
    }

    /**
     * The custom back button goes through the same path as the system back button.
     */
    private fun onBackClicked(view: View) = onBackPressed()

    // 오더 설정 초기화
    private fun initOrderSettings() {
        // All order rows, including the card terminal fix-up, are skipped when appCore is null.
        appCore?.let { core ->
            // 오더 정렬 설정
            bindListItem(
                binding.tvwSettingOrderSortContent,
                binding.laySettingOrderSort,
                getString(R.string.button_order_sorting),
                null,
                settingViewModel.orderSortingList(),
                "OrderSort",
                OrderSortHandler(core)
            )

            // 주소창 보기 설정
            bindListItem(
                binding.tvwSettingAddressViewTypeContent,
                binding.laySettingAddressViewType,
                getString(R.string.preference_order_address_type),
                null,
                settingViewModel.addressType,
                "AddressTypeView",
                AddressViewTypeHandler(core, this)
            )

            // 지도 설정
            lifecycleScope.launch {
                val textView = binding.tvwSettingMapContent
                // 저장값이 없거나 읽기에 실패하면 기본 항목(1)을 표시한다.
                val prefVal: String? = try {
                    // The `as String?` cast or the read itself may throw. Both that and a blank or
                    // null value fall back to item 1 of mapTypeList.
                    val saved = settingViewModel.getPreferenceData("AppMap", settingViewModel.mapTypeList()) as String?
                    if (saved != null && saved.isNotBlank()) {
                        saved
                    } else {
                        settingViewModel.mapTypeList().getObject(1)?.value
                    }
                } catch (e: Exception) {
                    settingViewModel.mapTypeList().getObject(1)?.value
                }

                bindListItem(
                    textView,
                    binding.laySettingMap,
                    getString(R.string.text_setup_map),
                    prefVal,
                    settingViewModel.mapTypeList(),
                    "AppMap",
                    MapTypeHandler(core, this@SettingActivity)
                )
            }

            // 내비 설정
            lifecycleScope.launch {
                // The navi row's label combines the chosen navi type with its sub-options through
                // getNaviOptionLabel, which may return null.
                val naviOption = settingViewModel.getPreferencePair("NaviType", settingViewModel.naviTypeList) as KeyStringValue?
                val textView = binding.tvwSettingNaviTypeContent
                val selValue = getNaviOptionLabel(naviOption)

                bindListItem(
                    textView,
                    binding.laySettingNaviType,
                    getString(R.string.text_setup_navi_type),
                    selValue,
                    settingViewModel.naviTypeList,
                    "NaviType",
                    NaviTypeHandler(core, this@SettingActivity)
                )
            }

            // 카드 단말기 설정
            if (core.appDoc.mSelDefaultCardVanTid > 0 && (1 shl core.appDoc.mSelDefaultCardVanTid)
                    .and(
                        settingViewModel.loginInfo.company_van_setup_flag
                    ) <= 0
            ) {
                // A saved terminal key is kept only if its bit is set in company_van_setup_flag.
                // For example, key 3 gives mask 1 shl 3 = 8, and with a flag of 5 (binary 101) the
                // AND is 0, so the key is reset to 0 and saved. Key 0 is never checked.
                core.appDoc.mSelDefaultCardVanTid = 0
                settingViewModel.saveInData("CardTerminal", core.appDoc.mSelDefaultCardVanTid)
            }
            // The picker offers key 0 always, plus every vanList entry whose bit is set in the
            // flag. With a flag of 6 (binary 110), keys 1 and 2 stay and key 3 is dropped. List
            // order is kept.
            val itemList = ArrayList<KeyStringValue>()
            for (value in settingViewModel.vanList) {
                if (value.key == 0) {
                    itemList.add(value)
                    continue
                }
                if ((1 shl value.key).and(settingViewModel.loginInfo.company_van_setup_flag) > 0) {
                    itemList.add(value)
                }
            }

            bindListItem(
                binding.tvwSettingCardTerminalContent,
                binding.laySettingCardTerminal,
                getString(R.string.choose),
                null,
                itemList,
                "CardTerminal",
                SelDefaultCardVanTidHandler(core)
            )

            // 오더 타입 설정
            bindListItem(
                binding.tvwSettingOrderTypeContent,
                binding.laySettingOrderType,
                getString(R.string.button_order_type),
                null,
                settingViewModel.orderTypeList,
                "OrderType",
                OrderTypeHandler(core)
            )

            // KOCES 시리얼 번호
            lifecycleScope.launch(settingViewModel.mainContext()) {
                // The serial row is shown only when a non-blank serial is stored. The click
                // listener below is attached either way, but a row that is GONE cannot be tapped.
                val serialNumber = settingViewModel.getKeyString("KocesSerialNum")
                if (serialNumber.isNullOrBlank()) {
                    binding.laySettingKocesSerial.visibility = View.GONE
                } else {
                    binding.laySettingKocesSerial.visibility = View.VISIBLE
                    binding.tvwSettingKocesSerialContent.text = serialNumber
                }
            }

            binding.laySettingKocesSerial.setOnClickListener {
                // The input view is inflated with no parent for use inside the message box.
                // KocesSerialDialogListener gets the EditText so it can read the typed serial when
                // save is pressed.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_input_number, null)
                val edtInputNumber = view.findViewById<EditText>(R.id.edt_input_number)!!
                view.findViewById<FloatingActionButton>(R.id.btn_number_clear)!!.setOnClickListener {
                    edtInputNumber.setText("")
                }

                edtInputNumber.setHint(R.string.please_input_serial_number_hint)

                showMessageBox(
                    getString(R.string.button_setting),
                    getString(R.string.please_input_serial_number),
                    getString(R.string.close),
                    getString(R.string.save),
                    KocesSerialDialogListener(edtInputNumber, core, this),
                    view
                )
            }

            // 스와이프 탭 설정
            lifecycleScope.launch(settingViewModel.mainContext()) {
                val textView = binding.tvwSettingTabSwipeTypeContent
                val options = settingViewModel.swipeOptionList
                // The stored swipeType is used directly as a list position, not matched against
                // keys. Indexing throws if it falls outside swipeOptionList.
                val idx = settingViewModel.getKeyData("swipeType")
                textView.text = options[idx].value
            }

            // The same label view is also filled by bindListItem's own loader, so two coroutines
            // write to it. Picks still go through ItemIndexSelectedListener.
            bindListItem(
                binding.tvwSettingTabSwipeTypeContent,
                binding.laySettingTabSwipeType,
                getString(R.string.choose),
                null,
                settingViewModel.swipeOptionList,
                "swipeType",
                NoOpKeyStringHandler
            )
        }
    }

    /**
     * The order matters for the binding: onCreate has already set binding.vm and binding.activity
     * before any of these steps run.
     */
    private fun initViews() {
        // 툴바
        initToolbar()

        // 리스트 확장 상태 초기화
        initExpansionTabs()

        // 각종 설정
        initSettings()

        //스킨 설정
        initSkinSpinner()

        repeatOnStarted(this, settingViewModel.mainContext()) {
            // collectLatest cancels an unfinished emit when a newer button size arrives, so only
            // the latest value is fully handled.
            settingViewModel.assignButtonSizeFlow.collectLatest(ButtonSizeCollector(this@SettingActivity)::emit)
        }

        binding.edtAssignButtonSize.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is saved at once. Text that is empty or not a number, such as "" or
                // "abc", is stored as 120f instead.
                val value = s.toString().toFloatOrNull() ?: 120f // 기본값 설정
                settingViewModel.saveInDataAny(PrefDataStore.ASSIGN_BUTTON_SIZE, value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun applyConfigVisibility() {
        // All visibility here comes from bit tests against the login's config flags. A flag that
        // is set shows or hides its row for the lifetime of this screen, except where a listener
        // changes it later.
        val configFlag = settingViewModel.loginInfo.company_driver_config_flag

        if (configFlag.and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0) {
            binding.laySettingSwipeBlock.visibility = View.VISIBLE
            binding.laySettingFastBaecha.visibility = View.VISIBLE

            if (settingViewModel.checkBoxFlow.value.and(0x100) > 0) {
                binding.laySettingPickUpTab.visibility = View.GONE
            }
        } else {
            binding.laySettingSwipeBlock.visibility = View.GONE
            binding.laySettingFastBaecha.visibility = View.GONE
        }

        // The pick-up tab's final state is decided by this chain alone. It is hidden when
        // DISABLE_APP_PLAN_PICK_TIME is set, or when DIRECT_RUN_ABLE is set and checkBoxFlow has
        // 0x100; otherwise it is visible.
        if (configFlag.and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DISABLE_APP_PLAN_PICK_TIME.value) > 0) {
            binding.laySettingPickUpTab.visibility = View.GONE
        } else if (configFlag.and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.DIRECT_RUN_ABLE.value) > 0 &&
            settingViewModel.checkBoxFlow.value.and(0x100) > 0
        ) {
            binding.laySettingPickUpTab.visibility = View.GONE
        } else {
            binding.laySettingPickUpTab.visibility = View.VISIBLE
        }

        // 정렬 항목이 하나 이하이면 감춘다.
        if (1 >= settingViewModel.orderSortingList().size) {
            // With zero or one sorting option there is nothing to choose, so the row is hidden.
            binding.laySettingOrderSort.visibility = View.GONE
        } else {
            binding.laySettingOrderSort.visibility = View.VISIBLE
        }

        // 재오더 구독
        if (configFlag.and(ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.value) > 0) {
            binding.laySettingReorderSubsCribe.visibility = View.GONE
        } else {
            binding.laySettingReorderSubsCribe.visibility = View.VISIBLE
        }

        // Bit 0x10 of company_config_flag hides the talk sound row. The row is still bound in
        // initSoundSettings.
        if (settingViewModel.loginInfo.company_config_flag.and(0x10) > 0) {
            binding.laySettingTalkSound.visibility = View.GONE
        } else {
            binding.laySettingTalkSound.visibility = View.VISIBLE
        }

        // The auto-assign row appears only when the shop config flag includes
        // IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.
        if (settingViewModel.loginInfo.company_shop_config_flag.and(ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.value) > 0) {
            binding.layAutoAssignOrder.visibility = View.VISIBLE
        } else {
            binding.layAutoAssignOrder.visibility = View.GONE
        }
    }

    /**
     * Key 0 needs both a route option and a vehicle type: values "A", "B" and "C" give "A-B-C",
     * and if either is missing the result is null. Key 1 gives, for example, "A-B" from its route
     * option, or null if that is missing. Any other key gives the option's own value, and a null
     * option gives null.
     */
    private suspend fun getNaviOptionLabel(option: KeyStringValue?): String? {
        if (option == null) return null
        return when (option.key) {
            0 -> {
                val rpOption = settingViewModel.getPreferencePair("KakaoNaviRpOption", settingViewModel.kakaoNaviRpOptionList) as KeyStringValue?
                if (rpOption == null) {
                    null
                } else {
                    val vehicleType = settingViewModel.getPreferencePair("KakaoNaviVehicleType", settingViewModel.naviVehicleTypeList) as KeyStringValue?
                    if (vehicleType != null) "${option.value}-${rpOption.value}-${vehicleType.value}" else null
                }
            }
            1 -> {
                val tnaviOption = settingViewModel.getPreferencePair("TNaviRpOption", settingViewModel.tNaviRpOptionList) as KeyStringValue?
                if (tnaviOption != null) "${option.value}-${tnaviOption.value}" else null
            }
            else -> option.value
        }
    }

    private fun showListDialog(title: String, listSet: (RecyclerView, CustomDialog?) -> Unit) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The dialog's buttons do nothing. Items are picked through the list, whose binder
        // receives the dialog so it can dismiss it.
        val dialog = createMessageBox(
            title,
            "",
            object : CustomDialogListener {
                override fun onOkClickListener() {}
                override fun onCancelClickListener() {}
                override fun onCenterClickListener() {}
            },
            view
        )

        // The list is filled before show. createMessageBox may return null, in which case the
        // binder gets null and nothing is shown.
        listSet(recyclerView, dialog)

        dialog?.show()
    }

    // The callback runs first, then the dialog is dismissed.
    private fun showSelectDialog(title: String, itemList: List<KeyObjectPair>, itemClickListener: (KeyObjectPair) -> Unit) =
        showListDialog(title, KeyObjectPairListBinder(itemList, itemClickListener))

    // The picked item's key is passed on, and the caller resolves the item itself.
    fun showItemDialog(title: String, itemList: List<KeyStringValue>, itemClickListener: (Int) -> Unit) =
        showListDialog(title, KeyStringListBinder(itemList, itemClickListener))

    private fun initSkinSpinner() {
        appCore?.let { core ->
            binding.spinner.run {
                // The spinner positions follow settingViewModel.items. The mapping below, with
                // position 0 for skin key 0, 1 for key 15 and 2 for key 1, assumes that order.
                val aa = SpinnerAdapter(this@SettingActivity, R.layout.item_spinner, settingViewModel.items.toList())
                adapter = aa

                var position = 0

                //아래 switch 문과 테마 순서가 맞아야함.
                settingViewModel.skinList.getObject(core.appDoc.mSkin)?.run {
                    when (key) {
                        15 -> position = 1
                        1 -> position = 2
                    }
                }
                setSelection(position)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Any position other than 0, 1 or 2 also maps to skin key 0.
                        var selSkin = 0
                        when (position) {
                            0 -> selSkin = 0
                            1 -> selSkin = 15
                            2 -> selSkin = 1
                        }
                        val skinStyle = settingViewModel.skinList.getObject(selSkin)
                        skinStyle?.let {
                            core.run {
                                // The theme is applied first, then the key is kept in appDoc and
                                // written to the device, so later reads see the new skin.
                                ThemeUtil.applyTheme(it.key)
                                appDoc.mSkin = it.key
                                device.writeAppSkin(it.key)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    fun showColorPicker(id: Int, color: Int) {
        // A transparent stored color is replaced with a fixed opaque starting color, so the picker
        // never opens on full transparency.
        val default = if (color == Color.TRANSPARENT) {
            0xFFFFFFEE.toInt()
        } else {
            color
        }

        // Only the preset view is offered and the alpha slider is hidden. The id set here comes
        // back to onColorSelected unchanged.
        ColorPickerDialog.newBuilder()
            .setDialogType(ColorPickerDialog.TYPE_PRESETS)
            .setAllowPresets(true)
            .setDialogId(id)
            .setColor(default)
            .setShowAlphaSlider(false)
            .show(this)
    }

    /**
     * Opens or closes the given view based on the flag alone, without checking its current state.
     */
    fun toggleExpand(view: View, isExpand: Boolean) {
        if (isExpand) view.expand()
        else view.collapse()
    }

    // 확장 가능한 탭(사운드 설정, 환경설정 등)의 상태를 구독하는 공통 헬퍼
    private fun bindExpansionTab(
        stateFlow: MutableStateFlow<Boolean>,
        targetView: View,
        arrowView: ImageView,
        tabView: View
    ) {
        // 클릭 시 확장 상태를 토글한다.
        tabView.setOnClickListener {
            // A tap only flips the flag. The collector started below reacts to it and updates the
            // arrow and the list.
            stateFlow.value = !stateFlow.value
        }

        // Collection starts on ioContext, but the views are only touched inside mainContext:
        // the +/- icon and the list follow the state.
        lifecycleScope.launch(settingViewModel.ioContext()) {
            // The collector lives in lifecycleScope, so it stops when the activity is destroyed.
            ToggleStateCollector(stateFlow, this@SettingActivity, arrowView, targetView).collect()
        }
    }

    fun colorSelect(dialogId: Int, color: Int) {
        // For each id, the in-memory appDoc field, the stored preference under the key used by
        // bindColorItem, and the row's swatch are all updated. Any other id, or a null appCore,
        // changes nothing.
        appCore?.run {
            when (dialogId) {
                0 -> {
                    appDoc.mShareOrderColor = color
                    settingViewModel.saveInData("ShareOrderColor", color)
                    binding.tvwSettingShareOrderColorContent.setBackgroundColor(color)
                }
                1 -> {
                    appDoc.mMainTabTextColor = color
                    settingViewModel.saveInData("MainTabColor", color)
                    binding.tvwSettingMainTabColorContent.setBackgroundColor(color)
                }
                2 -> {
                    appDoc.mOrderDetailTextColor = color
                    settingViewModel.saveInData("OrderDetailColor", color)
                    binding.tvwSettingOrderDetailColorContent.setBackgroundColor(color)
                }
            }
        }
    }

    /**
     * Inflates the layout's generated binding class. binding.vm and binding.activity are set on it
     * in onCreate.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivitySettingBinding = ActivitySettingBinding.inflate(inflater)

    /**
     * The dialog id set in showColorPicker comes back here and decides which of the three colors
     * changes.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        colorSelect(dialogId, color)
    }

    /**
     * Closing the picker without a choice leaves the stored colors unchanged.
     */
    override fun onDialogDismissed(dialogId: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and the activity are handed to the layout before initViews, so layout
        // expressions can already refer to them while the rows are bound.
        binding.vm = settingViewModel
        binding.activity = this

        initViews()
    }
}
