/*
 * Reads builder-set names from fragment arguments; null if arguments or key are missing.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost

public val SalaryHostFragment.categoryName: String?
  get() = arguments?.getString("categoryName")

public val SalaryHostFragment.subCategoryName: String?
  get() = arguments?.getString("subCategoryName")
