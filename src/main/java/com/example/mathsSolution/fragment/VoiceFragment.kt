/*
 * Records microphone audio to a fixed app-specific file, shows a live waveform and elapsed time
 * while recording, and sends the finished file to a speech view model. The record button moves
 * through start, pause and resume using the recording and isPaused flags. The stop button, shown
 * only while paused, finalises the file through stopRecording and then passes audioFile to
 * processAudio. Users without a purchase are limited by a click handler shared across the
 * activity. View model responses store the text in Constants and open the result screen, and
 * errors dismiss the loading dialog and show a message.
 */
package com.example.mathsSolution.fragment

import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.dialogs.largeFileDialog
import com.example.mathsSolution.dialogs.loadingDialog
import com.example.mathsSolution.dialogs.sectionDialog
import com.example.mathsSolution.dialogs.showLoadingDialog
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beInvisible
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.getDurationFromUri
import com.example.mathsSolution.extension.getFormattedDuration
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.extension.uriToFile
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.Executor
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.helpers.TimeHandler
import com.example.mathsSolution.permissions.PermissionUtils
import com.example.mathsSolution.permissions.micPermission
import com.example.mathsSolution.speechClient.mvvm.SpeechViewModel
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentVoiceBinding
import java.io.File
import java.io.IOException
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Implements the timer listener so that TimeHandler(this) can push elapsed-time strings into
 * onTimerUpdate.
 */
class VoiceFragment : BaseFragment(), TimeHandler.OnTimerUpdateListener {

    /**
     * Lazy, so the same view tree is returned from each onCreateView call for the life of this
     * fragment instance.
     */
    private val binding by lazy {
        FragmentVoiceBinding.inflate(layoutInflater)
    }
    /**
     * True from startRecording until stopRecording, including while paused; isPaused is true only
     * while paused.
     */
    private var recording = false
    private var isPaused = false
    private var recorder: MediaRecorder? = null
    private var timeHandler: TimeHandler? = null
    /**
     * Set in onCreateView. Each recording is written to this same path.
     */
    private var recordingPath = ""
    /**
     * Delay in milliseconds between waveform samples in animatePlayerView.
     */
    private var refreshRate = 60L
    private lateinit var audioFile: File

    private val exe: Executor = get()
    private val speechViewModel: SpeechViewModel by viewModel()
    /**
     * Scoped to the activity under the "cropper" qualifier, so any fragment in the same activity
     * that asks for this qualifier gets the same instance and the same click count.
     */
    private val clickHandlerPremium: LimitedButtonClickHandler by activityViewModel(named("cropper"))

    private val openPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val durationString = uri?.let { requireActivity().getDurationFromUri(it) }
            // The raw duration is divided by 1000 before formatting. A null uri gives "", which is
            // never greater than "00:30", so the else branch runs and does nothing.
            val duration = durationString?.let { getFormattedDuration(it.toInt() / 1000) } ?: ""
            log("Duration : $duration")
            // This is a lexicographic string comparison, so it only acts as a time limit when the
            // formatted text uses fixed-width fields such as "00:45".
            if (duration > "00:30") {
                requireActivity().largeFileDialog()
            } else {
                uri?.let {
                    showLoadingDialog(this)

                    val file = requireActivity().uriToFile(it)
                    file?.let {
                        speechViewModel.processAudio(file = file)

                    }

                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed once with this fragment's lifecycle: a view created again on return from the
        // result screen neither adds observers nor gets the last response again.
        getSpeechResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNetworkConnected(requireContext())) {
            isAlreadyPurchased(requireContext())
        }
        // Hands the ad loading view from this layout to BaseFragment's loadingView.
        loadingView = binding.loadingAd
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        firebaseAnalytics(
            "Voice_recording_screen_opened",
            "Voice_recording_screen_opened->on_create"
        )
        recordingPath = "${requireActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath}/audioRecord.wav"
        clickListener()
        // Back navigation from this screen always goes to the home destination.
        backPress {
            findNavController().navigate(R.id.navigation_home)
        }
        return binding.root
    }


    /**
     * Observes with the fragment as owner, so the observers last until the fragment itself is
     * destroyed.
     */
    private fun getSpeechResponse() {
        speechViewModel.speechResponse.observe(this) {
            loadingDialog.dismiss()
            // The result text goes through Constants.resultTxt because navigate passes no
            // arguments to the result screen.
            Constants.resultTxt = it
            if (!isAlreadyPurchased(requireContext())) {
                // Only users without a purchase use up a click from the shared quota, and only
                // after a response succeeds.
                clickHandlerPremium.registerButtonClick()
            }
            findNavController().navigate(R.id.resultFragment)
            log("success: $it")
        }
        speechViewModel.speechError.observe(this) {
            loadingDialog.dismiss()
            // The "EmptyFile" error gets its own dialog; every other error shows a generic toast.
            if (it == "EmptyFile") {
                sectionDialog(requireActivity(), getString(R.string.empty_voice))
            } else
                showToast(getString(R.string.t_went_wrong))
        }
    }


    private fun clickListener() {
        binding.backBtn.setOnClickListener {
            // Both branches go home. Only the online, not-purchased case also marks
            // hasUserInteracted.
            if(isNetworkConnected(requireContext()) && !isAlreadyPurchased(requireContext())) {
                findNavController().navigate(R.id.navigation_home)
                Constants.hasUserInteracted = true

            }else {
                findNavController().navigate(R.id.navigation_home)
            }
        }

        binding.recordBtn.clickListenerCal {
            // The start, pause and resume logic runs only inside onPermissionSuccess, after the
            // microphone permission is granted.
            PermissionUtils.checkPermission(
                requireActivity(),
                null,
                micPermission,
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                        // isPaused is checked first because recording stays true while paused, so
                        // both flags are set at once.
                        if (isPaused) {
                            resumeRecording()
                        } else if (recording) {
                            pauseRecording()
                        } else {
                            startRecording()
                        }
                    }
                })
            // Set on every tap, whether or not the permission is granted.
            Constants.hasUserInteracted = true

        }

        binding.stopRecBtn.clickListenerCal {

            // Stops the recorder and sets audioFile, which processAudio reads below.
            if (recording) {
                stopRecording()
            }
            val alreadyPurchased = isAlreadyPurchased(requireContext())

            if (!alreadyPurchased) {
                // When the quota is used up, the premium dialog is shown and nothing is sent.
                if (clickHandlerPremium.canClickButton()) {
                    // When offline, the recording has already been stopped, and only the stop
                    // button is hidden before returning.
                    if (!isNetworkConnected(requireActivity())) {
                        showToast(getString(R.string.t_internet))
                        binding.stopRecBtn.beInvisible()
                        return@clickListenerCal
                    }
                    if (!isAlreadyPurchased(requireContext())) {
                        Constants.hasUserInteracted = true
                    }
                    showLoadingDialog(this)
                    speechViewModel.processAudio(audioFile)
                } else {
                    showPremiumDialog(
                        getString(R.string.rech_limit)
                    )
                }

            } else {
                if (!isNetworkConnected(requireActivity())) {
                    showToast(getString(R.string.t_internet))
                    binding.stopRecBtn.beInvisible()

                    return@clickListenerCal
                }
                if (!isAlreadyPurchased(requireContext())) {
                    Constants.hasUserInteracted = true
                }
                showLoadingDialog(this)
                speechViewModel.processAudio(audioFile)
            }
            // Hidden again on every path that reaches this point, so a new recording has to be
            // paused before the button reappears.
            binding.stopRecBtn.beInvisible()


        }

        binding.picAudio.clickListenerCal {
        }


    }

    /**
     * Hides the stop button again and restarts animatePlayerView, because the waveform loop ended
     * itself while isPaused was true.
     */
    private fun resumeRecording() {
        isPaused = false
        binding.stopRecBtn.beInvisible()
        recorder?.resume()
        binding.recordBtn.setImageResource(R.drawable.stop_rec_icon)
        animatePlayerView()
        timeHandler?.start()
    }

    /**
     * The waveform loop sees isPaused on its next tick and stops rescheduling itself.
     */
    private fun pauseRecording() {
        binding.stopRecBtn.beVisible()
        isPaused = true
        recorder?.pause()
        binding.recordBtn.setImageResource(R.drawable.start_rec_icon)
        timeHandler?.pause()
    }

    private fun startRecording() {
        recording = true
        // The timer starts before the recorder is built; if prepare or start fails below,
        // stopRecording stops it again.
        timeHandler = TimeHandler(this).apply { start() }

        // MediaRecorder needs the audio source set before the output format, and the format before
        // the encoder, all before prepare.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(recordingPath)

            // On a failure here the recorder is released, the timer stopped and the UI stays idle.
            try {
                prepare()
                start()
            } catch (e: IOException) {
                e.printStackTrace()
                release()
                // The return leaves startRecording before the recorder field is assigned.
                // stopRecording therefore sees the earlier value, which is null after a normal
                // stop, and the icon and animation are never started.
                return stopRecording()
            } catch (e: RuntimeException) {
                e.printStackTrace()
                release()
                return stopRecording()
            }
        }
        binding.recordBtn.setImageResource(R.drawable.stop_rec_icon)
        animatePlayerView()
    }

    /**
     * Reschedules itself every refreshRate milliseconds on the main thread. maxAmplitude reports
     * the peak since the previous call, so each bar covers one interval.
     */
    private fun animatePlayerView() {
        if (recording && !isPaused) {
            recorder?.maxAmplitude?.let {
                binding.recorderWaveformView.updateAmps(it)
            }
            exe.runMain(refreshRate) { animatePlayerView() }
        }
    }

    private fun stopRecording() {
        // The flags are cleared first so that pending waveform and timer callbacks stop touching
        // the views.
        recording = false
        isPaused = false
        recorder?.apply {
            // stop throws a RuntimeException if nothing was recorded; the recorder is released
            // either way.
            try {
                stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            release()
        }
        // Cleared so that onDestroyView does not stop or release this recorder a second time.
        recorder = null
        binding.recordBtn.setImageResource(R.drawable.start_rec_icon)

        binding.recorderWaveformView.reset()
        try {
            timeHandler?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Resets the timer text; onTimerUpdate ignores any later ticks because recording is now
        // false.
        binding.timerView.text = getString(R.string.time)

        // audioFile is assigned only here. The parent directory and an empty file are created if
        // missing, so processAudio gets an existing file even when nothing was recorded.
        audioFile = File(recordingPath)
        if (audioFile.parentFile != null && audioFile.parentFile?.exists() == false) {
            // mkdir creates only the last directory level, not any missing ancestors.
            audioFile.parentFile?.mkdir()
        }
        if (!audioFile.exists()) {
            try {
                audioFile.createNewFile()
            } catch (e: Exception) {
                // A failure to create the file is only logged; audioFile is still set to this
                // path.
                log("error :${e.message}")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Any animatePlayerView or onTimerUpdate callback still queued then skips its work.
        recording = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recording still running or paused is stopped, so its timer and waveform loop end too.
        if (recording) stopRecording()
        recorder?.apply {
            try {
                // stop throws a RuntimeException if the recorder never started. finally still
                // releases it and drops the reference.
                stop()
                reset()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                release()
                recorder = null
            }
        }
    }

    /**
     * Ticks may arrive from the timer's own thread, so the text update is posted to the main
     * thread and dropped once recording is false.
     */
    override fun onTimerUpdate(duration: String) {
        exe.runMain {
            if (recording) {
                binding.timerView.text = duration
            }
        }
    }

}
