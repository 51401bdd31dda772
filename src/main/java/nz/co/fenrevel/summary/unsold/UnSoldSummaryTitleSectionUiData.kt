/*
 * Holds the closing time for the unsold title; null leaves the subtitle out.
 */
package nz.co.fenrevel.summary.unsold

import java.time.Instant

data class UnSoldSummaryTitleSectionUiData(
    val date: Instant?
)
