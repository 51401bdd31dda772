/*
 * Event wrapping a Summary; its equality and hashCode come from that summary.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import nz.co.fenrevel.wrapper.model.Summary

data class SetSummary(val summary: Summary) : BookTestDriveEvent()
