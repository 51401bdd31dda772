package nz.co.fenrevel.session.api

import nz.co.fenrevel.wrapper.model.Summary

/**
 * Told when the member's summary changes; null when the member logged out.
 */
fun interface SessionSummaryObserver {
    fun onSummaryChanged(summary: Summary?)
}
