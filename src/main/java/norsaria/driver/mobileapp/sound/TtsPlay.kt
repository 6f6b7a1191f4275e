/*
 * Speaks text with Android TextToSpeech and queues strings that arrive while an utterance is
 * playing. onInitTTS must be called first. It creates the engine, subscribes to String events from
 * EventBus on the io context, and registers a lifecycle observer that shuts everything down on
 * ON_DESTROY. When the engine reports success, onInit sets Korean and installs a progress listener
 * whose onDone speaks the next queued string. speakTTS and onDone share the queue and synchronize
 * on it.
 */
package norsaria.driver.mobileapp.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.LinkedList
import java.util.Locale
import java.util.Queue

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.event.EventBus

class TtsPlay @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesService: PreferencesService,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
): TtsPlayService,TextToSpeech.OnInitListener {

    /**
     * Null before onInitTTS and after ON_DESTROY. Every use goes through ?., so speaking at those
     * times does nothing.
     */
    private var tts: TextToSpeech? = null
    /**
     * FIFO of strings waiting to be spoken. It is touched by callers, the bus coroutine and the
     * TTS callback thread, hence the locking on it.
     */
    private val ttsMsgList: Queue<String> = LinkedList()

    private var busJob: Job? = null


    private val lifecycleEventObserver = LifecycleEventObserver { lifecycle, event ->
        onLifecycleEvent(lifecycle,event)
    }

    /**
     * The subscription is cancelled first so no new text arrives. The engine is then stopped and
     * released, and cleared to null.
     */
    private fun onLifecycleEvent(lifecycle: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            busJob?.cancel()
            busJob = null
            tts?.stop()
            tts?.shutdown()
            tts = null
        }
    }

    /**
     * The engine calls this after the constructor in onInitTTS, and the language and listener are
     * set only on success.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS)  {
            tts?.language = Locale.KOREAN
            tts?.setOnUtteranceProgressListener(
                object : UtteranceProgressListener() {
                    override fun onStart(p0: String?) {
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(p0: String?) {
                    }

                    // When an utterance finishes, continue with the next queued message
                    override fun onDone(p0: String?) {
                        synchronized(ttsMsgList) {
                        // Utterances tagged CALLBACKMSG continue with the queue head. Those tagged
                        // FCALLBACKMSG first discard the head, so a queue [A, B] drops A and
                        // speaks B. Other ids leave the queue untouched.
                        if(null != p0 && true == p0.equals(CALLBACKMSG)) {
                            if(0 	< ttsMsgList.size)	{
                                speakWithCallback(ttsMsgList.poll(), CALLBACKMSG)
                            }
                        } else if(null != p0 && true == p0.equals(FCALLBACKMSG)) {
                            ttsMsgList.poll()
                            if(0 < ttsMsgList.size)	{
                                speakWithCallback(ttsMsgList.poll(), CALLBACKMSG)
                            }
                        }
                        }
                    }
                }
            )
        }
    }

    /**
     * Tags the utterance with callbackMsg so that onDone recognizes it and keeps the queue moving.
     */
    private fun speakWithCallback(msg:String,callbackMsg:String) {
        val ttsParams = HashMap<String, String>()
        ttsParams[TextToSpeech.Engine.KEY_PARAM_STREAM] = AudioManager.STREAM_MUSIC.toString()
        tts?.speak(msg, TextToSpeech.QUEUE_FLUSH, null, callbackMsg)
    }


    /**
     * Cancelling the old job keeps repeated calls from leaving two bus subscriptions alive.
     */
    override fun onInitTTS(lifecycle: Lifecycle) {
        tts = TextToSpeech(context,this@TtsPlay)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        tts?.setAudioAttributes(audioAttributes)
        busJob?.cancel()
        busJob = CoroutineScope(ioContext).launch {
            // Bus text is passed with isNotContinue false, so it waits behind any utterance
            // already playing.
            EventBus.subscribe<String>().collectLatest { speak ->
                speakTTS(speak, false)
            }
        }
        lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * When speech is in progress, isNotContinue true cuts it off and speaks now, while false
     * queues the text. When idle, the text is spoken at once. Either way it is tagged CALLBACKMSG
     * so the queue keeps draining.
     */
    override fun speakTTS(speak: String, isNotContinue: Boolean) {

        synchronized(ttsMsgList) {
        if(tts?.isSpeaking == true) {
            if(isNotContinue) {
                tts?.stop()
                tts?.speak(speak, TextToSpeech.QUEUE_FLUSH, null, CALLBACKMSG)
            } else {
                ttsMsgList.offer(speak)
            }
        } else {
            tts?.speak(speak, TextToSpeech.QUEUE_FLUSH, null, CALLBACKMSG)
        }
        }
    }

    companion object {
        private const val CALLBACKMSG = "CALLBACK_MESSAGE"
        private const val FCALLBACKMSG = "F_CALLBACK_MESSAGE"
    }
}
