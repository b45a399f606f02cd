/*
 * Opens the date or time dialog for publishing, selected by kind. The owning fragment is the
 * listener for both dialogs. Each dialog is seeded from the owner's stored start values.
 */
package app.creation.settings;

public final class PickerClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final CreatePublishFragment owner;

    public PickerClickListener(CreatePublishFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                var owner = this.owner;
                // pickerMode is set before the dialog opens, so the shared listener callback can
                // tell which dialog reported.
                owner.pickerMode = 1; // DATE

                var listener = owner;
                // DatePickerDialog expects a zero-based month, so startMonth must hold 0 for
                // January through 11 for December.
                var owner2 = this.owner;
                // 선택된 날짜를 기본값으로 하는 달력을 띄웁니다.
                var dialog = new android.app.DatePickerDialog(
                        owner2.requireContext(),
                        listener,
                        owner2.startYear,
                        owner2.startMonth,
                        owner2.startDay
                );

                // 달력을 화면에 표시합니다.
                dialog.show();
                break;
            }
            default: {
                var owner = this.owner;
                owner.pickerMode = 2; // TIME

                var listener = owner;
                // The final true forces a 24-hour clock, so startHour is shown in the range 0 to
                // 23 without AM or PM.
                var owner2 = this.owner;
                // 선택된 시간을 기본값으로 하는 시계를 띄웁니다.
                var dialog = new android.app.TimePickerDialog(
                        owner2.requireContext(),
                        listener,
                        owner2.startHour,
                        owner2.startMinute,
                        true // 24시간제 사용
                );

                // 시계를 화면에 표시합니다.
                dialog.show();
                break;
            }
        }
    }
}
