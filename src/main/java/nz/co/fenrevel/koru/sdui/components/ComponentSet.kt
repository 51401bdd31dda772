/*
 * Holds a list of Apollo fragment data as one component set.
 */
package nz.co.fenrevel.koru.sdui.components

import com.apollographql.apollo.api.Fragment

data class ComponentSet(
    val components: List<Fragment.Data>
)
