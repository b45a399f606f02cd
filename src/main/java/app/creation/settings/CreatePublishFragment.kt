/*
 * Lets the user set a game's password and its start and end date and time, and saves each change
 * through the view model. onViewCreated fills labels and hints with translated text and observes
 * viewModel.game to copy stored dates into the fields and text boxes. It also wires click
 * listeners that set pickerMode before opening a date or time dialog. Those dialogs call back into
 * onDateSet or onTimeSet, which update the fields chosen by pickerMode and then call saveDateTime.
 * viewModel is lateinit and must be assigned before onViewCreated runs.
 */
package app.creation.settings

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.i18n.FocusLostListener
import app.i18n.formatDate
import app.i18n.translate as trans
import app.quiz.model.StringKey as I18n
import app.creation.binding.CreatePublishBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

class CreatePublishFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private var _binding: CreatePublishBinding? = null
    lateinit var viewModel: CreatePublishViewModel
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * The start and end fields follow Calendar conventions: months are zero-based (0 is January)
     * and hours run 0 to 23, as Calendar.get returns and the dialogs expect.
     */
    @JvmField var startYear = 2023

    @JvmField var startMonth: Int = 1

    @JvmField var startDay: Int = 1

    @JvmField var startHour: Int = 1

    private var endYear = 2023

    private var endMonth: Int = 1

    private var endDay: Int = 1

    private var endHour: Int = 1

    @JvmField var startMinute: Int = 0

    private var endMinute: Int = 0

    /**
     * Shared by the observer, which reads end dates into it, and by saveDateTime, which builds
     * dates from it. saveDateTime sets only year through minute, so seconds and milliseconds left
     * from the last value stored here carry into the built Date.
     */
    private val calendar = Calendar.getInstance(TimeZone.getDefault())

    /**
     * When [DatePicker] is opened :
     *  - 1 : for start date
     *  - 2 : for end date
     */
    @JvmField var pickerMode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = CreatePublishBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val quizRules = I18n.QUIZ_RULES.trans()
            quizManagementLabel.text = quizRules

            val passwordProtection = I18n.PASSWORD_PROTECTION.trans()
            gamePasswordLabel.text = passwordProtection

            val fromDate = I18n.FROM_DATE.trans()
            startDateLabel.text = fromDate

            val toDate = I18n.TO_DATE.trans()
            endDateLabel.text = toDate

            val availableDates = I18n.AVAILABLE_DATES.trans()
            gameScheduleLabel.text = availableDates

            // date, time entries
            var dateFormat = I18n.DATE_FORMAT.trans()
            gameStartDateEditText.hint = dateFormat
            val timeFormat = I18n.TIME_FORMAT.trans()
            gameStartTimeEditText.hint = timeFormat
            dateFormat = I18n.DATE_FORMAT.trans()
            gameEndDateEditText.hint = dateFormat
            gameEndTimeEditText.hint = I18n.TIME_FORMAT.trans()

            gamePasswordEditText.onFocusChangeListener = FocusLostListener {
                savePassword()
            }
            // Runs on every game emission while the view exists. A null game only sets the
            // password text to null and leaves the date fields as they were.
            viewModel.game.observe(viewLifecycleOwner) { game ->
                gamePasswordEditText.setText(game?.password)

                // date, time
                game?.startDate?.also { startDate ->
                    val cal = Calendar.getInstance(TimeZone.getDefault())
                    // For example, a start date of 5 March 2024 at 14:30 gives startYear 2024,
                    // startMonth 2, startDay 5, startHour 14 and startMinute 30.
                    cal.time = startDate
                    startYear = cal.get(Calendar.YEAR)
                    startMonth = cal.get(Calendar.MONTH)
                    startDay = cal.get(Calendar.DAY_OF_MONTH)
                    startHour = cal.get(Calendar.HOUR_OF_DAY)
                    startMinute = cal.get(Calendar.MINUTE)
                    gameStartDateEditText.text = startDate.formatDate()
                    // The translated TIME_FORMAT string serves as the SimpleDateFormat pattern, so
                    // it must be a valid pattern.
                    gameStartTimeEditText.text =
                        SimpleDateFormat(I18n.TIME_FORMAT.trans()).format(startDate)
                }
                game?.endDate?.also { endDate ->
                    calendar.time = endDate
                    endYear = calendar.get(Calendar.YEAR)
                    endMonth = calendar.get(Calendar.MONTH)
                    endDay = calendar.get(Calendar.DAY_OF_MONTH)
                    endHour = calendar.get(Calendar.HOUR_OF_DAY)
                    endMinute = calendar.get(Calendar.MINUTE)
                    gameEndDateEditText.text = endDate.formatDate()
                    gameEndTimeEditText.text =
                        SimpleDateFormat(I18n.TIME_FORMAT.trans()).format(endDate)
                }
            }
            // pickerMode is set before the dialog opens because onDateSet and onTimeSet read it to
            // decide whether the start or the end fields receive the picked value.
            gameStartDateEditText.setOnClickListener {
                pickerMode = 1
                selectDate(startYear, startMonth, startDay)
            }
            gameStartTimeEditText.setOnClickListener {
                pickerMode = 1
                selectTime(startHour, startMinute)
            }
            gameEndDateEditText.setOnClickListener {
                pickerMode = 2
                selectDate(endYear, endMonth, endDay)
            }
            gameEndTimeEditText.setOnClickListener {
                pickerMode = 2
                selectTime(endHour, endMinute)
            }
        }
    }

    private fun selectDate(year: Int, month: Int, day: Int) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            this@CreatePublishFragment,
            year,
            month,
            day
        )
        // Days before today cannot be picked in the date dialog. The time dialog has no such
        // limit, so an earlier time on the current day can still be chosen.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun selectTime(hour: Int, minute: Int) {

        // 24 hour format
        val is24HourFormat = true
        // Passing the fragment as listener routes the chosen time to onTimeSet.
        val timePickerDialog =
            TimePickerDialog(
                requireContext(),
                this@CreatePublishFragment,
                hour,
                minute,
                is24HourFormat
            )
        timePickerDialog.show()
    }

    /**
     * Null text gives a null password. The save runs in viewModelScope, so it outlives the
     * fragment.
     */
    private fun savePassword() {
        val password = binding.gamePasswordEditText.text?.toString()
        viewModel.viewModelScope.launch { app.creation.settings.savePassword(viewModel, password) }
    }

    private fun saveDateTime() {
        // Any pickerMode other than 1 is treated as the end date.
        if (pickerMode == 1) {
            calendar.set(Calendar.YEAR, startYear)
            calendar.set(Calendar.MONTH, startMonth)
            calendar.set(Calendar.DAY_OF_MONTH, startDay)
            calendar.set(Calendar.HOUR_OF_DAY, startHour)
            calendar.set(Calendar.MINUTE, startMinute)
            // calendar.time returns a new Date, so the launched save keeps this value even if
            // calendar is changed again before it runs.
            val startDateTime = calendar.time
            viewModel.viewModelScope.launch {
                app.creation.settings.saveStartDateTime(viewModel,
                    startDateTime
                )
            }
        } else {
            calendar.set(Calendar.YEAR, endYear)
            calendar.set(Calendar.MONTH, endMonth)
            calendar.set(Calendar.DAY_OF_MONTH, endDay)
            calendar.set(Calendar.HOUR_OF_DAY, endHour)
            calendar.set(Calendar.MINUTE, endMinute)
            val endDateTime = calendar.time
            viewModel.viewModelScope.launch {
                viewModel.saveEndDate(
                    endDateTime
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the password once more as the fragment is destroyed, in addition to the saves
        // triggered when the field loses focus.
        savePassword()
    }

    /**
     * Changing only the date saves right away, combined with the hour and minute already held for
     * the same mode.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (pickerMode == 1) {
            startYear = year
            startMonth = month
            startDay = dayOfMonth
        } else {
            endYear = year
            endMonth = month
            endDay = dayOfMonth
        }
        saveDateTime()
    }

    /**
     * Changing only the time saves right away, combined with the year, month and day already held
     * for the same mode.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        if (pickerMode == 1) {
            startHour = hourOfDay
            startMinute = minute
        } else {
            endHour = hourOfDay
            endMinute = minute
        }
        saveDateTime()
    }
}
