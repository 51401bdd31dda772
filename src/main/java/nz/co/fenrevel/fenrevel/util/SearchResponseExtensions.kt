/*
 * Read the last breadcrumb named "category": its value as an Int (null if not numeric), or its
 * display name (null when blank).
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.response.SearchResponse

fun SearchResponse.getAutoJumpCategory(): Int? =
    breadcrumbs?.findLast { "category" == it.name }?.value?.toIntOrNull()

fun SearchResponse.getAutoJumpCategoryName(): String? =
        breadcrumbs?.findLast { "category" == it.name }?.displayName.nullIfBlank()
