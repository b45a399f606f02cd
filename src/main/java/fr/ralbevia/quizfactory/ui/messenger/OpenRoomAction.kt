/*
 * Builds a ChatFragment for the tapped room from the rooms fragment's user and room-change live
 * data. It adds the chat, through the parent FragmentManager, into the container that holds the
 * rooms fragment.
 */
package fr.ralbevia.quizfactory.ui.messenger

import app.messenger.chat.RoomViewModel
import model2.Room

/**
 * Opens the room's chat over the rooms list; back returns to the list.
 */
class OpenRoomAction(private val fragment: RoomFragment) : (Room) -> Unit {

    override fun invoke(room: Room) {
        val chatFragment = ChatFragment()
        chatFragment.viewModel = RoomViewModel(fragment.viewModel.currentUser, fragment.viewModel.roomChanges, room)
        fragment.parentFragmentManager.beginTransaction()
            .add(fragment.id, chatFragment)
            .addToBackStack(null)
            .commit()
    }
}
