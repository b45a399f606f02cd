/*
 * Shows one chat room's messages in a single-column list and sends new messages to that room
 * through the view model. The caller must assign viewModel before the view is created, because
 * onViewCreated reads it at once. Each listener is built with this fragment as an argument. Each
 * roomFlow emission appends added messages to the adapter, then marks the room read and schedules
 * a scroll one second later. sendMessage reads the input field, clears it and hands a field map to
 * addMessageToRoom.
 */
package fr.ralbevia.quizfactory.ui.messenger

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ui.adapter.MessageAdapter
import app.messenger.chat.ChatButtonClickListener
import app.messenger.chat.EnterKeyListener
import app.messenger.chat.MessageFocusListener
import app.messenger.chat.RoomViewModel
import app.messenger.chat.ScrollOnLayoutChangeListener
import app.messenger.chat.ScrollToLastMessage
import com.google.firebase.firestore.DocumentChange
import databinding.ChatBinding
import app.dispatch.ClickHandler
import model2.Message
import java.util.Date

class ChatFragment : Fragment() {

    companion object {
        const val NO_FLAG = 0
    }

    private var _binding: ChatBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    /**
     * Lateinit, so any access before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RoomViewModel
    private lateinit var mMessageAdapter: MessageAdapter
    private var messageInput: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws NullPointerException if the view model holds no user yet.
        val currentUser = viewModel.currentUser.value!!

        // Starts empty and is filled only by the roomFlow observer below.
        mMessageAdapter = MessageAdapter(currentUser, mutableListOf())

        binding.chatRecyclerView.apply {
            layoutManager = GridLayoutManager(activity, 1)
            itemAnimator = DefaultItemAnimator()
            adapter = mMessageAdapter
        }

        messageInput = binding.messageTextView

        // The send and see-members buttons share one listener class, told apart by the 0 and 1
        // passed here.
        binding.sendMessageButton.setOnClickListener(
            ChatButtonClickListener(this@ChatFragment, 0)
        )
        binding.chatRecyclerView.addOnLayoutChangeListener(
            ScrollOnLayoutChangeListener(this@ChatFragment)
        )

        binding.messageTextView.onFocusChangeListener = MessageFocusListener(this@ChatFragment)

        binding.seeMembersButton.setOnClickListener(
            ChatButtonClickListener(this@ChatFragment, 1)
        )

        binding.addMembersButton.setOnClickListener(
            ClickHandler(this@ChatFragment, 18)
        )

        binding.roomNameText.text = viewModel.room.name
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.roomFlow.observe(viewLifecycleOwner) { docChanges ->
            for (documentChange in docChanges) {
                val docs = documentChange.document
                val message = Message.fromDocument(docs)
                // Documents that fromDocument cannot turn into a Message are skipped.
                if (message != null) {
                    when (documentChange.type) {
                        // Only added documents reach the list; modified or removed changes leave
                        // it unchanged.
                        DocumentChange.Type.ADDED -> mMessageAdapter.add(message)
                        else -> {}
                    }
                }
            }
            // Runs once per emission after all additions, even when the batch held no usable
            // message.
            viewModel.updateRead()

            // Posts to the main thread with a 1000 ms delay.
            Handler(Looper.getMainLooper()).postDelayed(
                ScrollToLastMessage(this@ChatFragment), 1000
            )
        }

        binding.messageTextView.setOnKeyListener(EnterKeyListener(this@ChatFragment))
    }

    fun sendMessage() {
        val message = messageInput?.text.toString()

        // Empty input is ignored and the field is left as is.
        if (message.isNotEmpty()) {
            // The field is cleared before the user check, so with no current user the text is
            // dropped unsent.
            messageInput?.setText("")

            val currentUser = viewModel.currentUser.value

            if (currentUser != null) {
                val now = Date()

                val name = currentUser.displayName ?: "Unknown"
                val uid = currentUser.uid

                val roomId = viewModel.room.id
                // The map uses the client clock for created.
                val messageMap = listOf(
                    "content" to message,
                    "created" to now,
                    "senderId" to uid,
                    "senderName" to name
                ).toMap()

                viewModel.messages.addMessageToRoom(roomId, messageMap)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
