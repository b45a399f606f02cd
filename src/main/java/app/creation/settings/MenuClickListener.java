/*
 * Handles two editor buttons, selected by kind. Kind 0 runs the cropper action only through
 * runWithStoragePermission. Any other kind opens a time picker sheet seeded with the question's
 * current time. The picker's change and close actions are bound to the view model. The host sheet
 * is marked not dismissable before the picker is shown.
 */
package app.creation.settings;

public final class MenuClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final EditQuestionFragment owner;

    public MenuClickListener(EditQuestionFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        var owner = this.owner;
        switch (kind) {
            case 0: {
                owner.runWithStoragePermission(new OpenCropperAction(owner));
                break;
            }
            default: {
                var viewModel = owner.viewModel;

                // 시간 선택 시트의 ViewModel을 생성합니다.
                var timeViewModel = new TimePickerViewModel(
                        viewModel.question.time,
                        new QuestionTimeChangedAction(viewModel),
                        new CloseTimePickerAction(viewModel)
                );

                // 시간을 선택하는 시트를 엽니다.
                var sheet = new TimePickerFragment();
                sheet.viewModel = timeViewModel;
                var shownSheet = owner.bottomSheet;
                if (shownSheet != null) {
                    // dismissable is set to false before showing the picker and is not set back
                    // here; other code must restore it.
                    shownSheet.dismissable = false;
                    var activity = owner.requireActivity();
                    var fm = activity.getSupportFragmentManager();
                    // bottomSheet is read a second time after the flag change; either read being
                    // null ends in the same NullPointerException.
                    var bottomSheet = owner.bottomSheet;
                    if (bottomSheet != null) {
                        owner.showSheet(fm, bottomSheet, sheet);
                        return;
                    }

                    throw new NullPointerException("lateinit property bottomSheet has not been initialized");
                }

                throw new NullPointerException("lateinit property bottomSheet has not been initialized");
            }
        }
    }
}
