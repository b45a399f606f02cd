/*
 * Handles clicks for two CreateSettingsFragment controls, chosen by the action code given at
 * construction. Action 0 launches removeGameImageCoroutine in the view model's scope and then
 * clears the game image view through Glide straight away, without waiting for the coroutine to
 * finish. Any other code first saves the title and summary, then asks the view model's
 * onSelectOption callback, when one is set, to open the LANGUAGE list. Both paths throw an
 * uninitialized-property exception if the fragment's viewModel is unset.
 */
package app.creation.settings;

import android.view.View;

import app.quiz.model.FilterCategory;
import androidx.lifecycle.ViewModelKt;
import app.creation.binding.CreateSettingsBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsActionClickListener implements View.OnClickListener {

    public final int action;
    public final CreateSettingsFragment fragment;

    public SettingsActionClickListener(CreateSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; codes such as 1 or 7 both take the default path.
        switch (action) {
            case 0: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                CreateSettingsViewModel vm = settingsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveGameImageCoroutineKt.removeGameImageCoroutine(vm, continuation));
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(settingsFragment.requireContext());
                    CreateSettingsBinding binding = settingsFragment.getBinding();
                    // Clearing through Glide cancels any pending load into the view and removes
                    // the image it shows.
                    requestManager.clear(binding.gameImageView);
                    return;
                }
            }
            default: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The saves run before the callback fires, so the title and summary are stored
                // when the language list opens.
                settingsFragment.saveTitle();
                settingsFragment.saveSummary();
                CreateSettingsViewModel vm = settingsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    Function1<FilterCategory, Unit> onOptionSelected = vm.onSelectOption;
                    // With no callback set, the click only saves the title and summary.
                    if (onOptionSelected != null) {
                        onOptionSelected.invoke(FilterCategory.LANGUAGE);
                    }
                    return;
                }
            }
        }
    }
}
