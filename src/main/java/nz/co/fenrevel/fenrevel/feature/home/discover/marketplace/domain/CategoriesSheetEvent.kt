/*
 * Carries a freshly loaded category list for the state to reduce.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.domain

import nz.co.fenrevel.categorymanager.api.model.Category

data class CategoriesSheetEvent(val categories: List<Category>)
