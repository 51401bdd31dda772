/*
 * Converts the wrapper's salary guide category response into a list of SalaryCategory values.
 */
package nz.co.fenrevel.jobs.pca.data

import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideCategories

data class SalaryHomeData(
    val categories: List<SalaryCategory>,
) {
    companion object {
        fun fromWrapper(wrapperObject: SalaryGuideCategories): SalaryHomeData {
            // A null category list gives an empty list instead of failing.
            return SalaryHomeData(wrapperObject.categories?.map(SalaryCategory::fromWrapper) ?: listOf())
        }
    }
}
