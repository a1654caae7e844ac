/*
 * Debounces clicks so that a click runs its block only when at least MIN_CLICK_DELAY_TIME ms have
 * passed since the last accepted click.
 */
package cn.com.dk.extension

import android.view.View

private const val MIN_CLICK_DELAY_TIME = 1000

/**
 * Top-level state shared by every view using this listener, so a click on one view also blocks
 * clicks on any other view within the delay.
 */
private var lastClickTime: Long = 0

fun View.setOnMultiClickListener(block: () -> Unit){
    this.setOnClickListener {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime
            block()
        }
    }
}
