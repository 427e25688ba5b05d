/*
 * Runs a chat screen where the user types or dictates a question, sends it through
 * ChatViewModel.processChat, and shows each reply in a RecyclerView. The chatResponse observer
 * adds a ChatModel that pairs the stored userInput with the reply, then passes a copy of the list
 * to the adapter. The companion chatList is held at class level, so the history outlives the view
 * and each fragment instance. onCreateView seeds the list, wires the buttons, builds the list view
 * and registers the observers. onViewCreated keeps the activity toolbar that onResume's keyboard
 * listener hides, and onDestroyView removes that listener and drops the toolbar reference.
 */
package com.example.mathsSolution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mathsSolution.adapter.ChatAdapter
import com.example.mathsSolution.adapter.adaptersDataClass.ChatModel
import com.example.mathsSolution.ads.isAlreadyPurchased
import com.example.mathsSolution.chatClient.mvvm.ChatViewModel
import com.example.mathsSolution.extension.backPress
import com.example.mathsSolution.extension.beGone
import com.example.mathsSolution.extension.beInvisible
import com.example.mathsSolution.extension.beVisible
import com.example.mathsSolution.extension.clickListenerCal
import com.example.mathsSolution.extension.detectScroll
import com.example.mathsSolution.extension.firebaseAnalytics
import com.example.mathsSolution.extension.isKeyboardOpen
import com.example.mathsSolution.extension.isNetworkConnected
import com.example.mathsSolution.extension.log
import com.example.mathsSolution.extension.removeKeyboardOpenListener
import com.example.mathsSolution.extension.removeSpaces
import com.example.mathsSolution.extension.showPremiumDialog
import com.example.mathsSolution.extension.showPremiumScreen
import com.example.mathsSolution.extension.showToast
import com.example.mathsSolution.helpers.Constants
import com.example.mathsSolution.helpers.LimitedButtonClickHandler
import com.example.mathsSolution.helpers.SpeechRecognitionManager
import com.example.mathsSolution.permissions.PermissionUtils
import com.example.mathsSolution.permissions.micPermission
import com.example.mathssolutions.R
import com.example.mathssolutions.databinding.FragmentChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ChatFragment : BaseFragment() {
    /**
     * Companion fields are shared by every ChatFragment instance; isResponseFromMain is reset to
     * false in onDestroyView.
     */
    companion object {
        var isResponseFromMain = false
        var chatList = mutableListOf<ChatModel>()
    }

    /**
     * Inflated on first access and kept for the life of this fragment instance, not just the life
     * of its view.
     */
    private val binding: FragmentChatBinding by lazy {
        FragmentChatBinding.inflate(layoutInflater)
    }

    private val chatViewModel: ChatViewModel by viewModel()
    private var toolBar: View? = null

    private var chatAdapter: ChatAdapter? = null

    lateinit var speechRecognitionManager: SpeechRecognitionManager
    private var userInput: String? = null
    /**
     * Send lock: false from the moment a request is made until the response or error observer
     * runs.
     */
    private var isBtnClickable = true
    /**
     * Resolved through Koin with the "chat" qualifier; for unpurchased users it decides whether
     * another send is allowed.
     */
    private val chatClickHandler: LimitedButtonClickHandler by viewModel(qualifier = named("chat"))

    override fun onResume() {
        super.onResume()
        Constants.chatFragment = true

        // Hide the tool bar while the keyboard is open
        binding.root.isKeyboardOpen(requireContext()) { isKeyboardOpen ->
            if (isKeyboardOpen) {
                toolBar?.beGone()
            } else {
                toolBar?.beVisible()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity rather than the binding, so it is set to null in onDestroyView.
        toolBar =
            requireActivity().findViewById(R.id.toolBar)
        // If the counter starts at 0, the first visit makes it 1 and shows the dialog, the second
        // makes it 2 and skips it, and the third shows it again.
        Constants.premiumDialogCounter++
        // Offer premium on every other visit
        if (Constants.premiumDialogCounter % 2 == 1) {
            if (!requireContext().isAlreadyPurchased())
                showPremiumDialog(getString(R.string.unlimited_feature))
        }
        binding.RcvChat.detectScroll()
        // Both the on-screen back button and the system back action go to navigation_home instead
        // of popping the back stack.
        binding.backBtn.setOnClickListener {
            findNavController().navigate(R.id.navigation_home)
        }
        backPress {
            "back_press".log()
            findNavController().navigate(R.id.navigation_home)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResponseFromMain = false
        binding.root.removeKeyboardOpenListener()
        toolBar = null
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalytics("chat_screen_opened", "chat_screen_opened->on_create")
        // Built here, before clickListener runs, because the start and stop handlers call it.
        speechRecognitionManager = SpeechRecognitionManager(requireContext(), binding.chat)
        // Seeds two greeting entries with an empty question only when the shared list is empty, so
        // returning to the screen keeps the earlier history.
        if (chatList.isEmpty()) {
            chatList = mutableListOf()
            chatList.add(
                0,
                ChatModel("", getString(R.string.chat1))
            )
            chatList.add(
                1,
                ChatModel("", getString(R.string.chat2))
            )
            "listEmpyty".log()
        }
        clickListener()
        populateChatRcv()
        chatResponse()
        // Gives the BaseFragment its loading view from this layout.
        loadingView = binding.loadingAd
        return binding.root
    }

    private fun clickListener() {
        binding.chat.startSpeaking.clickListenerCal {
            // The UI switches to listening mode only in the success callback. Below,
            // hasUserInteracted is set even when the permission is not granted.
            PermissionUtils.checkPermission(
                requireActivity(),
                null,
                micPermission,
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionSuccess() {
                        binding.chat.userInput.hint = (getString(R.string.listing))
                        binding.chat.userInput.text.clear()
                        binding.chat.startSpeaking.beInvisible()
                        binding.chat.stopSpeaking.beVisible()
                        speechRecognitionManager.startListening()
                    }
                })
            Constants.hasUserInteracted = true
        }
        binding.chat.stopSpeaking.clickListenerCal {
            binding.chat.userInput.hint = (getString(R.string.hint_main))
            binding.chat.startSpeaking.beVisible()
            binding.chat.stopSpeaking.beInvisible()
            speechRecognitionManager.stopListening()
        }
        binding.chat.sendMessage.clickListenerCal {
            if (!requireContext().isNetworkConnected()) {
                // Returns before the lock is taken, so an offline tap leaves sending enabled.
                return@clickListenerCal showToast(this, getString(R.string.t_internet))
            }
            if (isBtnClickable) {
                // Read before the field is cleared below, and only while no reply is pending,
                // because the response observer pairs the reply with this text.
                userInput = binding.chat.userInput.text.toString()
                // Whitespace-only input is rejected before the lock is taken, although userInput
                // has already been overwritten.
                if (binding.chat.userInput.text.trim().length == 0) {
                    return@clickListenerCal showToast(this, getString(R.string.t_write_questio))
                }
                // Locks further sends until the chatResponse or chatError observer sets this back
                // to true, or until the premium screen is shown instead of a request.
                isBtnClickable = false
                // Unpurchased users are limited by chatClickHandler, and each allowed send is
                // recorded after the request starts. Purchased users skip the limit entirely.
                if (!requireContext().isAlreadyPurchased()) {
                    if (chatClickHandler.canClickButton()) {
                        binding.progressCircular.beVisible()
                        userInput?.let { chatViewModel.processChat(it) }
                        chatClickHandler.registerButtonClick()
                    } else {
                        isBtnClickable = true
                        showPremiumScreen()
                    }
                } else {
                    binding.progressCircular.beVisible()
                    userInput?.let { chatViewModel.processChat(it) }
                }
                // Runs on every path past the empty-input check, including the one that shows the
                // premium screen.
                binding.chat.userInput.text.clear()
            }
            Constants.hasUserInteracted = true
        }
    }

    private fun populateChatRcv() {
        // The adapter starts with the shared list; later updates pass a copy made with toList.
        chatAdapter = ChatAdapter(chatList)
        binding.RcvChat.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = chatAdapter
            // Opens at the last item; with the two seeded greetings, itemCount is 2 and the view
            // scrolls to position 1.
            scrollToPosition(chatAdapter?.itemCount?.minus(1) ?: 0)
        }

    }

    private fun chatResponse() {
        chatViewModel.chatResponse.observe(viewLifecycleOwner) { response ->
            isBtnClickable = true
            binding.progressCircular.beGone()
            // Uses the text stored at send time. The lock blocks any new send until this runs, so
            // userInput still holds the matching question.
            chatList.add(ChatModel(userInput?.removeSpaces(), response))
            chatAdapter?.updateData(chatList.toList())
            // Delayed by 100 ms so the scroll happens after the adapter update; it targets index
            // itemCount − 1.
            binding.RcvChat.postDelayed({
                binding.RcvChat.scrollToPosition(chatAdapter?.itemCount?.minus(1) ?: 0)
            }, 100)
        }

        // On error, no ChatModel is added, so the question that was cleared from the input does
        // not appear in the history.
        chatViewModel.chatError.observe(viewLifecycleOwner) { _ ->
            isBtnClickable = true
            binding.progressCircular.beGone()
            showToast(this, getString(R.string.t_went_wrong))
        }
    }
}
