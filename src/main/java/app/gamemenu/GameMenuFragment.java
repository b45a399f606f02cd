/*
 * Shows a game's action menu. onCreateView inflates the layout and binds its views. onViewCreated
 * then fills a vertical RecyclerView with one card per entry in the view model's menuItems, wires
 * the close button and sets the screen title to the game's title. A GameMenuViewModel must be
 * assigned to viewModel before the view is created, because the adapter, the view holders and the
 * title all read it. Each cell shows an action's title, description, background colour and icon,
 * and tapping a cell passes that GameAction to the view model's onItemClick.
 */
package app.gamemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.viewbinding.GameMenuBinding;
import app.viewbinding.CellGameMenuBinding;
import app.quiz.model.GameAction;
import fr.ralbevia.quizfactory.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.DelegatingClickListener;
import androidx.viewbinding.ViewBindings;

public final class GameMenuFragment extends Fragment {
    public static final int COMPANION_MARKER = 0;
    /**
     * Set in onCreateView only after all three required child views have been found; onViewCreated
     * relies on it being present.
     */
    public GameMenuBinding binding;
    /**
     * Has no default and must be assigned from outside before display, as MenuOpenHandler does;
     * every read throws an uninitialized-property exception while it is null.
     */
    public GameMenuViewModel viewModel;

    public final class GameMenuAdapter extends RecyclerView.Adapter {
        @Override
        public final long getItemId(int position) {
            // Each item's id is its position, so index 2 reports id 2 whichever action sits there.
            return position;
        }

        @Override
        public final int getItemCount() {
            // The count is read live from the view model's list, so the adapter shows exactly
            // menuItems.size() rows.
            GameMenuViewModel gameMenuViewModel = GameMenuFragment.this.viewModel;
            if (gameMenuViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return gameMenuViewModel.menuItems.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflates without attaching so RecyclerView can add the cell itself; each required
            // child is then looked up in turn.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_game_menu, viewGroup, false);
            // missingId tracks the lookup under way, so whichever lookup fails first names its
            // view in the exception below.
            int missingId = R.id.gameMenuDescription_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.gameMenuDescription_label);
            if (textView != null) {
                missingId = R.id.gameMenuItem_imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.gameMenuItem_imageView);
                if (imageView != null) {
                    missingId = R.id.gameMenuTitle_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.gameMenuTitle_label);
                    if (textView2 != null) {
                        missingId = R.id.menuItemCardView;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.menuItemCardView);
                        if (cardView != null) {
                            // The binding is built only when all four children exist, with the
                            // cell's root cast to CoordinatorLayout.
                            CellGameMenuBinding cellBinding = new CellGameMenuBinding((CoordinatorLayout) inflate, textView, imageView, textView2, cardView);
                            return new GameMenuViewHolder(cellBinding);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of missingId goes into
            // the NullPointerException message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            GameMenuViewHolder gameMenuViewHolder = (GameMenuViewHolder) viewHolder;
            GameMenuFragment gameMenuFragment = GameMenuFragment.this;
            GameMenuViewModel gameMenuViewModel = gameMenuFragment.viewModel;
            if (gameMenuViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A position past the end of the list leaves the holder unchanged rather than
            // throwing.
            if (position < gameMenuViewModel.menuItems.size()) {
                GameMenuViewModel gameMenuViewModel2 = gameMenuFragment.viewModel;
                if (gameMenuViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                GameAction gameAction = gameMenuViewModel2.menuItems.get(position);
                Intrinsics.checkNotNullParameter(gameAction, "gameMenuItem");
                // The action is stored on the holder so that a later tap knows which entry the
                // cell stands for.
                gameMenuViewHolder.item = gameAction;
                CellGameMenuBinding cellBinding = gameMenuViewHolder.binding;
                cellBinding.gameMenuTitleLabel.setText(gameAction.title);
                cellBinding.gameMenuDescriptionLabel.setText(gameAction.description);
                CardView cardView = cellBinding.menuItemCardView;
                // colorRes is a colour resource id resolved through requireContext, which throws
                // if the fragment is not attached.
                cardView.setCardBackgroundColor(ContextCompat.getColor(gameMenuFragment.requireContext(), gameAction.colorRes));
                // Glide loads the icon resource into the cell's image view asynchronously.
                Glide.with(gameMenuFragment.requireContext()).load(gameAction.iconRes).into(cellBinding.gameMenuItemImageView);
            }
        }

        /**
         * Each holder listens for clicks on its whole cell and reports whatever action was last
         * bound to it.
         */
        public final class GameMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public GameAction item;
            public final CellGameMenuBinding binding;

            public GameMenuViewHolder(CellGameMenuBinding cellBinding) {
                super(cellBinding.root);
                View root = cellBinding.root;
                this.binding = cellBinding;
                // Registering in the constructor gives one listener per holder, reused every time
                // the holder is rebound.
                root.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                GameAction gameAction = this.item;
                // A tap before any bind finds no item and is ignored; a tap is also ignored when
                // onItemClick is null.
                if (gameAction != null) {
                    GameMenuViewModel gameMenuViewModel = GameMenuFragment.this.viewModel;
                    if (gameMenuViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Function1 onItemClick = gameMenuViewModel.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(gameAction);
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_game_menu, viewGroup, false);
        // As in the cell inflation, missingId follows the current lookup so that a failure names
        // the missing view.
        int missingId = R.id.gameMenuCloseButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.gameMenuCloseButton);
        if (imageButton != null) {
            missingId = R.id.game_menu_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.game_menu_label);
            if (textView != null) {
                missingId = R.id.menuRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.menuRecyclerView);
                if (recyclerView != null) {
                    // The binding is stored before returning so that onViewCreated can reach the
                    // close button, the label and the list.
                    this.binding = new GameMenuBinding((ConstraintLayout) inflate, imageButton, textView, recyclerView);
                    ConstraintLayout root = this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GameMenuBinding gameMenuBinding = this.binding;
        Intrinsics.checkNotNull(gameMenuBinding);
        RecyclerView recyclerView = gameMenuBinding.menuRecyclerView;
        requireContext();
        // A LinearLayoutManager lays the cells out one per row, and a new adapter reads its rows
        // from the view model's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new GameMenuAdapter());
        gameMenuBinding = this.binding;
        Intrinsics.checkNotNull(gameMenuBinding);
        // Close-button clicks are handled by a DelegatingClickListener that is given this
        // fragment.
        gameMenuBinding.gameMenuCloseButton.setOnClickListener(new DelegatingClickListener(this, 7));
        gameMenuBinding = this.binding;
        Intrinsics.checkNotNull(gameMenuBinding);
        TextView gameMenuLabel = gameMenuBinding.gameMenuLabel;
        GameMenuViewModel gameMenuViewModel = this.viewModel;
        if (gameMenuViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The screen heading is the game's title, read from the view model that was supplied
        // before display.
        gameMenuLabel.setText(gameMenuViewModel.game.title);
    }
}
