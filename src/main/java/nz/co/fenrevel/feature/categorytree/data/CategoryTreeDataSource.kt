/*
 * Gives suspending access to categories: the root level through getCategories, and one parent's
 * children through getSubCategories.
 */
package nz.co.fenrevel.feature.categorytree.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
interface CategoryTreeDataSource {
    suspend fun getCategories(): List<Category>
    suspend fun getSubCategories(categoryId: Int): List<Category>
}
