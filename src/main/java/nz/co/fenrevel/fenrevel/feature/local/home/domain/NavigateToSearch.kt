/*
 * View event carrying query-string parameters in a mutable java.util.HashMap.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import java.util.HashMap

data class NavigateToSearch(
    val queryStringParameters: HashMap<String, String>
) : LocalSearchViewEvent()
