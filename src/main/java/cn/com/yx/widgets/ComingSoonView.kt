/*
 * Compound widget that inflates a countdown card into itself and exposes properties that format a
 * price, a lesson count and a month/day date into its text views, plus an action for the start
 * button. startCountDown runs a one-second CountDownTimer that splits the remaining milliseconds
 * into day, hour, minute and second fields and forwards each tick to the caller. On finish it
 * zeroes the fields, sets countDownFinish and switches the status label. Every property setter
 * writes to a view before storing, which works because the constructors assign binding before any
 * setter can run.
 */
package cn.com.yx.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.com.yx.R
import cn.com.yx.databinding.ItemComingSoonViewBinding
import java.text.SimpleDateFormat

/**
 * 介绍：即将开学/已开课
 */
class ComingSoonView : RelativeLayout {
    private lateinit var binding: ItemComingSoonViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand, so the view returned is the
        // layout's own root, which the binding needs.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.item_coming_soon_view, this, false)
        addView(layout)
        binding = ItemComingSoonViewBinding.bind(layout)
    }

    /**
     * Code-created instances pass null attributes through the main constructor.
     */
    constructor(context: Context) : this(context, null)

    var amount: String = ""
        set(value) {
            // The money sign is prefixed to the raw string unchanged; for example, "99" shows as
            // the sign followed by 99.
            binding.tvAmount.text = context.getString(R.string.money_sign) + value
            field = value
        }

    var lessonCount: Int = 0
        set(value) {
            binding.tvLesson.text = value.toString() + context.getString(R.string.lesson_count)
            field = value
        }

    var lessonEndTime: Long = 0
        set(value) {
            // The value is taken as epoch milliseconds and formatted as two-digit month/day in the
            // default locale, then a fixed suffix and a separator are appended.
            binding.tvLessonEndTime.text =
                SimpleDateFormat("MM/dd").format(value) + "开学" + " · "
            field = value
        }

    var beginClass: () -> Unit = {}
        set(value) {
            // The button calls the lambda given here; the default empty lambda is never attached,
            // so the button does nothing until this is assigned.
            binding.btnStart.setOnClickListener { value() }
            field = value
        }

    /**
     * Holds the most recent timer so stopCountDown can cancel it; null before the first start.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true only in onFinish and never cleared in this class.
     */
    internal var countDownFinish: Boolean = false

    fun interface Callback {
        fun countDownCallback(millisUntilFinished: Long)
    }

    /**
     * 开始倒计时
     * @param lessonStartTime 倒计时时长（毫秒）
     * @param isStartTime true - 开始时间  false - 结束时间
     */
    fun startCountDown(lessonStartTime: Long, isStartTime: Boolean, callback: Callback) {
        binding.tvComingSoon.text = if (isStartTime) "即将报名" else "报名结束"
        // lessonStartTime is a duration counted down from now in one-second steps, not a
        // timestamp.
        countDownTimer = object : CountDownTimer(lessonStartTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                callback.countDownCallback(millisUntilFinished)
                val day = 86400000L //一天毫秒=1000*60*60*24
                val hour = 3600000L //一小时毫秒
                val min = 60000L //一分钟毫秒
                // For example, 90061000 ms gives 1 day, leaving 3661000; that is 1 hour, leaving
                // 61000; that is 1 minute and 1 second, so the fields show 1 day, 01, 01, 01.
                val dayUnit = millisUntilFinished / day
                val afterDayMills = millisUntilFinished - day * dayUnit
                val hourUnit = afterDayMills / hour
                val afterHourMills = afterDayMills - hour * hourUnit
                val minuteUnit = afterHourMills / min
                val secondUnit = (afterHourMills - min * minuteUnit) / 1000
                binding.tvDay.text = dayUnit.toString() + context.getString(R.string.day)
                // Hours, minutes and seconds are zero-padded to two digits below 10; days are left
                // unpadded.
                binding.tvHour.text = if (hourUnit < 10) "0$hourUnit" else hourUnit.toString()
                binding.tvMinute.text =
                    if (minuteUnit < 10) "0$minuteUnit" else minuteUnit.toString()
                binding.tvSecond.text =
                    if (secondUnit < 10) "0$secondUnit" else secondUnit.toString()
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Reports 0 so the caller's last value matches the finished state.
                callback.countDownCallback(0)
                countDownFinish = true
                binding.tvDay.text = "0" + context.getString(R.string.day)
                // The finished fields show a single unpadded 0, unlike the two-digit values shown
                // while ticking.
                binding.tvHour.text = "0"
                binding.tvMinute.text = "0"
                binding.tvSecond.text = "0"
                // Each mode switches to its finished wording, so the label differs from the one
                // set when the countdown started.
                binding.tvComingSoon.text = if (isStartTime) "报名结束" else "已开课"
            }

        }
        countDownTimer?.start()
    }

    /**
     * 停止计时
     */
    fun stopCountDown() {
        // Does nothing before the first start; it does not reset countDownFinish or the displayed
        // text.
        countDownTimer?.cancel()
    }

    /**
     * 结束时间不显示
     */
    fun endTimeHide() {
        // INVISIBLE keeps both layouts' space in the card, so the surrounding layout does not
        // shift.
        binding.linearLayout.visibility = INVISIBLE
        binding.linearLayout2.visibility = INVISIBLE
    }
}
