/*
 * Plays short bundled sound effects through a SoundPool and drives vibration and stream volume
 * through the system services. The constructor picks media or notification audio attributes and
 * builds a pool of at most four simultaneous streams. init then loads each (SOUND_TYPE, raw
 * resource) pair from m_list_sound_item and records the pool's id per type for play to look up.
 * Calls need the order constructor, init, play, release. play before init returns false, and play
 * after release fails on the nulled pool.
 */
package norsaria.driver.mobileapp.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.HashMap;

import norsaria.driver.mobileapp.R;

public class SoundManager {
    private static final String TAG = "SoundManager";
    public enum SOUND_TYPE {
        NONE,
        Order1,
        Order2,
        Order3,
        Order5,
        GPS,
        Counting,
        Done,
        Key,
        Login,
        Msg,
        AutoFail,
        Talk1,
        Talk2,
        Talk3,
        Talk4,
        Talk5;

        /**
         * Maps an ordinal back to its constant through a cached values() array, so fromOrdinal(5)
         * returns GPS. Any n outside 0 to 16 throws ArrayIndexOutOfBoundsException.
         */
        public static SOUND_TYPE fromOrdinal(int n) { return g_all_values[n]; }
        private static SOUND_TYPE[] g_all_values = values();
    }

    private Context m_context = null;
    private SoundPool m_soundpool = null;
    private AudioManager m_audio = null;
    private HashMap<SOUND_TYPE, Integer> m_map_soundpool = null;
    /**
     * Caps how many sounds can play at once. Past this limit, SoundPool stops an older or
     * lower-priority stream to start a new one.
     */
    private final int SOUNDPOOL_STREAMS = 4;

    /**
     * Flat array alternating a SOUND_TYPE and its raw resource id. init reads it in pairs, so
     * entries must stay in type-then-resource order. NONE has no entry.
     */
    private Object[] m_list_sound_item = {
            SOUND_TYPE.Order1,		R.raw.sound_order1,
            SOUND_TYPE.Order2,		R.raw.sound_order2,
            SOUND_TYPE.Order3,		R.raw.sound_order3,
            SOUND_TYPE.Order5,		R.raw.sound_order5,
            SOUND_TYPE.GPS,			R.raw.sound_gps,
            SOUND_TYPE.Counting,	R.raw.sound_counting,
            SOUND_TYPE.Done,		R.raw.sound_done2,
            SOUND_TYPE.Key,			R.raw.sound_key,
            SOUND_TYPE.Login,		R.raw.sound_login,
            SOUND_TYPE.Msg, 		R.raw.sound_msg,
            SOUND_TYPE.AutoFail,    R.raw.sound_autoorder_fail,
            SOUND_TYPE.Talk1, 		R.raw.sound_talk1,
            SOUND_TYPE.Talk2, 		R.raw.sound_talk2,
            SOUND_TYPE.Talk3, 		R.raw.sound_talk3,
            SOUND_TYPE.Talk4, 		R.raw.sound_talk4,
            SOUND_TYPE.Talk5, 		R.raw.sound_talk5,
    };

    public SoundManager(Context context, boolean isMedia) {
        m_context = context;

        AudioAttributes aa;

        if (isMedia) {
            aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        } else {
            aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        }

        m_soundpool = new SoundPool.Builder().setMaxStreams(SOUNDPOOL_STREAMS).setAudioAttributes(aa).build();
        m_map_soundpool = new HashMap<SOUND_TYPE, Integer>();

        m_audio = (AudioManager) m_context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void doVibrate(long _milliseconds) {
        try {
            Vibrator vibrator = (Vibrator) m_context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // On API 28 and later the vibration uses a one-shot VibrationEffect with alarm
                // usage. Older versions fall back to the duration-only call. Any exception, such
                // as a missing vibrate permission, is swallowed.
                if (Build.VERSION.SDK_INT >= 28) {
                    AudioAttributes aa = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();
                    VibrationEffect vibrationEffect = VibrationEffect.createOneShot(_milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(vibrationEffect, aa);
                } else {
                    vibrator.vibrate(_milliseconds);
                }
            }
        } catch (Exception e) {
        }
    }

    public int getSoundVolume(int _stream_type) {
        return m_audio.getStreamVolume(_stream_type);
    }

    public void init() {
        Integer res_id = 0;
        int i = 0;
        SOUND_TYPE type;

        // m_list_sound_item holds (type, resource id) pairs
        while (i < (m_list_sound_item.length >> 1)) {
            // The 32 elements make sixteen pairs. For i = 2, the type comes from index 4 (Order3)
            // and its resource from index 5.
            type = (SOUND_TYPE) m_list_sound_item[i * 2];
            res_id = (Integer) m_list_sound_item[i * 2 + 1];

            // load returns a sound id, not a stream id, and loads asynchronously. A sound played
            // right after init may therefore stay silent until its load completes.
            int streamId = m_soundpool.load(m_context, res_id, 1);
            m_map_soundpool.put(type, streamId);
            i++;
        }

        Log.v(TAG, "[SoundManager] Init Finished");
    }

    public boolean play(SOUND_TYPE name, boolean _media) {
        Log.d(TAG, "Playing Sound " + name.name());

        boolean rc = false;

        Integer nId = m_map_soundpool.get(name);
        if (nId != null) {
            m_soundpool.setLoop(nId, 0);
            // Plays at full left and right volume, priority 1, no loop and normal rate. The
            // returned stream id is discarded.
            m_soundpool.play(nId, 1, 1, 1, 0, 1);

            // true only means init registered an id for this type, not that audio started. NONE
            // never has an id, so it always returns false.
            rc = true;
        }
        return rc;
    }

    public void release() {
        if (m_soundpool != null) {
            m_soundpool.release();
            // Nulling the pool makes a second release a no-op.
            m_soundpool = null;

            Log.d(TAG, "SoundPool Closed");
        }
    }

    public void setSoundVolume(int _stream_type, int _volume, int _flags) {
        try {
            // setStreamVolume can throw a SecurityException when the change would toggle Do Not
            // Disturb without permission. That failure is ignored and the volume stays as it was.
            m_audio.setStreamVolume(_stream_type, _volume, _flags);
        } catch(SecurityException e) {

        }
    }
}
