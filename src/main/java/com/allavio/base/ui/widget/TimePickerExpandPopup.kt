/*
 * Configured through the chained setters and then built in onCreate, where each wheel gets its
 * labels and a starting index taken from defaultDate and the year range, so the setters shape the
 * wheels only when called before onCreate runs. The wheels hold indices, not values: selected()
 * turns the six indices back into a Date by adding startYear to the year index and 1 to the day
 * index, while the month index already matches Calendar's zero-based month. Every wheel change
 * passes through the one listener set in setup, which rebuilds the day wheel when the year or
 * month moved and then reports the new date.
 */
package com.allavio.base.ui.widget

import android.content.Context
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.adapter.ArrayWheelAdapter
import com.lxj.xpopupext.listener.TimePickerListener
import hprt.com.evteren.R
import hprt.com.evteren.databinding.XpopupExtTimePicker2Binding
import java.util.Calendar
import java.util.Date

/**
 * A bottom sheet that picks a date and time down to the second (layout _xpopup_ext_time_picker2:
 * year, month, day, hour, minute and second wheels with cancel and confirm). The day wheel follows
 * the month's length; the listener hears every change, the confirmed time, or the cancel.
 */
class TimePickerExpandPopup(context: Context) : BottomPopupView(context) {

    enum class Mode { YMDHMS }

    /**
     * Inclusive bounds of the year wheel, whose index 0 is startYear: 1990..2100 gives 111 labels,
     * and a default date in 2024 selects index 34.
     */
    private var startYear = 1990
    private var endYear = 2100
    private var mode = Mode.YMDHMS
    /**
     * Seeds every wheel in onCreate and is what selected() returns while there is no binding;
     * setDefaultDate stores the given Calendar itself, not a copy.
     */
    private var defaultDate: Calendar = Calendar.getInstance()
    private var listener: TimePickerListener? = null
    /**
     * Null until onCreate binds the layout; days(), refreshDays() and selected() all check it
     * before reading wheels.
     */
    private var binding: XpopupExtTimePicker2Binding? = null

    override fun getImplLayoutId(): Int = R.layout._xpopup_ext_time_picker2

    fun setDefaultDate(calendar: Calendar): TimePickerExpandPopup {
        defaultDate = calendar
        return this
    }

    fun setYearRange(startYear: Int, endYear: Int): TimePickerExpandPopup {
        this.startYear = startYear
        this.endYear = endYear
        return this
    }

    fun setMode(mode: Mode): TimePickerExpandPopup {
        this.mode = mode
        return this
    }

    fun setTimePickerListener(listener: TimePickerListener): TimePickerExpandPopup {
        this.listener = listener
        return this
    }

    /** Shows the sheet; it is kept after dismissal, so it can be shown again. */
    fun showDialog() {
        XPopup.Builder(context).isDestroyOnDismiss(false).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        val b = XpopupExtTimePicker2Binding.bind(popupImplView)
        binding = b
        // A default year outside the range is clamped by setup to the nearest end: with startYear
        // 1990, a 1985 default gives index -5, which becomes 0.
        setup(b.year, (startYear..endYear).map { it.toString() }, defaultDate.get(Calendar.YEAR) - startYear)
        setup(b.month, (1..12).map { two(it) }, defaultDate.get(Calendar.MONTH))
        // Must come after the year and month wheels are positioned: binding is already set, so
        // days() reads the month length from those wheels, not from defaultDate.
        setup(b.day, days(), defaultDate.get(Calendar.DAY_OF_MONTH) - 1)
        setup(b.hour, (0..23).map { two(it) }, defaultDate.get(Calendar.HOUR_OF_DAY))
        setup(b.min, (0..59).map { two(it) }, defaultDate.get(Calendar.MINUTE))
        setup(b.second, (0..59).map { two(it) }, defaultDate.get(Calendar.SECOND))
        b.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        // The clicked button view is passed along with the date; the sheet is dismissed after the
        // listener returns.
        b.btnConfirm.setOnClickListener {
            listener?.onTimeConfirm(selected(), it)
            dismiss()
        }
    }

    /**
     * Pads to two digits for the wheel labels: 7 gives "07", 10 gives "10".
     */
    private fun two(value: Int) = if (value < 10) "0$value" else value.toString()

    /**
     * Gives each wheel a fixed, non-wrapping list and clamps the starting index into range; items
     * must not be empty, since coerceIn(0, -1) throws.
     */
    private fun setup(wheel: WheelView, items: List<String>, current: Int) {
        wheel.setCyclic(false)
        wheel.setAdapter(ArrayWheelAdapter(items))
        wheel.setCurrentItem(current.coerceIn(0, items.size - 1))
        wheel.setOnItemSelectedListener(OnItemSelectedListener {
            // Only the year or month can change how many days the month has; the days are
            // refreshed before onTimeChanged so the reported date already uses the corrected day.
            if (wheel === binding?.year || wheel === binding?.month) refreshDays()
            listener?.onTimeChanged(selected())
        })
    }

    /** Day labels for the chosen year and month (or the default date before the wheels exist). */
    private fun days(): List<String> {
        val calendar = Calendar.getInstance()
        binding?.let {
            // Day 1 always exists, so the calendar lands in the chosen month and getActualMaximum
            // gives its length: February 2024 gives 29 labels, February 2023 gives 28.
            calendar.set(startYear + it.year.currentItem, it.month.currentItem, 1)
        } ?: calendar.set(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), 1)
        return (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { two(it) }
    }

    private fun refreshDays() {
        val day = binding?.day ?: return
        val items = days()
        // Keeps the chosen day but cuts it to the new last day: day 31 (index 30) moved to April,
        // with 30 labels, becomes index 29, the 30th.
        val current = day.currentItem.coerceAtMost(items.size - 1)
        day.setAdapter(ArrayWheelAdapter(items))
        day.setCurrentItem(current)
    }

    private fun selected(): Date {
        val b = binding ?: return defaultDate.time
        // Calendar.getInstance() carries the current milliseconds and the six-field set leaves
        // them alone, so they are zeroed to make two picks of the same second give equal Dates.
        return Calendar.getInstance().apply {
            set(
                startYear + b.year.currentItem, b.month.currentItem, b.day.currentItem + 1,
                b.hour.currentItem, b.min.currentItem, b.second.currentItem
            )
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
