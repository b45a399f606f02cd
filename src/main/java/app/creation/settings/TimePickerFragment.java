/*
 * Shows a two-list time picker, with minutes from 1 to 180 and seconds from 1 to 60, over a
 * TimePickerViewModel that must be assigned before the view is created. onCreateView inflates the
 * layout and builds the binding. onViewCreated attaches one adapter per list, scrolls each list to
 * the stored value and wires the confirm and cancel buttons. Tapping a row writes its value into
 * the view model's seconds or minutes field and rebinds that list, so each list highlights only
 * the row equal to the stored value.
 */
package app.creation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.binding.FragmentTimePickerBinding;
import app.dispatch.ClickHandler;
import app.enums.EnumValues;
import app.i18n.Strings;
import app.creation.binding.CellTimeUnitBinding;
import app.quiz.model.StringKey;
import app.units.UnitTypes;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import ui.click.ClickDispatcher;

public final class TimePickerFragment extends Fragment {
    public final TimeUnitAdapter secondAdapter;
    public final TimeUnitAdapter minuteAdapter;
    public final int[] secondValues;
    /**
     * This is assigned from outside after construction. onViewCreated, row binding and clicks all
     * read it, and each throws an uninitialized-property error if it is still null.
     */
    public TimePickerViewModel viewModel;
    /**
     * Set by onCreateView and read by onViewCreated, which requires it to be non-null.
     */
    public FragmentTimePickerBinding binding;

    public TimePickerFragment() {
        // Fills the values 1 to 60: secondValues[0] is 1 and secondValues[59] is 60. Zero seconds
        // has no row, so a stored value of 0 highlights nothing.
        int[] secondValues = new int[60];
        for (int i = 0; i < 60; i++) {
            secondValues[i] = i + 1;
        }
        this.secondValues = secondValues;

        // Values run from 1 to 180. This array backs minuteAdapter, while secondValues backs
        // secondAdapter.
        int[] minuteValues = new int[180];
        for (int i = 0; i < 180; i++) {
            minuteValues[i] = i + 1;
        }
        // Rows of unit type 2 are highlighted by comparing with viewModel.minutes. Rows of type 1
        // compare with viewModel.seconds.
        this.minuteAdapter = new TimeUnitAdapter(minuteValues, 2);
        this.secondAdapter = new TimeUnitAdapter(secondValues, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached; the fragment machinery adds the returned
        // root to container.
        View view = inflater.inflate(fr.ralbevia.quizfactory.R.layout.fragment_time_picker, container, false);
        // id always holds the ID being looked up, so the exception below names the first view that
        // could not be found.
        int id = fr.ralbevia.quizfactory.R.id.minutes_recyclerView;
        RecyclerView minutesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.minutes_recyclerView);
        if (minutesRecyclerView != null) {
            id = fr.ralbevia.quizfactory.R.id.seconds_recyclerView;
            RecyclerView secondsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.seconds_recyclerView);
            if (secondsRecyclerView != null) {
                id = fr.ralbevia.quizfactory.R.id.timePickerCancel_button;
                Button timePickerCancelButton = (Button) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timePickerCancel_button);
                if (timePickerCancelButton != null) {
                    id = fr.ralbevia.quizfactory.R.id.timePickerConfirm_button;
                    Button timePickerConfirmButton = (Button) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timePickerConfirm_button);
                    if (timePickerConfirmButton != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        FragmentTimePickerBinding binding = new FragmentTimePickerBinding(root, minutesRecyclerView, secondsRecyclerView, timePickerCancelButton, timePickerConfirmButton);
                        this.binding = binding;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four lookups fails. getResourceName turns the saved ID into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTimePickerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The button labels are set in code from StringKey entries through Strings.translate.
        binding.timePickerConfirmButton.setText(Strings.translate(StringKey.CONFIRM));
        binding.timePickerCancelButton.setText(Strings.translate(StringKey.CANCEL));
        RecyclerView minutes = binding.minutesRecyclerView;
        minutes.setAdapter(this.minuteAdapter);
        // Each list gets its own LinearLayoutManager, because RecyclerView does not allow one
        // layout manager to be shared between two lists.
        minutes.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The view model must be assigned before this point, since both scroll positions and every
        // row's highlight depend on it.
        TimePickerViewModel timePickerViewModel = this.viewModel;
        if (timePickerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Values start at 1, so the stored value sits at the position one below it.
        minutes.scrollToPosition(timePickerViewModel.minutes - 1);
        // The second list uses secondAdapter, which has 60 entries, and scrolls to
        // viewModel.seconds in the same way.
        RecyclerView seconds = binding.secondsRecyclerView;
        seconds.setAdapter(this.secondAdapter);
        seconds.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // For example, seconds 5 scrolls to position 4, which is the row labelled 5.
        seconds.scrollToPosition(timePickerViewModel.seconds - 1);
        // Confirm and cancel handling lives in the listener objects, each built from this fragment
        // and an integer code.
        binding.timePickerConfirmButton.setOnClickListener(new ClickDispatcher(this, 6));
        binding.timePickerCancelButton.setOnClickListener(new ClickHandler(this, 10));
    }

    /**
     * Row holder for one time value. unitValue is rewritten on every bind because RecyclerView
     * reuses holders for different positions, and onClick reads it to learn which value was
     * tapped.
     */
    public final class TimeUnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int unitValue;
        public final CellTimeUnitBinding itemBinding;
        public final int unitType;

        public TimeUnitViewHolder(CellTimeUnitBinding binding, int unitType) {
            super(binding.getRoot());
            UnitTypes.checkParameter(unitType, "unitType");
            this.itemBinding = binding;
            this.unitType = unitType;
            // The holder itself is the click listener on the whole cell, so a tap anywhere on the
            // row selects it.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Clicks write into the outer fragment's view model; the holder keeps no model of its
            // own.
            TimePickerFragment timePickerFragment = TimePickerFragment.this;
            TimePickerViewModel timePickerViewModel = timePickerFragment.viewModel;
            if (timePickerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int value = this.unitValue;
            int unitType = this.unitType;
            UnitTypes.checkParameter(unitType, "unitType");
            // Ordinal 0 stores the value into seconds and ordinal 1 into minutes. Any other
            // ordinal stores nothing, but the list below is still refreshed.
            if (EnumValues.ordinal(unitType) == 0) {
                timePickerViewModel.seconds = value;
            } else if (EnumValues.ordinal(unitType) == 1) {
                timePickerViewModel.minutes = value;
            }
            (unitType == 1 ? timePickerFragment.secondAdapter : timePickerFragment.minuteAdapter).notifyDataSetChanged();
        }
    }

    /**
     * Adapter over a fixed int array. It builds rows from cell_time_unit and colors each one by
     * comparing its value with the view model field that unitType selects.
     */
    public final class TimeUnitAdapter extends RecyclerView.Adapter {
        /**
         * The caller's array is stored as given. getItemCount returns its length, which is 60 or
         * 180 for this fragment's two adapters.
         */
        public final int[] units;
        public final int unitType;

        public TimeUnitAdapter(int[] unitList, int unitType) {
            Intrinsics.checkNotNullParameter(unitList, "unitList");
            UnitTypes.checkParameter(unitType, "unitType");
            this.units = unitList;
            this.unitType = unitType;
        }

        @Override
        public final TimeUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The cell is inflated against parent for its layout params but not attached, since
            // RecyclerView attaches it.
            View view = LayoutInflater.from(parent.getContext()).inflate(fr.ralbevia.quizfactory.R.layout.cell_time_unit, parent, false);
            // Same lookup chain as in onCreateView: id tracks the view being sought, so the
            // exception names the first one that is missing.
            int id = fr.ralbevia.quizfactory.R.id.timeUnit_cardView;
            CardView card = (CardView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timeUnit_cardView);
            if (card != null) {
                id = fr.ralbevia.quizfactory.R.id.unitLabel;
                TextView unitLabel = (TextView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.unitLabel);
                if (unitLabel != null) {
                    return new TimeUnitViewHolder(new CellTimeUnitBinding((ConstraintLayout) view, card, unitLabel), this.unitType);
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        @Override
        public final int getItemCount() {
            return this.units.length;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TimeUnitViewHolder unitHolder = (TimeUnitViewHolder) holder;
            // position indexes units directly, so position 4 shows the value 5 in either list.
            int value = this.units[position];
            // This must be rewritten on every bind, or a recycled holder would report the value of
            // the row it showed before.
            unitHolder.unitValue = value;
            CellTimeUnitBinding itemBinding = unitHolder.itemBinding;
            TextView textView = itemBinding.unitLabel;
            int unitType = unitHolder.unitType;
            // The label is the number followed by the unit type's text; for example, value 5 gives
            // "5 " and then that text.
            textView.setText(value + " " + UnitTypes.label(unitType));
            CardView cardView = itemBinding.timeUnitCardView;
            TimePickerFragment fragment = TimePickerFragment.this;
            // Type 1 rows match against viewModel.seconds, type 2 against viewModel.minutes. Both
            // branches set colors because a recycled row may still carry the highlight of an
            // earlier value. Other unit types keep whatever colors the row had.
            if (unitType == 1) {
                TimePickerViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selected row gets a blue card with white text, and every other row gets the
                // cell color with black text.
                if (value == viewModel.seconds) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.blue));
                    itemBinding.unitLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.white));
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.cell));
                    itemBinding.unitLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.black));
                }
            } else if (unitType == 2) {
                TimePickerViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (value == viewModel.minutes) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.blue));
                    itemBinding.unitLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.white));
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.cell));
                    itemBinding.unitLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), fr.ralbevia.quizfactory.R.color.black));
                }
            }
        }
    }
}
