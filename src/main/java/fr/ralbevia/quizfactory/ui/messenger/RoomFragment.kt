/*
 * Keeps a local list of rooms that follows the Firestore document changes from roomChanges. It
 * copies that list into a RoomListAdapter whenever the list changes or the adapter is first made.
 * The adapter is built only once the profile is known, so changes that arrived earlier appear as
 * soon as it exists.
 */
package fr.ralbevia.quizfactory.ui.messenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.i18n.translate
import app.messenger.chat.CurrentUserViewModel
import app.quiz.model.StringKey
import app.viewbinding.FragmentRoomBinding
import com.google.firebase.firestore.DocumentChange
import model2.Room
import model2.UserProfile
import ui.adapter.RoomDateComparator
import ui.adapter.RoomListAdapter

/**
 * The chat rooms of the signed-in user, the most recent first; a tap opens the room.
 * viewModel must be set before the view is created.
 */
class RoomFragment : Fragment() {

    lateinit var viewModel: CurrentUserViewModel
    private var _binding: FragmentRoomBinding? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    val binding get() = _binding!!
    private var adapter: RoomListAdapter? = null
    // The rooms as the listener last described them, kept while the profile is not loaded yet.
    private val rooms = ArrayList<Room>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.roomsTitleLabel.text = StringKey.TAB_CHAT.translate()
        binding.roomsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.currentUser.observe(viewLifecycleOwner) { user: UserProfile? ->
            if (user != null && adapter == null) {
                adapter = RoomListAdapter(user, OpenRoomAction(this))
                binding.roomsRecyclerView.adapter = adapter
                showRooms()
            }
        }
        viewModel.roomChanges.observe(viewLifecycleOwner) { changes ->
            for (change in changes) {
                // A document for which the parser returns null is skipped.
                val room = Room.RoomParser.parse(change.document) ?: continue
                // Any entry with the same id is dropped first, so a change replaces it and a
                // REMOVED change only deletes it. Example: rooms [a, b] with MODIFIED b give [a,
                // b'], and then REMOVED a gives [b'].
                rooms.removeAll { it.id == room.id }
                if (change.type != DocumentChange.Type.REMOVED) {
                    rooms.add(room)
                }
            }
            // Sorted once per batch, in the reverse of RoomDateComparator's order.
            rooms.sortWith(RoomDateComparator<Room>().reversed())
            showRooms()
        }
    }

    private fun showRooms() {
        adapter?.let {
            it.rooms.clear()
            it.rooms.addAll(rooms)
            it.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the next view build a new one in the user observer. rooms is
        // kept, so that view shows the last known list at once.
        adapter = null
        _binding = null
    }
}
