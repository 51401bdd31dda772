/*
 * GraphQL input for editing a listing; Absent fields are left out, while Present(null) sends an
 * explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo3.api.Optional

public data class EditListingInput(
    public val listingId: Optional<String?> = Optional.Absent,
    public val attributes: Optional<List<KeyedAttributeValueInput>?> = Optional.Absent,
)
