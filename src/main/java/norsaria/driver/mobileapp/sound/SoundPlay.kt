/*
 * Plays short sound effects from raw resources through a single SoundPool and runs one-shot
 * vibrations. Each sound is loaded lazily. Its first play starts an asynchronous load and records
 * the load id in pendingLoads. The load-complete listener then caches the sample id in soundMap
 * and plays it, and later plays reuse the cached sample. The pool's audio usage is fixed at
 * construction from a stored preference, read by blocking the constructing thread. SoundType
 * translates stored integer codes into raw resource ids.
 */
package norsaria.driver.mobileapp.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.runBlocking

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PrefDataStore
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier

class SoundPlay @Inject constructor(
    @ApplicationContext private val context:Context,
    private val preferencesService:PreferencesService,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext
):SoundPlayService {
    /**
     * typeCd is the stored code and typeValue the raw resource id. Codes 0 to 15 are all used,
     * with 4 reserved for NO_SOUND. NO_SOUND's -1 is never loaded, because play returns first.
     */
    enum class SoundType(val typeCd:Int,val typeValue:Int) {
        SOUND_1(0,R.raw.sound_order1),SOUND_2(1,R.raw.sound_order2),SOUND_3(2,R.raw.sound_order3),SOUND_5(3,R.raw.sound_order4),
        GPS(5,R.raw.sound_gps),Counting(6,R.raw.sound_counting),KEY(7,R.raw.sound_key),Login(8,R.raw.sound_login),
        MESSAGE(9,R.raw.sound_msg),AutoFail(10,R.raw.sound_autoorder_fail),Talk1(11,R.raw.sound_talk1),Talk2(12,R.raw.sound_talk2),
        Talk3(13,R.raw.sound_talk3),Talk4(14,R.raw.sound_talk4),Talk5(15,R.raw.sound_talk5),NO_SOUND(4,-1) ;

        companion object {
            /**
             * Searches linearly over all entries, and any unmatched code, such as 99, yields
             * NO_SOUND.
             */
            fun typeOf(mode:Int) : SoundType {
                return values().find { it.typeCd == mode } ?: NO_SOUND
            }

            /**
             * Settings store SoundManager.SOUND_TYPE ordinals (NONE 0, Order1 1 ... Talk5 16):
             * this maps one to its sound here. Done has no sound here.
             */
            fun fromSoundManager(ordinal:Int) : SoundType = when (ordinal) {
                in 1..4, in 8..16 -> typeOf(ordinal - 1)
                // Ordinals 5 and 6 keep their value (GPS, Counting), while the two ranges shift
                // down by one. Ordinal 1 gives SOUND_1 (code 0), 4 gives SOUND_5 (code 3), 8 gives
                // KEY (code 7) and 16 gives Talk5 (code 15). Ordinals 0, 7, negatives and anything
                // above 16 give NO_SOUND.
                5, 6 -> typeOf(ordinal)
                else -> NO_SOUND
            }
        }
    }

    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * API 31 and later reach the vibrator through VibratorManager. Older versions use the
     * deprecated VIBRATOR_SERVICE lookup.
     */
    private val vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("deprecation")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    /**
     * Maps a type code to its SoundPool sample id. It is filled only after loading completes, so a
     * type counts as cached only once its sample can actually play.
     */
    private val soundMap = HashMap<Int,Int>()
    // Sample ids whose loading has started, mapped to the sound they were loaded for
    private val pendingLoads = HashMap<Int,SoundType>()
    // The stored preference decides whether sounds play on the media or the notification stream
    private val soundPool: SoundPool = runBlocking(ioContext) {
        // runBlocking holds the constructing thread until the preference read on the io context
        // returns.
        val isMedia = preferencesService.getBoolean(PrefDataStore.IS_MEDIA)
        val audioAttributes = if (isMedia) {
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        } else {
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        }
        // At most four samples sound at once. Both usages mark the content as sonification.
        SoundPool.Builder().setMaxStreams(4).setAudioAttributes(audioAttributes).build()
    }


    /**
     * Caches the sample first, so later plays skip loading. It then plays once at full left and
     * right volume, priority 1, no repeat and normal rate.
     */
    private fun onSoundLoaded(soundType: SoundType,soundPool: SoundPool, sampleId:Int, p2:Int) {
        soundMap[soundType.typeCd] = sampleId
        soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
    }

    /**
     * Zero or negative durations do nothing. Cancelling first makes a new call replace any
     * vibration still running, instead of waiting for it.
     */
    override fun doVibrate(milliSeconds:Long) {
        if(0 < milliSeconds) {
            vibrator.cancel()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the device's default strength for the whole duration.
                val vibe = VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE)
                val att = AudioAttributes.Builder().build()
                vibrator.vibrate(vibe, att)
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliSeconds)
            }
        }
    }

    override fun play(soundType: SoundType) {
        // NO_SOUND has no resource to load, so it stops here.
        if(soundType == SoundType.NO_SOUND)  return
        if(soundMap.contains(soundType.typeCd)) {
            val soundId = soundMap.getValue(soundType.typeCd)
            soundPool.setLoop(soundId,0)
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            // First use: load the sample, cache its id and play it once loading completes
            val loadId = soundPool.load(context, soundType.typeValue, 1)
            pendingLoads[loadId] = soundType
            // The listener belongs to the whole pool. Because it resolves the type through
            // pendingLoads, it handles any pending sample. remove gives null for ids no longer
            // pending, so a sample is never handled twice.
            soundPool.setOnLoadCompleteListener { soundPool, sampleId, p2 ->
                pendingLoads.remove(sampleId)?.let { onSoundLoaded(it,soundPool, sampleId, p2) }
            }
        }

    }

}
