/*
 * Shows a date picker seeded from a LocalDateTime argument. When a date is picked, it posts the
 * date on the event bus and then asks for the time picker. The picked date replaces only the date
 * part of selectedDateTime, so the time of day from the argument carries through to
 * ShowTimePickerEvent.
 */
package com.draledor.one.feature.mydriver.plugin.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import com.draledor.one.feature.mydriver.Styles
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment
import com.draledor.one.feature.mydriver.plugin.timepicker.ShowTimePickerEvent

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import unnamed.ColorIds
import unnamed.EventBusProvider

class DatePickerFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        fun newInstance(initialDateTime: LocalDateTime): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putSerializable("extra_date_time", initialDateTime)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var selectedDateTime: LocalDateTime


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val initialDateTime: LocalDateTime =
            arguments!!["extra_date_time"] as LocalDateTime
        selectedDateTime = initialDateTime

        val year = selectedDateTime.year
        // LocalDateTime months run from 1 to 12, but DatePickerDialog expects 0 to 11, so March
        // (3) is passed as 2. onDateSet adds the 1 back.
        val month = selectedDateTime.monthValue - 1
        val day = selectedDateTime.dayOfMonth

        val picker = object : DatePickerDialog(
            context,
            Styles.MdBaseLayout_DateTimePicker,
            this,
            year,
            month,
            day
        ) {
            // The negative button gets its color once the dialog is attached to a window, after
            // its buttons exist.
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.BaseLayout_color_black
                    )
                )
            }
        }

        // minDate is in epoch milliseconds. Setting it one second before now blocks past days
        // while today stays selectable.
        picker.datePicker.minDate = System.currentTimeMillis() - 1000

        return picker
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val date = LocalDate.of(year, month + 1, day)
        val time = selectedDateTime.toLocalTime()
        selectedDateTime = LocalDateTime.of(date, time)

        // The date-only event is posted before the time-picker request, which carries the full
        // date-time.
        EventBusProvider.getBus().post(DateSelectedEvent(selectedDateTime.toLocalDate()))
        EventBusProvider.getBus().post(ShowTimePickerEvent(selectedDateTime))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
