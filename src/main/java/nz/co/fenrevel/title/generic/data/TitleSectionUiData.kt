/*
 * Holds the plain values TitleSection reads to draw a listing's heading, countdown captions and
 * watcher line.
 */
package nz.co.fenrevel.title.generic.data

import java.time.Instant

/**
 * A null endDate hides the whole closing-time block.
 */
public data class TitleSectionUiData(
    public val title: String,
    public val subtitle: String? = null,
    public val countdownSeconds: Int,
    public val endDate: Instant? = null,
    public val isClosing: Boolean = false,
    public val watchersCount: Int? = null,
    public val listingEndStatusMessage: String? = null,
    public val isKoru: Boolean = false,
)
