/*
 * Handles clicks for two CreateSettingsFragment controls, chosen by the action code. Code 0 runs
 * StartCropAction through runWithStoragePermission. Any other code saves the title and summary,
 * then requests the THEME list through the view model's onSelectOption callback.
 */
package app.creation.settings;

import android.view.View;

import app.quiz.model.FilterCategory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsOptionClickListener implements View.OnClickListener {

    public final int action;
    public final CreateSettingsFragment fragment;

    public SettingsOptionClickListener(CreateSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The crop step is handed to runWithStoragePermission rather than started
                // directly, so whether and when it runs is up to that method.
                settingsFragment.runWithStoragePermission(new StartCropAction(settingsFragment));
                return;
            }
            default: {
                CreateSettingsFragment settingsFragment = fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.saveTitle();
                settingsFragment.saveSummary();
                CreateSettingsViewModel vm = settingsFragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    Function1<FilterCategory, Unit> onOptionSelected = vm.onSelectOption;
                    // When no callback is set, the title and summary are still saved but no list
                    // opens.
                    if (onOptionSelected != null) {
                        onOptionSelected.invoke(FilterCategory.THEME);
                    }
                    return;
                }
            }
        }
    }
}
