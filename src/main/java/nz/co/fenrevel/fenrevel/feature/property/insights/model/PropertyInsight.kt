/*
 * Groups three optional insight sections, each null when absent from the wrapper data.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.model

data class PropertyInsight(
    val researchPropertyEstimates: ResearchPropertyEstimates?,
    val rentEstimates: RentEstimates?,
    val capitalValue: CapitalValue?,
)
