package nz.norbenex

/**
 * The drawable state added while the layout is checked.
 */
private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
