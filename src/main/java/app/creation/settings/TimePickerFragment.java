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

import app.creation.binding.PublishBinding;
import app.dispatch.ClickHandler;
import app.enums.EnumValues;
import app.i18n.Strings;
import app.creation.binding.ResultViewPagerBinding;
import app.quiz.model.StringKey;
import app.units.UnitTypes;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import ui.click.ClickDispatcher;

/**
 * Lets the user pick two time values from two scrolling lists. viewModel must be assigned before
 * the view is created. Every access checks it and throws UninitializedPropertyAccessException if
 * it is still unset.
 */
public final class TimePickerFragment extends Fragment {
    public static final int UNSET = 0;
    public final TimeUnitAdapter secondAdapter;
    public final TimeUnitAdapter minuteAdapter;
    public final int[] minuteValues;
    public TimePickerViewModel viewModel;
    public PublishBinding binding;

    public TimePickerFragment() {
        // Values run from 1 to 60, so list position p shows value p + 1.
        int[] minuteValues = new int[60];
        for (int i = 0; i < 60; i++) {
            minuteValues[i] = i + 1;
        }
        this.minuteValues = minuteValues;

        // Values run from 1 to 180. This array backs minuteAdapter, while minuteValues backs
        // secondAdapter.
        int[] secondValues = new int[180];
        for (int i = 0; i < 180; i++) {
            secondValues[i] = i + 1;
        }
        // Rows of unit type 2 are highlighted by comparing with viewModel.second. Rows of type 1
        // compare with viewModel.minute.
        this.minuteAdapter = new TimeUnitAdapter(secondValues, 2);
        this.secondAdapter = new TimeUnitAdapter(minuteValues, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(fr.ralbevia.quizfactory.R.layout.fragment_time_picker, container, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // could not be found.
        int i = fr.ralbevia.quizfactory.R.id.minutes_recyclerView;
        RecyclerView minutes = (RecyclerView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.minutes_recyclerView);
        if (minutes != null) {
            i = fr.ralbevia.quizfactory.R.id.seconds_recyclerView;
            RecyclerView secondRecycler = (RecyclerView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.seconds_recyclerView);
            if (secondRecycler != null) {
                i = fr.ralbevia.quizfactory.R.id.timePickerCancel_button;
                Button timePickerCancelButton = (Button) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timePickerCancel_button);
                if (timePickerCancelButton != null) {
                    i = fr.ralbevia.quizfactory.R.id.timePickerConfirm_button;
                    Button timePickerConfirmButton = (Button) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timePickerConfirm_button);
                    if (timePickerConfirmButton != null) {
                        // The layout root must be a ConstraintLayout, otherwise this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        PublishBinding binding = new PublishBinding(root, minutes, secondRecycler, timePickerCancelButton, timePickerConfirmButton);
                        this.binding = binding;
                        // The switch is on a constant, so it always takes the default branch and
                        // returns the root.
                        switch (6) {
                            default: {
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is set in onCreateView. checkNotNull throws if this runs without it.
        PublishBinding publishBinding = this.binding;
        Intrinsics.checkNotNull(publishBinding);
        ((Button) publishBinding.fourthChild).setText(Strings.translate(StringKey.CONFIRM));
        PublishBinding publishBinding2 = this.binding;
        Intrinsics.checkNotNull(publishBinding2);
        ((Button) publishBinding2.thirdChild).setText(Strings.translate(StringKey.CANCEL));
        PublishBinding publishBinding3 = this.binding;
        Intrinsics.checkNotNull(publishBinding3);
        // The first list uses minuteAdapter, which has 180 entries.
        RecyclerView minute = (RecyclerView) publishBinding3.firstChild;
        minute.setAdapter(this.minuteAdapter);
        minute.setLayoutManager(new LinearLayoutManager(requireActivity()));
        PublishBinding publishBinding4 = this.binding;
        Intrinsics.checkNotNull(publishBinding4);
        RecyclerView minute2 = (RecyclerView) publishBinding4.firstChild;
        TimePickerViewModel timePickerViewModel = this.viewModel;
        if (timePickerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Values start at 1, so the stored value sits at the position one below it.
        minute2.scrollToPosition(timePickerViewModel.second - 1);
        PublishBinding publishBinding5 = this.binding;
        Intrinsics.checkNotNull(publishBinding5);
        // The second list uses secondAdapter, which has 60 entries, and scrolls to
        // viewModel.minute in the same way.
        RecyclerView second = (RecyclerView) publishBinding5.secondChild;
        second.setAdapter(this.secondAdapter);
        second.setLayoutManager(new LinearLayoutManager(requireActivity()));
        PublishBinding publishBinding6 = this.binding;
        Intrinsics.checkNotNull(publishBinding6);
        RecyclerView second2 = (RecyclerView) publishBinding6.secondChild;
        TimePickerViewModel timePickerViewModel2 = this.viewModel;
        if (timePickerViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        second2.scrollToPosition(timePickerViewModel2.minute - 1);
        PublishBinding publishBinding7 = this.binding;
        Intrinsics.checkNotNull(publishBinding7);
        ((Button) publishBinding7.fourthChild).setOnClickListener(new ClickDispatcher(this, 6));
        PublishBinding publishBinding8 = this.binding;
        Intrinsics.checkNotNull(publishBinding8);
        ((Button) publishBinding8.thirdChild).setOnClickListener(new ClickHandler(this, 10));
    }

    /**
     * One row of a time list. unitValue is set at every bind, so a click writes the value
     * currently shown, not the value the row was created with.
     */
    public final class TimeUnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int unitValue;
        public final ResultViewPagerBinding itemBinding;
        public final int unitType;

        public TimeUnitViewHolder(ResultViewPagerBinding binding, int i) {
            super(binding.getRoot());
            UnitTypes.checkParameter(i, "unitType");
            this.itemBinding = binding;
            this.unitType = i;
            // The whole row is clickable, not only the label.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            TimePickerFragment timePickerFragment = TimePickerFragment.this;
            TimePickerViewModel timePickerViewModel = timePickerFragment.viewModel;
            if (timePickerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int value = this.unitValue;
            int unitType = this.unitType;
            UnitTypes.checkParameter(unitType, "unitType");
            // The ordinal of unitType picks which view-model field gets the value. Any other
            // ordinal leaves both fields unchanged. Afterwards only the adapter for this row's
            // type is rebound (type 1 to secondAdapter, otherwise minuteAdapter), which moves the
            // highlight.
            if (EnumValues.ordinal(unitType) == 0) {
                timePickerViewModel.minute = value;
            } else if (EnumValues.ordinal(unitType) == 1) {
                timePickerViewModel.second = value;
            }
            (unitType == 1 ? timePickerFragment.secondAdapter : timePickerFragment.minuteAdapter).notifyDataSetChanged();
        }
    }

    /**
     * Shows one row per entry of units, in array order, and highlights the row whose value matches
     * the view model.
     */
    public final class TimeUnitAdapter extends RecyclerView.Adapter {
        public final int[] units;
        public final int unitType;

        public TimeUnitAdapter(int[] iArr, int i) {
            Intrinsics.checkNotNullParameter(iArr, "unitList");
            UnitTypes.checkParameter(i, "unitType");
            this.units = iArr;
            this.unitType = i;
        }

        @Override
        public final TimeUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Rows are inflated without attaching to parent, since RecyclerView attaches them
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(fr.ralbevia.quizfactory.R.layout.cell_time_unit, parent, false);
            int i = fr.ralbevia.quizfactory.R.id.timeUnit_cardView;
            CardView card = (CardView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.timeUnit_cardView);
            if (card != null) {
                i = fr.ralbevia.quizfactory.R.id.unitLabel;
                TextView unitLabel = (TextView) ViewBindings.findChildViewById(view, fr.ralbevia.quizfactory.R.id.unitLabel);
                if (unitLabel != null) {
                    return new TimeUnitViewHolder(new ResultViewPagerBinding((ConstraintLayout) view, card, unitLabel), this.unitType);
                }
            }
            // Reached only when the row layout lacks the card or the label.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        @Override
        public final int getItemCount() {
            return this.units.length;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TimeUnitViewHolder holder2 = (TimeUnitViewHolder) holder;
            int value = this.units[position];
            // Read by onClick. Holders are recycled, so this must be refreshed on every bind.
            holder2.unitValue = value;
            ResultViewPagerBinding b = holder2.itemBinding;
            TextView textView = (TextView) b.secondChild;
            int unitType = holder2.unitType;
            // For example, value 15 gives "15 " followed by the label of the row's unit type.
            textView.setText(value + " " + UnitTypes.label(unitType));
            CardView cardView = (CardView) b.firstChild;
            TimePickerFragment t = TimePickerFragment.this;
            // Type 1 rows match against viewModel.minute, type 2 against viewModel.second. Both
            // branches set colors because a recycled row may still carry the highlight of an
            // earlier value. Other unit types keep whatever colors the row had.
            if (unitType == 1) {
                TimePickerViewModel s = t.viewModel;
                if (s == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (value == s.minute) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.blue));
                    ((TextView) b.secondChild).setTextColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.white));
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.cell));
                    ((TextView) b.secondChild).setTextColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.black));
                }
            } else if (unitType == 2) {
                TimePickerViewModel s2 = t.viewModel;
                if (s2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (value == s2.second) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.blue));
                    ((TextView) b.secondChild).setTextColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.white));
                } else {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.cell));
                    ((TextView) b.secondChild).setTextColor(ContextCompat.getColor(t.requireContext(), fr.ralbevia.quizfactory.R.color.black));
                }
            }
        }
    }
}
