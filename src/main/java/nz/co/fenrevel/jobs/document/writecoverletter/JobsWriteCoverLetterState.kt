/*
 * Parcelable model state of the write-cover-letter screen. It starts in loading and changes only
 * through reduce, which returns a new copy instead of mutating this one.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import android.annotation.SuppressLint

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
@Instrumented
@SuppressLint("ParcelCreator")
internal data class JobsWriteCoverLetterState(
    val isLoading: Boolean = true,
    val coverLetterMessage: String? = null,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) : ParcelableState<JobsWriteCoverLetterEvent, JobsWriteCoverLetterState> {

    /**
     * Ends loading and replaces the message, cap and label together with the event's values. The
     * message may be null when there is nothing to show.
     */
    override fun reduce(event: JobsWriteCoverLetterEvent) = when (event) {
        is ShowCoverLetterMessage ->
            copy(
                isLoading = false,
                coverLetterMessage = event.coverLetterMessage,
                maxCharactersAllowed = event.maxCharactersAllowed,
                characterLimitLabel = event.characterLimitLabel
            )
    }
}
