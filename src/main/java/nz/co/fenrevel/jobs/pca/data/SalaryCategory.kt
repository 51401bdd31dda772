/*
 * Models a salary category tree that is at most two levels deep when built from the wrapper: a
 * top-level category keeps its mapped subcategories, while each subcategory is created with null
 * subcategories. Equality and hashing include the subcategory list, so comparing two top-level
 * categories also compares every child in order.
 */
package nz.co.fenrevel.jobs.pca.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryInsightCategory
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryInsightSubCategory

@Instrumented
class SalaryCategory(
    val categoryId: Int,
    val categoryName: String,
    val canonicalPath: String,
    val subCategories: List<SalaryCategory>?
) {
    override fun toString(): String {
        return categoryName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalaryCategory) return false

        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (canonicalPath != other.canonicalPath) return false
        if (subCategories != other.subCategories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + canonicalPath.hashCode()
        // A null list hashes as 0, but equals still treats a null list and an empty list as
        // different.
        result = 31 * result + (subCategories?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Public entry point; each wrapper subcategory goes through the private overload below,
         * which ends the recursion.
         */
        fun fromWrapper(wrapperObject: SalaryInsightCategory): SalaryCategory {
            return SalaryCategory(
                wrapperObject.categoryId,
                wrapperObject.categoryName,
                wrapperObject.canonicalPath,
                wrapperObject.subCategories?.map { fromWrapper(it) }
            )
        }

        private fun fromWrapper(wrapperObject: SalaryInsightSubCategory): SalaryCategory {
            return SalaryCategory(
                wrapperObject.categoryId,
                wrapperObject.categoryName,
                wrapperObject.canonicalPath,
                null
            )
        }

        /**
         * Unlike the wrapper path, the list here is non-null, so categories built this way never
         * have null subcategories.
         */
        fun fromParameters(
            categoryId: Int,
            categoryName: String,
            canonicalPath: String,
            subCategories: List<SalaryCategory>
        ): SalaryCategory {
            return SalaryCategory(
                categoryId,
                categoryName,
                canonicalPath,
                subCategories
            )
        }
    }
}
