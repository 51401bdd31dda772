/*
 * Holds the listing fields that are locked; a field is editable unless it is listed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ListingField

@Instrumented
data class FieldViewState(
    private val immutableFields: List<ListingField>
) {
    /**
     * Uses ListingField equality, so an empty list makes every field editable.
     */
    fun isEditable(listingField: ListingField): Boolean = !immutableFields.contains(listingField)
}
