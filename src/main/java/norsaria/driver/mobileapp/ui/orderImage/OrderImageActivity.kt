/*
 * Lets a driver attach a delivery photo to an order, either by picking one from the gallery or
 * taking one with the camera, or view the photo already on the server for the selected tab. The
 * ViewModel holds all the shared state: the order, the tab, the local bitmap, the share URI and
 * the upload result. A non-null local bitmap means the user has a new photo, and that changes the
 * behaviour of tab switching, upload and sharing. The photo can be uploaded, saved to the gallery
 * or shared. The share path uploads first and then finishes the activity.
 */
package norsaria.driver.mobileapp.ui.orderImage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityOrderImageBinding
import norsaria.driver.mobileapp.di.NetworkModule
import norsaria.driver.mobileapp.model.OrderProcessReport
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.tsutility.loadImage
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity

/**
 * 탁송 사진 및 미배차 캡쳐이미지 관리
 */
@AndroidEntryPoint
class OrderImageActivity : Hilt_OrderImageActivity<ActivityOrderImageBinding>() {

	/**
	 * Holds the state that the launchers, listeners and coroutines read and write, so each of them
	 * sees the same tab, bitmap and URI.
	 */
	private val viewModel: OrderImageViewModel by viewModels()

	override fun bindingInflater(layoutInflater: LayoutInflater): ActivityOrderImageBinding = ActivityOrderImageBinding.inflate(layoutInflater)

	//갤러리
	private val galleryLoadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		if (RESULT_OK == result.resultCode) {
			// Gallery picks come back as a content URI in the result data. A cancelled or empty
			// result leaves the current photo in place.
			val uri: Uri? = result.data?.data
			uri?.let{
				setPhotoFromUri(it)
			}
		}
	}

	//카메라를 위해 uri 를 전달하여 사진촬영
	private val cameraLoadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		if (RESULT_OK == result.resultCode) {
			var bitmap: Bitmap? = null
			// A non-blank path means launchCamera told the camera to write a full-size image to
			// that cache file. Otherwise only the thumbnail Bitmap in the "data" extra is
			// available.
			if(!viewModel.currentPhotoPath.value.isBlank()){
				val f = File(viewModel.currentPhotoPath.value)
				try {
					val uri = Uri.fromFile(f)
					bitmap = loadBitmap(uri)
					// The FileProvider URI, not the file URI, is kept so other apps can read the
					// photo when it is shared.
					viewModel.setUri(FileProvider.getUriForFile(this@OrderImageActivity, "$packageName.provider", f))
				} catch (e: IOException) {
					e.printStackTrace()
				}
			}
			else{
				val extras = result.data?.extras
				if (extras != null) {
					displayLoading(true)
					bitmap = extras.get("data") as? Bitmap
				}
			}

			// Bitmap 처리
			if(bitmap != null){
				// The resized copy is stored because uploadImage and sharePhoto both read the
				// photo from imgBitmap, not from the file.
				val newBitmap = Utility.resizeBitmap(bitmap, 900f, 0f)
				viewModel.setImgBitmap(newBitmap)
				showPhoto(viewModel.imgBitmap.value)
			}

			// Clears the loading indicator set in the thumbnail branch. The file branch never set
			// it.
			displayLoading(false)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		/**
		 * 공통 로딩 Flow 처리
		 */
		repeatOnStarted (this@OrderImageActivity, viewModel.mainContext()) {
			viewModel.apiResultFlow.collectLatest { result ->
				resultApiLoading(result)
			}
		}

		//Stateflow
		lifecycleScope.launch(viewModel.mainContext()) {
			// Empty emissions are skipped, so the first empty value of the list does not clear the
			// view.
			viewModel.orderProcessReportList.collectLatest {
				if (it.isNotEmpty()) {
					showReportImage(it)
				}
			}
		}

		//Extra Data
		readIntentExtras()

		//버튼클릭 리스너 설정
		setupListeners()

		// Runs after readIntentExtras, so orderId and tab are already set when the list arrives
		// and showReportImage filters it.
		viewModel.getOrderProcessReportList()
	}

	//이미지 bitmap 로드
	private fun loadBitmap(uri: Uri): Bitmap? {
		// ImageDecoder is used from API 28. Older versions fall back to
		// MediaStore.Images.Media.getBitmap.
		return if (Build.VERSION.SDK_INT >= 28) {
			ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
		} else
			MediaStore.Images.Media.getBitmap(contentResolver, uri)
	}

	//매개변수로 입력받은 bitmap 을 캐시메모리에 PNG 파일로 저장
	private fun saveBitmapToCache(bitmap: Bitmap, fileName: String): File {
		// The same fileName always maps to the same cache file, so a repeated name overwrites it.
		// PNG ignores the quality value of 100.
		val file = File(this@OrderImageActivity.cacheDir, "$fileName.png")
		FileOutputStream(file).use { out ->
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
			out.flush()
		}
		return file
	}

	//선택한 이미지를 bitmap 으로 변환하여 출력
	private fun setPhotoFromUri(uri: Uri) {
		val bitmap = try {
			loadBitmap(uri)
		} catch (e: IOException) {
			e.printStackTrace()
			null
		}
		// If decoding fails, the earlier imgBitmap, if any, is still shown below, and the URI is
		// not replaced.
		if (bitmap != null) {
			viewModel.setImgBitmap(Utility.resizeBitmap(bitmap, 900f, 0f))
			viewModel.setUri(uri)
		}
		viewModel.imgBitmap.value?.let {
			binding.ivwPhoto.setImageBitmap(it)
			binding.groupPhotoBitmap.visibility = View.VISIBLE
		}
	}

	// 이미지 공유 Intent 생성, 배송완료 탭이면 고객 전화번호를 address로 붙임
	private fun createShareIntent(uri: Uri?): Intent? {
		return if (uri != null) {
			// Only tab 2 adds the customer phone as the "address" extra. Every other tab sends an
			// empty string.
			val address = if (2 == viewModel.tab.value) {
				viewModel.customerTel.value
			} else {
				""
			}

			Intent(Intent.ACTION_SEND).also { intent ->
				intent.type = "image/*"
				intent.putExtra("address", address)
				intent.putExtra(Intent.EXTRA_STREAM, uri)
			}
		} else {
			showToast(getString(R.string.fail_image_empty))
			null
		}
	}

	//클릭이벤트 리스너 생성
	private fun setupListeners() {
		binding.toolbarBtnBack.setOnClickListener { finish() }
		binding.btnCancel.setOnClickListener { finish() }

		// Each radio listener acts only on the button becoming checked, so the uncheck of the
		// previous button does not call selectTab a second time.
		binding.rbOverload.setOnCheckedChangeListener { _, isChecked ->
			if (!isChecked) return@setOnCheckedChangeListener
			selectTab(1)
		}
		binding.rbOrderDone.setOnCheckedChangeListener { _, isChecked ->
			if (!isChecked) return@setOnCheckedChangeListener
			selectTab(2)
		}
		binding.rbEtc.setOnCheckedChangeListener { _, isChecked ->
			if (!isChecked) return@setOnCheckedChangeListener
			// Tab values 1, 2 and 4 are bit flags that showReportImage tests against reportFlag.
			selectTab(4)
		}

		//이미지 업로드
		binding.btnSave.setOnClickListener {
			// The upload runs on the IO context. uploadImage switches back to the main context
			// only for finishWithResult.
			lifecycleScope.launch(viewModel.ioContext()) {
				uploadImage(false)
			}
		}

		//디바이스 갤러리에 저장
		binding.btnPhotoSave.setOnClickListener { savePhotoToGallery() }

		//이미지를 다른앱과 공유함, 업로드안함
		binding.btnPhotoSend.setOnClickListener {
			// Shares whatever URI is current, which is either the picked or taken photo or the
			// downloaded server image, without uploading.
			createShareIntent(viewModel.uri.value)?.let { startActivity(it) }
		}

		binding.btnPhotoSelect.setOnClickListener {
			galleryLoadLauncher.launch(Intent().apply {
				type = "image/*"
				action = Intent.ACTION_GET_CONTENT
			})
		}

		//이미지를 다른앱과 공유함, 업로드 후 공유
		binding.btnSaveShared.setOnClickListener {
			saveAndShare()
		}

		//카메라 실행
		binding.btnPhotoGraphing.setOnClickListener {
			launchCamera()
		}
	}

	//Intent 로 전달받은 주문 정보 설정, 주문 id가 없으면 종료
	private fun readIntentExtras() {
		// A missing extra reads as 0, so an absent or non-positive id closes the screen.
		val orderId = intent.getLongExtra(getString(R.string.key_id), 0L)
		if (0L >= orderId) {
			finish()
			return
		}
		viewModel.setOrderId(orderId)
		viewModel.setOrderNum(intent.getStringExtra(getString(R.string.key_num)) ?: "")
		viewModel.setCustomerTel(intent.getStringExtra(getString(R.string.keyCustomerContactNum)) ?: "")

		// Listeners are attached only later in setupListeners, so checking the button here does
		// not fire selectTab. That is why setTab is called directly.
		if (4 == intent.getIntExtra(getString(R.string.keyOrderStateCode), 0)) {
			binding.rbOverload.isChecked = true
			viewModel.setTab(1)
		} else {
			binding.rbOrderDone.isChecked = true
			viewModel.setTab(2)
		}
	}

	//탭선택
	private fun selectTab(tab: Int) {
		viewModel.setTab(tab)
		// With a local bitmap present, the tab changes but the photo stays, so a later upload is
		// sent under the new tab. Without one, the server image for the new tab is loaded.
		if (viewModel.imgBitmap.value == null) {
			displayLoading(true)
			showReportImage(viewModel.orderProcessReportList.value)
		}
	}

	//화물 이미지 출력
	private fun showReportImage(list: List<OrderProcessReport>) {
		binding.groupPhotoBitmap.visibility = View.GONE
		binding.ivwPhoto.setImageDrawable(ContextCompat.getDrawable(this@OrderImageActivity, R.drawable.ic_nodata))
		viewModel.setImgBitmap(null)

		// Takes the first report of this order whose reportFlag shares a bit with the tab. For
		// example, a reportFlag of 6 (2 or 4) matches tabs 2 and 4 but not tab 1.
		val result = list.find { it.orderId == viewModel.orderId.value && 0 < (it.reportFlag and viewModel.tab.value) }

		if (result != null) {
			//---------------------------------------------------------------------------------
			// 초기 이미지 로딩
			//---------------------------------------------------------------------------------
			//캐시된 이미지를 피하기 위해 타임스탬프를 붙여 로드
			val files = NetworkModule.setting(NetworkModule.FILES_URL_PROPERTY, "https://files.example/")
			// The current timestamp makes each URL unique, so a cached copy of an earlier upload
			// under the same name is not reused.
			val url = "${files}upload/order_done/files/${result.reportText}?${TsUtil.getCurrentTimeStamp()}"
			binding.ivwPhoto.loadImage(url, false)

			//공유를 위해 캐시에 저장
			Glide.with(this).asFile().load(url).into(object : CustomTarget<File>() {
				override fun onResourceReady(resource: File, transition: Transition<in File>?) {
					// Glide downloads the same URL to a file, and its FileProvider URI becomes the
					// share target for the server image.
					viewModel.setUri(FileProvider.getUriForFile(this@OrderImageActivity, "$packageName.provider", resource))
				}

				override fun onLoadCleared(placeholder: Drawable?) {
					viewModel.setUri(null)
				}
			})

			binding.groupPhotoBitmap.visibility = View.VISIBLE
		} else {
			// With no matching report there is nothing to share, so a stale URI from another tab
			// is dropped.
			viewModel.setUri(null)
		}

		displayLoading(false)
	}

	//화물 이미지 업로드
	private suspend fun uploadImage(isShared: Boolean) {
		// When sharing with no new photo, the upload is skipped silently and saveAndShare goes on
		// to share the server image.
		if (isShared && viewModel.imgBitmap.value == null) return

		//담는 bitmap 객체
		val bitmap: Bitmap = viewModel.imgBitmap.value ?: let {
			showToast(getString(R.string.fail_not_image_change))
			return
		}

		val stream = ByteArrayOutputStream()
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
		val dataValue = stream.toByteArray()

		val mDriverKey = viewModel.getDriverKey()
		// The upload name joins order number, driver key and tab. For example, "A1", "K9" and tab
		// 2 give "A1_K9_2".
		val data: ByteArray = TsUtil.getOrderDoneImageHttpPostData(
			mDriverKey,
			viewModel.tab.value,
			"${viewModel.orderNum.value}_${mDriverKey}_${viewModel.tab.value}",
			dataValue
		)
		viewModel.setImageSave(data.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
		// orderImage is read after setImageSave returns. finishWithResult must run on the main
		// context because it touches views and activity results.
		withContext(viewModel.mainContext()) { finishWithResult(isShared) }
	}

	//화물 이미지 api 결과
	//파라미터 : 이미지 저장/공유 flag
	//		isShared == true 	: 저장/공유
	//		isShared == false 	: 저장
	private fun finishWithResult(isShared: Boolean){
		displayLoading(false)

		// A null orderImage does nothing here. A positive returnCode is treated as success, and
		// anything else shows the server message if it is not empty.
		viewModel.orderImage.value?.let {
			if (it.returnCode > 0) {
				val returnIntent = Intent()
				returnIntent.putExtra(getString(R.string.key_msg_body), it.fileName)
				returnIntent.putExtra(getString(R.string.key_type_cd), it.returnValue)
				setResult(RESULT_OK, returnIntent)

				// The share path does not finish here, because sharePhoto finishes the activity
				// after starting the share.
				if (!isShared) {
					finish()
				}
			}
			else {
				if (!TsUtil.isEmptyString(it.returnMessage)) {
					showMessageBox(it.returnMessage)
				}
			}
		}
	}

	//카메라 촬영, 캐시 폴더에 임시 파일을 만들어 촬영 결과를 저장
	private fun launchCamera() {

		Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

			if (takePictureIntent.resolveActivity(packageManager) != null) {

				// The timestamp only prefixes the temp file name. createTempFile adds its own
				// suffix, so repeated captures do not collide.
				val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
				val storageDir = "Capture_$timeStamp"

				try {

					//채택한 폴더에 파일을 만듬
					val photoFile = File.createTempFile(storageDir, ".jpg", cacheDir)
					val currentPhotoPath = photoFile.absolutePath
					// Stored before launching so the result callback can find the file the camera
					// writes to.
					viewModel.setCurrentPhotoPath(currentPhotoPath)

					val photoURI: Uri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

				} catch (ex: IOException) {

					ex.printStackTrace()
				}

				// If the temp file could not be created, the camera is still launched, but without
				// EXTRA_OUTPUT and without updating the stored path.
				cameraLoadLauncher.launch(takePictureIntent)
			}
		}
	}

	private fun showPhoto(bitmap: Bitmap?) {
		binding.ivwPhoto.setImageBitmap(bitmap)
		binding.groupPhotoBitmap.visibility = View.VISIBLE
	}

	private fun saveAndShare(){
		lifecycleScope.launch(viewModel.ioContext()) {
			uploadImage(true)
			val image = viewModel.orderImage.value
			// Stops only when a new photo exists and its upload did not succeed. With no new
			// photo, the server image is shared.
			if (viewModel.imgBitmap.value != null && (image == null || image.returnCode <= 0)) return@launch
			sharePhoto()
		}
	}

	//디바이스 갤러리에 저장
	private fun savePhotoToGallery() {
		val prefix_file_name = viewModel.orderNum.value.toString() + "_" + viewModel.tab.value
		// Converts whatever drawable is currently shown, which is the placeholder image when no
		// photo is loaded.
		val drawable: Drawable = binding.ivwPhoto.drawable
		val bitmap: Bitmap = drawable.toBitmap()

		if (Utility.imageSave(this, bitmap, prefix_file_name)){
			showToast(getString(R.string.success_license_save))
		}
	}

	//기기의 여러 Activity를 이용하여 파일 전송하기
	//캐싱
	private fun sharePhoto() {
		// Without a local bitmap, the URI from the server download or from the selection is
		// shared. With one, the bitmap is written to a PNG in the cache named after the upload
		// result, and that file is shared.
		val uri: Uri? = if (viewModel.imgBitmap.value == null) {
			viewModel.uri.value
		} else {
			val authority = "$packageName.provider"
			val bitmap: Bitmap = viewModel.imgBitmap.value ?: return
			FileProvider.getUriForFile(this, authority, saveBitmapToCache(bitmap, viewModel.orderImage.value!!.fileName + TsUtil.getCurrentTimeStamp()))
		}

		uri?.let {
			// Explicit Intent를 생성하고 SAMSUNG 기본 Application설정
			val shareIntent = createShareIntent(it)

			//삼성 메시지 앱을 우선 사용하고, 없으면 기본 공유 Intent 사용
			val newIntent = Intent(shareIntent)
			// Aims the copied intent at one particular messaging package first. resolveActivity
			// returns null when that package cannot handle it, and the generic share intent is
			// used instead.
			newIntent.setPackage("com.samsung.android.messaging")

			// samsung 메시지 앱이 설치되어 있는지 PackageManager 로 확인
			val component = newIntent.resolveActivity(packageManager)
			if (component != null) {// newIntent에 담긴 패키지가 있다면 해당 패키지에 대한 intent를 생성해 시작
				startActivity(newIntent)
			} else { //newIntent에 담긴 패키지가 없다면, 기존 intent로 시작
				startActivity(shareIntent)
			}
			finish()
		}
	}
}
