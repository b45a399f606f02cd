package app.creation.settings;

import android.view.View;

import app.quiz.model.FilterCategory;
import app.viewbinding.SettingsBinding;
import coroutines.CoroutineLauncher;
import functions.Function1;
import kotlin.Unit;
import scopes.CoroutineScopes;
import support.Intrinsics;

/**
 * Action 0 removes the game image. Any other value saves title and summary, then asks for the
 * language picker.
 */
public final class SettingsActionClickListener implements View.OnClickListener {

    public final int action;
    public final CreateSettingsFragment fragment;

    public SettingsActionClickListener(CreateSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                CreateSettingsViewModel vm = settingsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // The removal runs asynchronously in viewModelScope.
                    RemoveGameImageCoroutine calling = new RemoveGameImageCoroutine(vm, null);
                    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(vm), null, calling, 3);
                    // The shown image is cleared right away, without waiting for the removal.
                    // requireContext() throws if the fragment is detached.
                    com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.e(settingsFragment.requireContext());
                    SettingsBinding binding = settingsFragment.binding;
                    requestManager.k(new com.bumptech.glide.n_2.b_2(binding.imageView));
                    return;
                }
            }
            default: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Title and summary are saved before the picker callback runs.
                settingsFragment.saveTitle();
                settingsFragment.saveSummary();
                CreateSettingsViewModel vm = settingsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    Function1<FilterCategory, Unit> onOptionSelected = vm.onOptionSelected;
                    // With no onOptionSelected set, the edits are saved but no picker opens.
                    if (onOptionSelected != null) {
                        onOptionSelected.invoke(FilterCategory.LANGUAGE);
                    }
                    return;
                }
            }
        }
    }
}
