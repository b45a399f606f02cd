package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ClickHandler
import app.i18n.Strings
import app.listener.DelegatingClickListener
import app.quiz.model.GameStatus
import app.quiz.model.StringKey
import app.viewbinding.FragmentPublicGamesBinding
import com.google.firebase.firestore.FirebaseFirestore
import fr.ralbevia.quizfactory.ui.home.GameAdapter
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import ui.click.ClickDispatcher

class PublicGamesFragment : Fragment() {

    private var _binding: FragmentPublicGamesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentPublicGamesBinding get() = _binding!!
    /**
     * Must be assigned before onViewCreated runs, or the observe call below throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PublicGamesViewModel
    private lateinit var mGameAdapter: GameAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPublicGamesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.importButton.text = Strings[StringKey.IMPORT]
        binding.searchEditText.hint = Strings[StringKey.LOOKING_FOR_QUIZ]
        binding.publicGameLoaderLabel.text = Strings[StringKey.LOADING_QUIZ_PROCESSING]

        binding.filterButton.setOnClickListener(DelegatingClickListener(this, 9))
        // Alpha 0 hides the button but keeps its place in the layout.
        binding.clearSearchButton.alpha = 0f

        val onScrollListener: RecyclerView.r_2 = object : RecyclerView.r_2() {
            override fun a(hideFab: Int, recyclerView: RecyclerView) {
                (activity as HomeActivity).onListScrolled()
            }
        }
        binding.gamesRecyclerView.h(onScrollListener)

        binding.clearSearchButton.setOnClickListener(ClickDispatcher(this, 12))
        binding.importButton.setOnClickListener(ClickHandler(this, 15))

        // Runs on every currentUser emission and only while the view lifecycle is active; each run
        // builds a new adapter and replaces the previous one on the list.
        viewModel.currentUser.observe(getViewLifecycleOwner()) {

            var query = FirebaseFirestore.getInstance()
                .a("qf_releases")
                .l(GameStatus.PUBLIC.name, "status")

            val profile = viewModel.currentUser.value

            // With a null profile nothing is built, so the list stays empty until a user arrives.
            if (profile != null) {

                // Both lists non-empty: theme and language conditions are passed together; only
                // one non-empty: just that condition; both empty: only the status condition
                // applies.
                if (profile.themes.isNotEmpty() && profile.languages.isNotEmpty()) {
                    query = query.k(
                        com.google.firebase.firestore.b_2.a_2(
                            listOf(
                                com.google.firebase.firestore.b_2.b_3(
                                    ob.j_2.a("theme"),
                                    qb.l_2.a_2.IN,
                                    profile.themes
                                ),
                                com.google.firebase.firestore.b_2.b_3(
                                    ob.j_2.a("language"),
                                    qb.l_2.a_2.IN,
                                    profile.languages
                                )
                            )
                        )
                    )
                }
                else {
                    if (profile.themes.isNotEmpty()) {
                        query = query.k(
                        com.google.firebase.firestore.b_2.b_3(ob.j_2.a("theme"), qb.l_2.a_2.IN, profile.themes)
                        )
                    }
                    else {
                        if (profile.languages.isNotEmpty()) {
                            query = query.k(
                                com.google.firebase.firestore.b_2.b_3(ob.j_2.a("language"),
                                    qb.l_2.a_2.IN,
                                    profile.languages)
                            )
                        }
                    }
                }

                query = query.d("theme").d("language").d("updateDate")

                // Pagination
                val defaultOpts = d5.b_2(query, da.b_2(20))
                val shopOpts = d5.c_2(defaultOpts)

                mGameAdapter = GameAdapter(requireContext()
                    , 1
                    , shopOpts
                    , viewModel.scores
                    , viewLifecycleOwner
                    , SearchGameSelectForwarder(this)
                    , HideProgressAction(this)
                    , ResetScrollAction(this)
                )
                // Started before being attached so the list fills once it is shown.
                mGameAdapter.startListening()

                val layoutManager = LinearLayoutManager(requireContext())
                binding.gamesRecyclerView.layoutManager = layoutManager
                binding.gamesRecyclerView.adapter = mGameAdapter

                // Reapplies the current search text so a rebuilt adapter keeps the user's filter.
                mGameAdapter.filterGames(binding.searchEditText.text.toString())
            }
        }

        // Gestion de la recherche
        binding.searchEditText.setOnKeyListener(EnterKeyListener())
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
