/*
 * Displays and edits a game's settings: title, summary, age range, image, theme, language and
 * authors. Fields are refilled from the view model's gameLive each time it emits a non-null game.
 * User input goes back through listener and action objects that hold this fragment, and a
 * successful crop from the image picker goes to the view model. On destroy, the four text fields
 * are read once more and each is saved in its own coroutine on the view model's scope. viewModel
 * must be assigned before the view is created.
 */
package app.creation.settings

import android.graphics.Color
import com.canhub.cropper.CropImageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.creation.ui.BaseFragment
import app.i18n.FocusLostListener
import app.i18n.translate
import app.quiz.model.StringKey
import app.creation.binding.CreateSettingsBinding
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import fr.ralbevia.quizfactory.R
import kotlinx.coroutines.launch
import ui.adapter.PlayerAdapter
import ui.click.ClickDispatcher

class CreateSettingsFragment : BaseFragment() {

    private var _binding: CreateSettingsBinding? = null
    /**
     * Throws if read before onCreateView. It is never set back to null here, so it stays valid
     * through onDestroy, where the save methods read it.
     */
    val binding get() = _binding!!

    /**
     * Must be assigned before onViewCreated and before any crop result arrives, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreateSettingsViewModel

    /**
     * Registered at construction, as AndroidX requires before the fragment is created. A failed or
     * cancelled crop is ignored, so the image stays unchanged.
     */
    val imagePickerLauncher = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
        if (result.isSuccessful) result.getBitmap(requireContext())?.let { viewModel.applyPickedImage(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.create_settings, container, false)
        _binding = CreateSettingsBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons start with the translated SELECT text. The observer below replaces it only
        // when the game has a language or a theme.
        binding.themeButton.text = StringKey.SELECT.translate()
        binding.languageButton.text = StringKey.SELECT.translate()
        binding.gameInformationLabel.text = StringKey.QUIZ_INFO.translate()
        binding.gameTitleLabel.text = StringKey.TITLE.translate()
        binding.gameSummaryLabel.text = StringKey.DESCRIPTION.translate()
        binding.importImageLabel.text = StringKey.CHOOSE_IMAGE.translate()
        binding.gameMinAgeLabel.text = StringKey.FROM_AGE.translate()
        binding.gameMaxAgeLabel.text = StringKey.TO_AGE.translate()
        binding.ageRangeLabel.text = StringKey.AGE_RANGE.translate()
        binding.ageRangeDescriptionLabel.text = StringKey.AGE_RANGE_NOTICE.translate()
        binding.themeLabel.text = StringKey.THEME.translate()
        binding.languageLabel.text = StringKey.LANGUAGE.translate()
        binding.authorsListLabel.text = StringKey.AUTHORS_LIST.translate()
        binding.addAuthorButton.text = StringKey.ADD_AUTHOR.translate()

        // Bound to the view lifecycle, so updates stop with the view. A null game leaves every
        // field as it was. Each emission calls setText again, which overwrites any text not yet
        // saved.
        viewModel.gameLive.observe(viewLifecycleOwner) { game ->
            if (game != null) {
                binding.gameTitleEditText.setText(game.title)
                binding.gameSummaryEditText.setText(game.summary)
                // A null age leaves the field's current text, so clearing an age in the game does
                // not blank the field.
                game.ageMin?.let { binding.gameMinAgeEditText.setText(it.toString()) }
                game.ageMax?.let { binding.gameMaxAgeEditText.setText(it.toString()) }
                // A new adapter and layout manager are built on every emission, listing the
                // authors in the order the map's values iterate.
                binding.authorsListRecyclerView.adapter = PlayerAdapter(requireContext(), game.authors.values.toList())
                binding.authorsListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                Glide.with(this).load(game.imagePath).into(binding.gameImageView)
                game.language?.let { language ->
                    Glide.with(this).load(language.flagUrl).into(binding.languageImageButton)
                    binding.languageButton.text = language.frName
                }
                game.theme?.let { theme ->
                    binding.themeButton.text = theme.french
                    // parseColor throws IllegalArgumentException unless theme.color is a colour
                    // string it accepts, such as "#FF0000".
                    binding.themeColor.setBackgroundColor(Color.parseColor(theme.color))
                }

                // The delete button appears only when the game has an image path.
                binding.deleteGameImageButton.visibility = if (game.imagePath == null) View.GONE else View.VISIBLE
            }
        }

        // The integer passed with this fragment differs between listeners of the same class, so
        // one class can serve several controls.
        binding.imageCardView.setOnClickListener(SettingsOptionClickListener(this, 0))
        binding.addAuthorButton.setOnClickListener(ClickDispatcher(this, 4))
        binding.deleteGameImageButton.setOnClickListener(SettingsActionClickListener(this, 0))
        // onDestroy also calls the save methods directly, so these fields are saved even without
        // the action objects.
        binding.gameTitleEditText.onFocusChangeListener = FocusLostListener(TitleFocusLostAction(this))
        binding.gameSummaryEditText.onFocusChangeListener = FocusLostListener(SummaryFocusLostAction(this))
        binding.gameMinAgeEditText.onFocusChangeListener = FocusLostListener(MinAgeFocusLostAction(this))
        binding.gameMaxAgeEditText.onFocusChangeListener = FocusLostListener(MaxAgeFocusLostAction(this))
        binding.themeButton.setOnClickListener(SettingsOptionClickListener(this, 1))
        binding.languageButton.setOnClickListener(SettingsActionClickListener(this, 1))
    }

    /**
     * The saves run after super.onDestroy. They are launched on viewModelScope rather than a
     * fragment scope, so they are not tied to the fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveTitle()
        saveSummary()
        saveMinAge()
        saveMaxAge()
    }

    fun saveTitle() {
        // Null text skips the save. An empty title is still saved as an empty string.
        binding.gameTitleEditText.text?.toString()?.let { title ->
            viewModel.viewModelScope.launch { SaveTitleAction(viewModel, title).save() }
        }
    }

    fun saveSummary() {
        binding.gameSummaryEditText.text?.toString()?.let { summary ->
            viewModel.viewModelScope.launch { SaveSummaryAction(viewModel, summary).save() }
        }
    }

    fun saveMinAge() {
        // Empty text saves 0. Any other text must parse as an Int, for example "12" saves 12,
        // because toInt throws NumberFormatException otherwise.
        val minAge = binding.gameMinAgeEditText.text.run { if (isNotEmpty()) toString().toInt() else 0 }
        viewModel.viewModelScope.launch { SaveMinAgeAction(viewModel, minAge).save() }
    }

    fun saveMaxAge() {
        // Empty text saves 99, so an empty range runs from 0 to 99. Other text must parse as an
        // Int.
        val maxAge = binding.gameMaxAgeEditText.text.run { if (isNotEmpty()) toString().toInt() else 99 }
        viewModel.viewModelScope.launch { SaveMaxAgeAction(viewModel, maxAge).save() }
    }
}
