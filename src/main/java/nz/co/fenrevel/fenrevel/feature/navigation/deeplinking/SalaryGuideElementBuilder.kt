/*
 * Builds a parcelable navigation step that opens the salary host fragment, passing on an optional
 * category and subcategory name through the fragment's own arguments builder.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragmentArgumentsBuilder

@Parcelize
class SalaryGuideElementBuilder(
    private val category: String?,
    private val subCategory: String?
) : StackElementBuilder<SalaryHostFragment>() {

    private fun createBundle(): Bundle {
        val builder = SalaryHostFragmentArgumentsBuilder().apply {
            // Null names are never passed to the argument builder, so whatever the builder does
            // for an unset name applies.
            category?.let { setCategoryName(category) }
            subCategory?.let { setSubCategoryName(subCategory) }
        }

        return builder.buildArguments()
    }

    /**
     * A new bundle is built on every call, so each fragment built from this step gets its own
     * arguments.
     */
    override fun buildStackElement(): StackElement<SalaryHostFragment> {
        return StackElement(
            createBundle(),
            SalaryHostFragment::class.java
        )
    }
}
