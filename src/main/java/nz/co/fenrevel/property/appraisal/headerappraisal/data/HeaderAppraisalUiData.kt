/*
 * Pairs an Int text value with a variant name for header appraisal display.
 */
package nz.co.fenrevel.property.appraisal.headerappraisal.data

data class HeaderAppraisalUiData(
    val text: Int,
    val variantName: String
)
