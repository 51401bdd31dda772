package nz.co.fenrevel.koru.sdui.repository

import nz.co.fenrevel.koru.sdui.components.TemplatedView
import nz.co.fenrevel.koru.type.KeyedTypedValueInput

/**
 * Source of a server-driven screen: fetches the templated view for the given input values.
 */
interface KoruSDUIRepository {
    suspend fun retrieveData(input: List<KeyedTypedValueInput>): TemplatedView
}
