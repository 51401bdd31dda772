/*
 * Reports whether a model list contains no empty-state model.
 */
@file:JvmName("SearchResultModelKt")

package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.search.api.model.SearchResultModel

fun Iterable<SearchResultModel>.hasResults() = !any { it is SearchResultModelEmptyState }
