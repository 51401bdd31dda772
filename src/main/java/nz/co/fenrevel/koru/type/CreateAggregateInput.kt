/*
 * GraphQL input for creating an aggregate; every field defaults to Optional.Absent, so unset
 * fields are left out rather than sent as null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

public data class CreateAggregateInput(
    public val aggregateType: Optional<String?> = Optional.Absent,
    public val selectedTaxonomies: Optional<List<SelectedTaxonomyInput>?> = Optional.Absent,
    public val attributes: Optional<List<KeyedAttributeValueInput>?> = Optional.Absent,
)
