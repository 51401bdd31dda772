/*
 * A MyDetailsEvent subtype carrying a Summary that, unlike the list and message payloads of the
 * other events, can never be null.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.Summary

data class SummaryLoaded(val summary: Summary) : MyDetailsEvent()
