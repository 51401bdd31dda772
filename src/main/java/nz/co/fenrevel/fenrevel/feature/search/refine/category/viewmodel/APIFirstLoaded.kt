/*
 * A refine-category event pairing a category and its subcategories with a search response that may
 * be null, the same type getAPICategories returns, including its null on failure.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

data class APIFirstLoaded(val searchResponse: Response<SearchResponse>?,
                          val category: Category,
                          val subcategories: List<Category>) : RefineCategoryEvent()
