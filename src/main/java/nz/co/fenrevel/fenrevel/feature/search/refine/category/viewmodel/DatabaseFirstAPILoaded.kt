/*
 * A refine-category event holding an optional selected category id and a search response that may
 * be null.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

data class DatabaseFirstAPILoaded(val selectedCategoryId: Int?,
                                  val searchResponse: Response<SearchResponse>?) : RefineCategoryEvent()
