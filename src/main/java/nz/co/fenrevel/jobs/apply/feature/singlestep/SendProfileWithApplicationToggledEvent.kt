/*
 * A JobApplicationEvent that carries the new on or off value of the send-profile toggle.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

data class SendProfileWithApplicationToggledEvent(val enabled: Boolean) : JobApplicationEvent()
