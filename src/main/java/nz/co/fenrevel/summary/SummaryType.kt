/*
 * Summary categories held in SummarySectionUiData's summaryType; its test sample uses SELLING.
 */
package nz.co.fenrevel.summary

enum class SummaryType {
    UNKNOWN, WON, LOST, SOLD, UNSOLD, SELLING, CLOSING, WON_BOTTOM
}
