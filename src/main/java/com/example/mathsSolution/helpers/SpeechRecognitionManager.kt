/*
 * One SpeechRecognizer is created per manager, and its listener is registered at construction.
 * Each startListening sends the same prepared intent. Partial and final results both pass through
 * showWords, so the input field tracks the latest hypothesis while the user speaks. showIdle runs
 * on an error, on a final result and on stopListening.
 */
package com.example.mathsSolution.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.example.mathsSolution.extension.beInvisible
import com.example.mathsSolution.extension.beVisible
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.ChatLayoutBinding
import java.util.Locale

/**
 * Dictation into the chat input. Recognised words are written into userInput; when recognition
 * ends (result, error or stop) the start icon is shown, the stop icon hidden and the hint reset.
 */
class SpeechRecognitionManager(context: Context, private val binding: ChatLayoutBinding) {

    private val recognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)

    /**
     * The intent is built once and reused for every startListening call.
     */
    private val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The device's default locale is read once here (for example "en-US"). A later locale
        // change is not picked up by this manager.
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        // Without this extra, onPartialResults would not be called and the text would only appear
        // at the end.
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }

    init {
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}

            override fun onBeginningOfSpeech() {}

            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(buffer: ByteArray?) {}

            override fun onEndOfSpeech() {}

            // Every error code is treated alike. Text already written into the field stays.
            override fun onError(error: Int) {
                showIdle()
            }

            override fun onResults(results: Bundle?) {
                showWords(results)
                showIdle()
            }

            override fun onPartialResults(partialResults: Bundle?) {
                showWords(partialResults)
            }

            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    fun startListening() {
        recognizer.startListening(recognizerIntent)
    }

    fun stopListening() {
        recognizer.stopListening()
        showIdle()
    }

    private fun showWords(results: Bundle?) {
        // Only the first candidate is used, the recogniser's most confident one.
        val words = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        // A missing or empty result leaves the field unchanged, so a blank partial does not wipe
        // earlier words.
        if (!words.isNullOrEmpty()) {
            binding.userInput.setText(words)
            // The cursor moves to the end of the new text.
            binding.userInput.setSelection(words.length)
        }
    }

    private fun showIdle() {
        binding.userInput.hint = binding.root.context.getString(R.string.hint_main)
        binding.startSpeaking.beVisible()
        binding.stopSpeaking.beInvisible()
    }
}
