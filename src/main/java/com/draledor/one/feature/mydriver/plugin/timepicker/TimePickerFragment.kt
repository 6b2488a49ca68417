package com.draledor.one.feature.mydriver.plugin.timepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker

import com.draledor.one.feature.mydriver.Styles
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import unnamed.EventBusProvider

/** The pickup time picker, shown after the date: posts the chosen time. */
class TimePickerFragment : BaseDialogFragment(), TimePickerDialog.OnTimeSetListener {
    companion object {
        fun newInstance(initialTime: LocalDateTime): TimePickerFragment {
            val fragment = TimePickerFragment()
            fragment.arguments = Bundle().apply { putSerializable("extra_time", initialTime) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val time = arguments!!["extra_time"] as LocalDateTime
        return TimePickerDialog(context, Styles.MdBaseLayout_DateTimePicker, this, time.hour, time.minute, DateFormat.is24HourFormat(context))
    }

    override fun onTimeSet(picker: TimePicker?, hour: Int, minute: Int) {
        EventBusProvider.getBus().post(TimeSelectedEvent(LocalTime.of(hour, minute)))
    }
}
