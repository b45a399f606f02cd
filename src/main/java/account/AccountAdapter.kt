/*
 * Builds the rows of an account settings screen in a RecyclerView, one row per AccountItemType
 * entry in declaration order. Each entry's spanCount goes through CellKinds.toViewType,
 * onCreateViewHolder turns the resulting view type into a holder class, and onBindViewHolder fills
 * that holder based on both its class and the entry. Profile rows show the UserProfile passed to
 * the constructor, while the license row reads viewModel.currentUser at bind time. Taps and edits
 * are not handled here; they are forwarded to AccountViewModel callbacks such as onPickImage,
 * onTextChange, onBuyLicense, onShowPopup and onUrlClicked, or to its user repository.
 */
package account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.creation.ui.AuthorPopupModel
import app.i18n.AppConstants
import app.i18n.FocusLostListener
import app.i18n.translate
import app.i18n.translateWithValue
import app.quiz.model.StringKey
import app.types.CellKinds
import app.viewbinding.ConstraintItemBinding
import app.viewbinding.FragmentCellHeaderBinding
import app.viewbinding.LicenseItemBinding
import app.viewbinding.PropositionAvatarBinding
import com.bumptech.glide.Glide
import fr.ralbevia.quizfactory.R
import model2.UserProfile

internal class AccountAdapter(
    val context: Context,
    val user: UserProfile,
    val viewModel: AccountViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten each time a ProfileViewHolder is bound, so it refers to the last profile holder
     * bound.
     */
    private var currentHolder: ProfileViewHolder? = null

    /**
     * Entry order is the list order. getItemCount and position lookups both use values(), so
     * adding or reordering entries changes the rows. spanCount is used only as the input to
     * CellKinds.toViewType.
     */
    private enum class AccountItemType(
        val spanCount: Int
    ) {
        PROFILE(3),
        AVATAR(1),
        LICENSE(3),
        CURRENT_LICENSE(4),
        BUY_LICENSE(2),
        COINS(3),
        CURRENT_COINS(2),
        BUY_COINS(2),
        NETWORK(3),
        WEBSITE(2),
        FOLLOW_US_ON_FACEBOOK(2),
        ACCOUNT(3),
        HELP_AND_CONTACT(2),
        LOGOUT(2),
        DELETE_ACCOUNT(2)
    }

    // Each item's cell kind decides which view holder layout is used
    override fun getItemViewType(position: Int): Int {
        // Entries with equal spanCount get the same view type, so BUY_LICENSE and LOGOUT (both 2)
        // always get the same kind of holder.
        val id = AccountItemType.values()[position].spanCount
        return CellKinds.toViewType(id)
    }

    /**
     * Branches are chosen by the holder's class, not by the entry, so an entry is handled only if
     * the branch for its holder class lists it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = AccountItemType.values()[position]
        // Every entry that lands in a ProfileViewHolder gets the same user fields, whatever the
        // item is.
        if (holder is ProfileViewHolder) {
            currentHolder = holder
            val displayName = user.displayName
            (holder.itemBinding.firstItem as EditText).setText(displayName)
            holder.itemBinding.textField.setText(user.email)
            (holder.itemBinding.secondItem as EditText).setText("*******")
            // Glide.with(context) ties the load to that context's lifecycle, and circleCrop crops
            // photoPath to a circle before it reaches imageView.
            Glide
                .with(context)
                .load(user.photoPath)
                .circleCrop()
                .into(holder.itemBinding.imageView)
            holder.itemBinding.actionView.setOnClickListener {
                // The cropped image comes back to AccountFragment, which saves it as the avatar.
                viewModel.onPickImage?.invoke()
            }
            // The listener reads displayName as captured at bind time. It calls onTextChange with
            // the edited text only when that name is non-null and differs from the localized
            // USERNAME label.
            holder.itemBinding.firstItem.setOnFocusChangeListener(
                FocusLostListener {
                    displayName?.let {
                        if (displayName != StringKey.USERNAME.translate()) {
                            viewModel.onTextChange?.invoke(holder.itemBinding.firstItem, (holder.itemBinding.firstItem as EditText).text.toString())
                        }
                    }
                }
            )
        } else if (holder is ActionViewHolder) {
            // Unlisted entries fall to else -> Unit. This leaves the label, color and
            // onActionClick set by whatever entry this recycled holder showed last.
            when (item) {
                AccountItemType.CURRENT_LICENSE -> {
                    // A null action hides the row's image and makes onClick do nothing, so this
                    // row is display-only.
                    holder.bindAction(StringKey.NO_LICENSE.translate(), ContextCompat.getColor(context, R.color.black), null)
                }
                AccountItemType.BUY_LICENSE -> {
                    holder.bindAction(StringKey.SUBSCRIBE_LICENSE.translate(), ContextCompat.getColor(context, R.color.blue)) {
                        viewModel.onBuyLicense.invoke()
                    }
                }
                AccountItemType.CURRENT_COINS -> {
                    val coins = user.coins
                    // For example, 5 coins shows CURRENT_USER_COINS filled with "5", while 0 or a
                    // negative count shows NO_COINS.
                    if (coins > 0) {
                        holder.bindAction(StringKey.CURRENT_USER_COINS.translateWithValue(coins.toString()), ContextCompat.getColor(context, R.color.black), null)
                    } else {
                        holder.bindAction(StringKey.NO_COINS.translate(), ContextCompat.getColor(context, R.color.black), null)
                    }
                }
                AccountItemType.BUY_COINS -> {
                    holder.bindAction(StringKey.BUY_COINS.translate(), ContextCompat.getColor(context, R.color.blue)) {
                        viewModel.onBuyCoins.invoke()
                    }
                }
                AccountItemType.LOGOUT -> {
                    holder.bindAction(StringKey.LOGOUT.translate(), ContextCompat.getColor(context, R.color.orange)) {
                        // Signs out through the repository's auth object. The list is not rebound
                        // here.
                        viewModel.userRepository.auth.signOut()
                    }
                }
                AccountItemType.DELETE_ACCOUNT -> {
                    holder.bindAction(StringKey.REMOVE_ACCOUNT.translate(), ContextCompat.getColor(context, R.color.red)) {
                        // Deletion waits for confirmation: the popup's confirm action runs
                        // deleteAccount, and onShowPopup receives the popup to
                        // present it.
                        val blankPopup = AuthorPopupModel(
                            StringKey.REMOVE_ACCOUNT.translate(),
                            StringKey.REMOVE_ACCOUNT_CONFIRM.translate(),
                            null,
                            { viewModel.deleteAccount() },
                            viewModel::close
                        )
                        viewModel.onShowPopup.invoke(blankPopup)
                    }
                }
                AccountItemType.HELP_AND_CONTACT -> {
                    holder.bindAction(StringKey.HELP_AND_CONTACT.translate(), ContextCompat.getColor(context, R.color.blue)) {
                        // onUrlClicked is nullable, so the tap does nothing until the fragment
                        // sets it. The URL is BASE_URL with "/contact" appended.
                        viewModel.onUrlClicked?.invoke(AppConstants.BASE_URL + "/contact")
                    }
                }
                AccountItemType.FOLLOW_US_ON_FACEBOOK -> {
                    holder.bindAction(StringKey.FOLLOW_US_ON_FACEBOOK.translate(), ContextCompat.getColor(context, R.color.blue)) {
                        viewModel.onUrlClicked?.invoke("https://www.facebook.com/example")
                    }
                }
                AccountItemType.WEBSITE -> {
                    holder.bindAction(StringKey.WEBSITE.translate(), ContextCompat.getColor(context, R.color.blue)) {
                        viewModel.onUrlClicked?.invoke(AppConstants.BASE_URL)
                    }
                }
                else -> Unit
            }
        } else if (holder is HeaderViewHolder) {
            // Entries with no header label map to an empty string. This clears any label left on a
            // recycled header holder.
            val res = when (item) {
                AccountItemType.ACCOUNT -> StringKey.ACCOUNT.translate()
                AccountItemType.COINS -> StringKey.COINS.translate()
                AccountItemType.LICENSE -> StringKey.LICENSES.translate()
                AccountItemType.NETWORK -> StringKey.SOCIAL_NETWORK.translate()
                AccountItemType.PROFILE -> StringKey.PROFILE.translate()
                else -> ""
            }
            holder.binding.headerLabel.setText(res)
        } else if (holder is LicenseViewHolder) {
            // The license row uses the live currentUser value, not the constructor's user, so the
            // two can differ. When the value is null, nothing is set and the holder keeps what it
            // showed before.
            val currentUser = viewModel.currentUser.value
            if (currentUser != null) {
                val type = currentUser.subscription
                // Both branches end in a Glide request, and the if-expression returns it so into
                // is called once. For example, a null subscription shows NO_LICENSE,
                // LICENSE_FREE_DESC and the free drawable.
                val request =
                if (type != null) {
                    holder.binding.titleLabel.setText(type.title)
                    holder.binding.descLabel.setText(type.description)
                    Glide
                        .with(context)
                        .load(type.iconRes)
                } else {
                    holder.binding.titleLabel.setText(StringKey.NO_LICENSE.translate())
                    holder.binding.descLabel.setText(StringKey.LICENSE_FREE_DESC.translate())
                    Glide
                        .with(context)
                        .load(R.drawable.free)
                }
                request.into(holder.binding.imageView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType is compared with the companion constants. Any other value falls through to
        // the final else branch.
        return if (viewType == PROFILE) {
            val binding = PropositionAvatarBinding.inflateAccountAvatar(
                LayoutInflater.from(parent.context),
                parent
            )
            ProfileViewHolder(binding)
        } else if (viewType == NETWORK) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.fragment_cell_push, parent, false)
            val binding = ConstraintItemBinding.bind(view)
            ActionViewHolder(binding)
        } else if (viewType == HEADER) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.fragment_cell_header, parent, false)
            val binding = FragmentCellHeaderBinding.bind(view)
            HeaderViewHolder(binding)
        } else if (viewType == LICENSE) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.fragment_cell_license, parent, false)
            val binding = LicenseItemBinding.bind(view)
            LicenseViewHolder(binding)
        } else {
            val binding = PropositionAvatarBinding.inflateAccountAvatar(
                LayoutInflater.from(parent.context),
                parent
            )
            ProfileViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // Gives 15 rows, one per entry. This keeps every position valid for the values()[position]
        // lookups.
        return AccountItemType.values().size
    }

    private class HeaderViewHolder(val binding: FragmentCellHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class LicenseViewHolder(val binding: LicenseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The whole row is clickable. The holder registers itself as the listener once in init, and
     * bindAction only swaps the lambda, so rebinding never stacks listeners.
     */
    private class ActionViewHolder(val binding: ConstraintItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout), View.OnClickListener {

        var onActionClick: (() -> Unit)? = null

        init {
            binding.rootLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onActionClick?.invoke()
        }

        /**
         * Must run on every bind because recycled holders keep their old title, color and action.
         * A null action both disables the tap and hides the image.
         */
        fun bindAction(title: String, textColor: Int, action: (() -> Unit)?) {
            binding.label.text = title
            binding.label.setTextColor(textColor)
            onActionClick = action
            // isGone = true sets the view to GONE, so it takes no space in the layout.
            binding.image.isGone = action == null
        }
    }

    class ProfileViewHolder(val itemBinding: PropositionAvatarBinding) :
        RecyclerView.ViewHolder(itemBinding.rootView) {

        /**
         * The labels do not depend on the item, so they are set once when the holder is created
         * rather than on each bind.
         */
        init {
            itemBinding.secondLabel.setText(StringKey.USERNAME.translate())
            itemBinding.firstLabel.setText(StringKey.EMAIL.translate())
            itemBinding.thirdLabel.setText(StringKey.PASSWORD.translate())
            (itemBinding.actionView as Button).setText(StringKey.EDIT.translate())
        }

        companion object {
            private const val TYPE_PROFILE: Int = 0
        }
    }

    companion object {
        /**
         * onCreateViewHolder compares the viewType from CellKinds.toViewType against these
         * values.
         */
        private const val PROFILE = 0
        private const val NETWORK = 1
        private const val HEADER = 2
        private const val LICENSE = 3
    }
}
