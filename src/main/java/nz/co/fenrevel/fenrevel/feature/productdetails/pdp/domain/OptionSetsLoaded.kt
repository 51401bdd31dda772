/*
 * Event carrying the loaded option sets, the default set id and the query id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

data class OptionSetsLoaded(
    val defaultOptionSetId: Long,
    val optionSets: List<OptionSetState>,
    val searchQueryId: String?
) : ProductDetailsEvent()
