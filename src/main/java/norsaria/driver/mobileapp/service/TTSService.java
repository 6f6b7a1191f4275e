/*
 * Speaks text aloud through Android TextToSpeech. init creates the engine with this object as its
 * init listener, and onInit sets the language once the engine reports success. speakTTS does not
 * speak directly: it posts the text to messageHandler half a second later, and the handler chooses
 * between queueing and interrupting from a bit of the shared AppDoc option word. releaseTTS stops
 * and drops the engine, after which waiting messages are ignored.
 */
package norsaria.driver.mobileapp.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.annotation.NonNull;

import java.util.Locale;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.appmain.AppCore;

public class TTSService implements TextToSpeech.OnInitListener{

    private TextToSpeech	m_tts  		= null;
    private Context 		m_context 	= null;
    private AppCore         m_app_core = null;

    /**
     * Runs on the looper of the thread that builds this object; a null or empty text, or no
     * engine, returns false and nothing is spoken.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Object 	obj 	 = msg.obj;
            String str;

            if(obj == null) return false;

            str = obj.toString();
            if(m_tts != null) {
                if(str.length() > 0) {
                    // With bit 0x0010 of mOption clear, the text is queued after anything playing;
                    // with it set, current speech is cut off and the queue flushed.
                    if((getAppCore().getAppDoc().mOption & 0x0010) <= 0) {
                        m_tts.speak(str, TextToSpeech.QUEUE_ADD, null, "CALLBACK_MESSAGE");
                    } else {
                        //기존음성이 재생중일 경우 정지 후 현재음성 출력
                        if(m_tts.isSpeaking()){
                            m_tts.stop();
                        }
                        m_tts.speak(str, TextToSpeech.QUEUE_FLUSH, null, m_context.getString(R.string.key_msg_id));
                    }
                    return true;
                }
            }
            return false;
        }
    });

    public TTSService(Context _context) {
        m_context = _context;
        m_app_core = AppCore.getInstance();
    }

    private AppCore getAppCore() { return m_app_core; }

    public void init() {
        m_tts = new TextToSpeech(m_context, this);
    }

    @Override
    public void onInit(int status) {
        if(m_tts == null) return;
        if(status == TextToSpeech.SUCCESS) {
            // The language is set only once the engine is bound; set earlier it is rejected.
            m_tts.setLanguage(Locale.KOREAN);
            m_tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {

                }

                @Override
                public void onDone(String utteranceId) {

                }

                @Override
                public void onError(String utteranceId) {

                }


            });
        }
    }

    public void releaseTTS() {
        if(m_tts != null) {
            m_tts.stop();
            m_tts.shutdown();
            // Nulling the engine makes messageHandler drop any text still waiting out its delay.
            m_tts = null;
        }
    }

    public boolean speakTTS(String _speak) {
        if(getAppCore() == null) return false;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = _speak;

        // Returns whether the message was queued, not whether it was spoken: a call right after
        // releaseTTS still returns true, but the handler then drops it.
        return messageHandler.sendMessageDelayed(msg, 500);
    }

}
