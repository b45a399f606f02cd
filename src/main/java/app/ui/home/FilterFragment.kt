/*
 * Shows the language and theme filters as one list under section headers and lets the user toggle
 * which ones are selected. onViewCreated builds a flat list of header strings, each followed by
 * its items. Each profile the view model emits copies that profile's theme and language ids into
 * the fragment's selection lists and installs a new adapter. Item cells read and toggle those
 * shared lists and redraw their radio icon. Cancel calls the view model's onDismiss, and confirm
 * hands the click to a ClickDispatcher.
 */
package app.ui.home

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.i18n.QuizApplication
import app.quiz.model.TaskFilter
import com.bumptech.glide.Glide
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.databinding.CellFilterBinding
import fr.ralbevia.quizfactory.databinding.CellFilterHeaderBinding
import fr.ralbevia.quizfactory.databinding.FragmentFilterBinding
import model2.Language
import model2.Theme
import model2.UserProfile
import ui.click.ClickDispatcher

class FilterFragment : Fragment() {

    //region Variables
    private var _binding                            : FragmentFilterBinding? = null
    /**
     * Non-null only after onCreateView has assigned _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get()                       = _binding!!
    /**
     * Must be assigned by whoever creates the fragment before onViewCreated runs, because that
     * method reads currentUser and onDismiss from it; an unassigned lateinit throws on access.
     */
    lateinit var viewModel                          : FilterViewModel

    /**
     * Adapter data in display order: a header String followed by its items, e.g. ["Languages", L1,
     * L2, "Themes", T1]. The adapter reads it by position, so the order of the adds below is the
     * order on screen.
     */
    private val filters: ArrayList<Any> = arrayListOf()

    private lateinit var mFilterAdapter: FilterAdapter

    /**
     * Ids of the selected themes. Each profile emission replaces this list with a copy of the
     * profile's ids, and item taps toggle it in place.
     */
    var selectedThemes                              = mutableListOf<String>()
    var selectedLanguages                           = mutableListOf<String>()
    //endregion

    //region Required methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        _binding = FragmentFilterBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //add langages
        filters.add(getString(R.string.languages))
        filters.addAll(QuizApplication.languages)

        //add thèmes
        filters.add(getString(R.string.themes))
        filters.addAll(QuizApplication.themes)

        // Each emitted profile resets both selection lists to that profile's ids, so taps made
        // before a later emission are lost. It also installs a fresh adapter, which rebinds every
        // row.
        viewModel.currentUser.observe(viewLifecycleOwner) {userDb ->

            selectedThemes          = userDb.themes.toMutableList()
            selectedLanguages       = userDb.languages.toMutableList()

            mFilterAdapter          = FilterAdapter(userDb)
            binding.filterRecyclerView.layoutManager  = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.filterRecyclerView.itemAnimator   = DefaultItemAnimator()
            binding.filterRecyclerView.adapter        = mFilterAdapter
        }

        binding.filterCancelButton.setOnClickListener {
            viewModel.onDismiss.invoke()
        }

        binding.filterConfirmButton.setOnClickListener {
            ClickDispatcher(this, 10).onClick(it)
        }
    }
    //endregion

    //region Adapter
    private inner class FilterAdapter(private val userDb: UserProfile):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        //region Required methods
        override fun getItemCount(): Int {
            return filters.size
        }

        override fun getItemViewType(position: Int): Int {
            val itemParent = filters[position]
            // Item rows get type 1. Any other entry gets type 0 and must be a String, because the
            // header branch below casts it. For the example list above this gives 0, 1, 1, 0, 1.
            return if(itemParent is Theme || itemParent is Language || itemParent is TaskFilter){
                1
            }
            else{
                0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemParent = filters[position]
            when (holder) {
                is HeaderHolder -> {
                    holder.binding.headerText.text = itemParent as String
                }
                else -> {
                    holder as FilterItemHolder
                    // The holder keeps the bound object so its click handler knows which id to
                    // toggle. Every branch below sets the icon and colour fields again, because
                    // holders are reused across rows.
                    holder.item = itemParent

                    (itemParent as? Language)?.let { language ->
                        holder.binding.typeTitleText.text = language.frName
                        // INVISIBLE hides the colour view but keeps its space in the layout; only
                        // theme rows show it.
                        holder.binding.themeColorView.visibility = View.INVISIBLE
                        holder.iconRes = R.drawable.correct
                        holder.colorRes = R.color.green
                    }

                    (itemParent as? Theme)?.let { theme ->
                        holder.binding.typeTitleText.text = theme.french
                        holder.binding.themeColorView.visibility = View.VISIBLE
                        holder.iconRes = R.drawable.correct
                        holder.colorRes = R.color.green
                    }

                    (itemParent as? TaskFilter)?.let { task ->
                        holder.binding.typeTitleText.text = getString(task.labelRes)
                        holder.binding.themeColorView.visibility = View.INVISIBLE
                        holder.iconRes = task.iconRes
                        holder.colorRes = task.colorRes
                    }

                    // Runs after the fields above are set, so the radio image uses this row's
                    // colour and icon.
                    holder.updateSelectionState()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_filter, parent, false)
                FilterItemHolder(userDb, CellFilterBinding.bind(view))
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_filter_header, parent, false)
                HeaderHolder(CellFilterHeaderBinding.bind(view))
            }
        }
        //endregion

        //region Data holder
        inner class HeaderHolder(val binding: CellFilterHeaderBinding):RecyclerView.ViewHolder(binding.root){

        }

        /**
         * Item cell that listens for taps on its whole root view. It reads and writes the
         * fragment's selectedThemes and selectedLanguages directly, so all rows share one
         * selection state.
         */
        inner class FilterItemHolder(private val userDb: UserProfile, val binding: CellFilterBinding):RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            var item                                : Any? = null
            var iconRes                             = R.drawable.correct
            var colorRes                            = R.color.green
            val disabledColorRes                    = R.color.disable

            init {
                binding.root.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                // Toggles the tapped item's id. With selectedThemes ["a"], tapping theme "a"
                // removes it and a second tap adds it back. A TaskFilter tap changes nothing but
                // still redraws the cell.
                when (val selected = item) {
                    is TaskFilter -> {
                        // Aucune sélection pour les TaskFilter
                    }

                    is Theme -> {
                        if (!selectedThemes.contains(selected.id)) {
                            selectedThemes.add(selected.id)
                        } else {
                            selectedThemes.remove(selected.id)
                        }
                    }

                    is Language -> {
                        if (!selectedLanguages.contains(selected.id)) {
                            selectedLanguages.add(selected.id)
                        } else {
                            selectedLanguages.remove(selected.id)
                        }
                    }
                }

                // On met à jour visuellement la sélection
                updateSelectionState()
            }

            fun updateSelectionState() {
                // A row counts as selected when its id is in the shared list; TaskFilter rows and
                // holders with no item count as unselected.
                val isSelected = when (val item = item) {
                    is Theme        -> selectedThemes.contains(item.id)
                    is Language     -> selectedLanguages.contains(item.id)
                    else            -> false
                }

                // Errors are ignored. For example, requireActivity throws IllegalStateException
                // once the fragment is detached, and the cell is then left as it was.
                try {
                    binding.apply {
                        // Selected rows show iconRes tinted with colorRes; unselected rows show
                        // the radio drawable tinted with the disabled colour, applied with
                        // SRC_ATOP.
                        if (isSelected) {
                            radioImage.setColorFilter(ContextCompat.getColor(requireActivity(), colorRes), PorterDuff.Mode.SRC_ATOP)
                            Glide.with(requireActivity())
                                .load(iconRes)
                                .into(radioImage)
                        } else {
                            radioImage.setColorFilter(ContextCompat.getColor(requireActivity(), disabledColorRes), PorterDuff.Mode.SRC_ATOP)
                            Glide.with(requireActivity())
                                .load(R.drawable.radio)
                                .into(radioImage)
                        }
                    }
                } catch (e: Exception) {
                    // Les erreurs d'affichage sont ignorées
                }
            }
        }
        //endregion
    }
    //endregion

    //region Constants
    companion object {
        const val ZERO                              = 0
    }
    //endregion
}
