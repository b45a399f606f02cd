/*
 * Lets the user pick a game's publication status from four options in a RecyclerView, with a
 * confirm button and a close button. onCreateView builds PublishBinding from the inflated layout.
 * onViewCreated translates the confirm label, installs StatusAdapter and hands both buttons to
 * click handlers. It also registers a status listener on PublishViewModel that adds an
 * AuthorPopupFragment into the layout root whenever the view model passes it a popup model. The
 * selection lives in the view model: each row reads getStatus to draw its radio image and calls
 * setStatus on click, after which the whole list is rebound.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.creation.ui.AuthorPopupModel;
import app.creation.ui.AuthorPopupFragment;
import app.dispatch.ClickHandler;
import app.i18n.Strings;
import app.quiz.model.GameStatus;
import app.quiz.model.StringKey;
import app.viewbinding.PublishCellBinding;
import fr.ralbevia.quizfactory.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.DelegatingClickListener;
import app.viewbinding.PublishBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishFragment extends Fragment {
    public static final int $stable;
    public PublishBinding binding;
    public PublishViewModel viewModel;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle state) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_publish, container, false);
        // missingId tracks the lookup in progress, so the exception below names the first view
        // that is absent.
        int missingId = R.id.publishCloseButton;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.publishCloseButton);
        if (closeButton != null) {
            missingId = R.id.publishConfirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.publishConfirmButton);
            if (confirmButton != null) {
                missingId = R.id.statusType_recyclerView;
                RecyclerView statusTypeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.statusType_recyclerView);
                if (statusTypeRecyclerView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The root layout is passed twice, as the binding root and as
                    // publishContainer. ShowAuthorSheet uses the container's id as the place to
                    // add the popup.
                    this.binding = new PublishBinding(root, closeButton, confirmButton, statusTypeRecyclerView, root);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, state);
        PublishBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        binding2.publishConfirmButton.setText(Strings.translate(StringKey.CONFIRM));
        PublishBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView statusTypeRecyclerView = binding3.statusTypeRecyclerView;
        statusTypeRecyclerView.setAdapter(new StatusAdapter());
        requireContext();
        // A vertical LinearLayoutManager by default, so the four statuses are shown as a list.
        statusTypeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        PublishBinding binding4 = binding;
        Intrinsics.checkNotNull(binding4);
        // The confirm and close clicks go to separate dispatcher objects, each built with this
        // fragment and an int.
        binding4.publishConfirmButton.setOnClickListener(new ClickHandler(this, 16));
        PublishBinding binding5 = binding;
        Intrinsics.checkNotNull(binding5);
        binding5.publishCloseButton.setOnClickListener(new DelegatingClickListener(this, 10));
        // viewModel must be assigned before onViewCreated runs, otherwise
        // UninitializedPropertyAccessException is thrown here.
        PublishViewModel publishViewModel = this.viewModel;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Given an AuthorPopupModel, this creates the popup fragment and adds it through the
        // activity's support FragmentManager into the publish container. It then points the
        // model's onDismiss at CloseSheetAction for that same sheet.
        final class ShowAuthorSheet extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                AuthorPopupModel vm = (AuthorPopupModel) o;
                Intrinsics.checkNotNullParameter(vm, "vm");
                PublishFragment fragment = PublishFragment.this;
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                AuthorPopupFragment sheet = AuthorPopupFragment.create(vm);
                PublishBinding publishBinding = fragment.binding;
                Intrinsics.checkNotNull(publishBinding);
                // Added with a null tag. commit schedules the transaction, so the sheet appears on
                // a later pass of the main thread and not within this call.
                transaction.add(publishBinding.publishContainer.getId(), sheet, null);
                transaction.commit();
                // Set after the commit, so a dismiss from the model closes this specific sheet
                // instance.
                vm.onDismiss = new CloseSheetAction(sheet);
                return Unit.INSTANCE;
            }

            public ShowAuthorSheet() {
                super(1);
            }
        }
        publishViewModel.setStatusListener(new ShowAuthorSheet());
    }

    /**
     * The adapter is an inner class so that it and its holders can reach the fragment's viewModel
     * and activity.
     */
    public final class StatusAdapter extends RecyclerView.Adapter {
        /**
         * Fixed order gives the row positions: DRAFT 0, DRIVEN 1, PRIVATE 2, PUBLIC 3, so
         * getItemCount is always 4.
         */
        public final List<? extends GameStatus> statuses = CollectionsKt.listOf(new GameStatus[]{GameStatus.DRAFT,
                GameStatus.DRIVEN, GameStatus.PRIVATE, GameStatus.PUBLIC});

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
            GameStatus statusItem = this.statuses.get(i);
            Intrinsics.checkNotNullParameter(statusItem, "status");
            // The holder remembers the status it shows so that onClick can write it back. A
            // recycled holder gets it overwritten on each bind.
            statusViewHolder.status = statusItem;
            PublishCellBinding binding = statusViewHolder.binding;
            binding.publishCellTitleLabel.setText(statusItem.title);
            binding.publishCellDescLabel.setText(statusItem.description);
            PublishFragment fragment = PublishFragment.this;
            PublishViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Compared by reference. If getStatus returns PRIVATE, row 2 loads the correct
            // drawable and rows 0, 1 and 3 load the radio drawable.
            GameStatus selected = viewModel.getStatus();
            Object imageView = binding.publishRadioImageView;
            if (selected == statusItem) {
                FragmentActivity activity = fragment.requireActivity();
                // Glide replaces any earlier load on the same ImageView, so a rebound row does not
                // keep the image from its previous status.
                Glide.with(activity).load(R.drawable.correct).into((ImageView) imageView);
            } else {
                FragmentActivity activity = fragment.requireActivity();
                Glide.with(activity).load(R.drawable.radio).into((ImageView) imageView);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_publish, viewGroup, false);
            // Same missing-view reporting as onCreateView, for the three children of a cell.
            int missingId = R.id.publishCellDescLabel;
            TextView descLabel = (TextView) ViewBindings.findChildViewById(view, R.id.publishCellDescLabel);
            if (descLabel != null) {
                missingId = R.id.publishCellTitleLabel;
                TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.publishCellTitleLabel);
                if (titleLabel != null) {
                    missingId = R.id.publishRadio_imageView;
                    ImageView radioImage = (ImageView) ViewBindings.findChildViewById(view, R.id.publishRadio_imageView);
                    if (radioImage != null) {
                        PublishCellBinding cell = new PublishCellBinding((ConstraintLayout) view, descLabel, titleLabel,
                                radioImage);
                        return new StatusViewHolder(cell);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final int getItemCount() {
            return this.statuses.size();
        }

        /**
         * Makes the whole cell clickable. A click stores the status bound to this row as the view
         * model's selection.
         */
        public final class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public GameStatus status;
            public final PublishCellBinding binding;

            public StatusViewHolder(PublishCellBinding cellBinding) {
                super(cellBinding.root);
                this.binding = cellBinding;
                // Registered once per holder, when it is created, and kept across rebinds.
                cellBinding.root.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "v");
                StatusAdapter statusAdapter = StatusAdapter.this;
                PublishViewModel viewModel = PublishFragment.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                GameStatus gameStatus = this.status;
                // status is assigned on every bind, so any bound row has it. A click before the
                // first bind throws.
                if (gameStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("status");
                    throw null;
                }
                viewModel.setStatus(gameStatus);
                // Rebinds every row, so the old selection loses its check image and the new one
                // gains it.
                statusAdapter.notifyDataSetChanged();
            }
        }
    }
}
