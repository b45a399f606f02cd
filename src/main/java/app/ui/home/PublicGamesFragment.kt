/*
 * Shows public quizzes from the Firestore collection qf_releases, narrowed by the current user's
 * themes and languages. Once the view exists, it sets translated labels and click handlers, then
 * observes the view model's current user. Each emission rebuilds the query, a FirebaseUI-backed
 * GameAdapter and the list's layout manager, and reapplies the typed search text. viewModel is
 * lateinit and is read in onViewCreated, so it must be assigned before the view is created.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickHandler
import app.i18n.translate
import listeners.DelegatingClickListener
import app.quiz.model.GameStatus
import app.quiz.model.StringKey
import app.viewbinding.FragmentPublicGamesBinding
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.FirebaseFirestore
import fr.ralbevia.quizfactory.ui.home.GameAdapter
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import ui.click.ClickDispatcher
import model2.Game

class PublicGamesFragment : Fragment() {

    private var _binding: FragmentPublicGamesBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException, so it is only usable once
     * onCreateView has run.
     */
    val binding: FragmentPublicGamesBinding get() = _binding!!
    lateinit var viewModel: SearchViewModel
    lateinit var mGameAdapter: GameAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPublicGamesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.importButton.text = StringKey.IMPORT.translate()
        binding.searchEditText.hint = StringKey.LOOKING_FOR_QUIZ.translate()
        binding.publicGameLoaderLabel.text = StringKey.LOADING_QUIZ_PROCESSING.translate()

        binding.filterButton.setOnClickListener(DelegatingClickListener(this, 9))
        // The clear button starts fully transparent, though a transparent view still receives
        // clicks.
        binding.clearSearchButton.alpha = 0f

        val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            // Every scroll state change, including settling back to idle, calls scrollHome on the
            // host. The cast throws if the fragment is hosted by any other activity.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                (activity as HomeActivity).scrollHome()
            }
        }
        binding.gamesRecyclerView.addOnScrollListener(onScrollListener)

        binding.clearSearchButton.setOnClickListener(ClickDispatcher(this, 12))
        binding.importButton.setOnClickListener(ClickHandler(this, 15))

        viewModel.currentUser.observe(getViewLifecycleOwner()) {

            var query = FirebaseFirestore.getInstance()
                .collection("qf_releases")
                .whereEqualTo("status", GameStatus.PUBLIC.name)

            // Reads the LiveData value rather than the observer's argument; on the main thread
            // inside the callback both are the same user.
            val profile = viewModel.currentUser.value

            // With no user, no query or adapter is built and the list keeps whatever adapter it
            // already had.
            if (profile != null) {

                // With both lists set, a game must match one listed theme and one listed language.
                // With neither set, only the PUBLIC status filter applies.
                if (profile.themes.isNotEmpty() && profile.languages.isNotEmpty()) {
                    query = query.where(
                        Filter.and(
                            *arrayOf(
                                Filter.inArray(
                                    "theme",
                                    profile.themes
                                ),
                                Filter.inArray(
                                    "language",
                                    profile.languages
                                )
                            )
                        )
                    )
                }
                else {
                    if (profile.themes.isNotEmpty()) {
                        query = query.where(
                        Filter.inArray("theme", profile.themes)
                        )
                    }
                    else {
                        if (profile.languages.isNotEmpty()) {
                            query = query.where(
                                Filter.inArray("language",
                                    profile.languages)
                            )
                        }
                    }
                }

                // Results are sorted ascending by theme, then language, then updateDate.
                query = query.orderBy("theme").orderBy("language").orderBy("updateDate")

                // Pagination
                val optionsBuilder = FirestoreRecyclerOptions.Builder<Game>().setQuery(query) { Game.GameParser.fromMap(it)!! }
                // Each snapshot is turned into a Game by the parser set in the builder; a null
                // parse result throws through the forced non-null.
                val options = optionsBuilder.build()

                mGameAdapter = GameAdapter(requireContext()
                    , 1
                    , options
                    , viewModel.scores
                    , viewLifecycleOwner
                    , SearchGameSelectForwarder(this)
                    , HideProgressAction(this)
                    , ResetScrollAction(this)
                )
                // Starts the snapshot listener so the list fills and updates as query results
                // arrive.
                mGameAdapter.startListening()

                val layoutManager = LinearLayoutManager(requireContext())
                binding.gamesRecyclerView.layoutManager = layoutManager
                binding.gamesRecyclerView.adapter = mGameAdapter

                // Applies the text already in the search box to the new adapter, so a rebuild
                // after a user change keeps the current filter.
                mGameAdapter.filterGames(binding.searchEditText.text.toString())
            }
        }

        // Gestion de la recherche
        binding.searchEditText.setOnKeyListener(EnterKeyListener())
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * Passes a game found by the import sheet on to the search view model's selection callback.
     */
    class GameClickHandler(private val fragment: PublicGamesFragment) : (Game) -> Unit {
        override fun invoke(game: Game) {
            // If no selection callback is set, the game is ignored.
            fragment.viewModel.onGameSelected?.invoke(game)
        }
    }
}
