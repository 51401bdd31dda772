/*
 * Keeps the salary guide's current region, category and sub-category selection in a
 * SalaryHostState and loads categories, national trends, regional trends and highest-paid jobs
 * from two repositories, storing each result as an Async value. Category loading and both trend
 * loads run on Dispatchers.IO. Selection setters write the selection and can start the national
 * trend load, but only while that data is still Uninitialized. openSalaryGuide then loads regional
 * trends and highest-paid jobs for whatever is selected. The tracking methods read the same
 * selection and send blank strings for missing parts.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalytics
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider
import nz.co.fenrevel.jobs.pca.data.AvailableRegion
import nz.co.fenrevel.jobs.pca.data.SalaryCategory
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.data.SalaryHomeData
import nz.co.fenrevel.jobs.pca.data.repository.HighestPaidJobsRepository
import nz.co.fenrevel.jobs.pca.data.repository.SalaryGuideRepository
import nz.co.fenrevel.jobs.pca.ui.salaryhost.state.SalaryHostState

/**
 * The trend loads and the jobs query both build on the selection, so set the selection before
 * calling the loaders.
 */
@Instrumented
class SalaryHostViewModel(
   private val repository: SalaryGuideRepository,
   private val highestPaidJobsRepository: HighestPaidJobsRepository,
   private val analytics: PCAAnalyticsProvider
) : ChassisViewModel<SalaryHostState>(
   initialState = SalaryHostState(),
) {

   companion object

   fun getShareURL(categoryPath: String): String {
      // The pieces are joined with no separator, so categoryPath has to bring its own leading
      // separator.
      return repository.getBaseWebsiteUrl() + "a/jobs/salary-guide" + categoryPath
   }

   fun getAvailableCategories() = withState {
      suspend { repository.getSalaryGuideCategories() }.execute(
         dispatcher = Dispatchers.IO,
         retainValue = SalaryHostState::salaryHomeData
      ) { newState ->
         val salaryHomeData = when {
            // A failure that follows a Loading state is replaced by a new error holding a plain
            // Exception, so the original cause is dropped. Any other result passes through
            // unchanged.
            newState is Async.Error && this.salaryHomeData is Async.Loading -> Async.Error<SalaryHomeData>(Exception())
            else -> newState
         }
         copy(salaryHomeData = salaryHomeData)
      }
   }

   fun getNationalTrendData() = withState {
      // No request is made when the resolved canonical path is null, which happens when neither a
      // usable sub-category path nor a category path exists.
      getCanonicalPath()?.let { canonicalPath ->
         suspend { repository.getNationalSalaryGuideTrends(canonicalPath) }.execute(
            dispatcher = Dispatchers.IO,
            retainValue = SalaryHostState::nationalSalaryGuideData
         ) { newState ->
            val nationalSalaryGuideData = when {
               newState is Async.Error && this.nationalSalaryGuideData is Async.Loading -> Async.Error<SalaryGuideData>(Exception())
               else -> newState
            }
            copy(nationalSalaryGuideData = nationalSalaryGuideData)
         }
      }
   }

   fun getRegionTrendData() = withState {
      val state = this
      getCanonicalPath()?.let { canonicalPath ->
         val selectedRegion = state.selectedRegion

         // Region id 0 is sent when no region is selected.
         suspend { repository.getSalaryGuideTrends(canonicalPath, selectedRegion?.regionId ?: 0) }.execute(
            dispatcher = Dispatchers.IO,
            retainValue = SalaryHostState::regionalSalaryGuideData
         ) { newState ->
            val regionalSalaryGuideData = when {
               newState is Async.Error && this.regionalSalaryGuideData is Async.Loading -> Async.Error<SalaryGuideData>(Exception())
               else -> newState
            }
            copy(regionalSalaryGuideData = regionalSalaryGuideData)
         }
      }
   }

   fun getHighestPaidJobs() = withState {
      val state = this
      // Without a selected category, the highest-paid jobs are not requested at all.
      val selectedCategory = state.selectedCategory ?: return@withState
      val selectedRegion = state.selectedRegion
      // A missing region and region id 0 both mean no region filter and are sent as null.
      // Otherwise the id goes as decimal text, so 12 becomes "12".
      val regionId = if (selectedRegion == null || selectedRegion.regionId == 0) null else selectedRegion.regionId.toString()

      suspend {
            // This load uses the default execute, so the result is stored as it arrives: no IO
            // dispatcher, no retained value and no rewriting of errors.
            highestPaidJobsRepository.getHighestPaidJobs(
               categoryIDString = buildMcatString(
                  categoryId = selectedCategory.categoryId,
                  subCategoryId = state.selectedSubCategory?.categoryId
               ),
               regionIdString = regionId
            )
      }.execute { data ->
         copy(highestPaidJobs = data)
      }
   }

   /**
    * The sub-category path wins unless it is null or empty, in which case the category's path is
    * used. The added "None" sub-category has an empty path, so picking it falls back to the
    * category.
    */
   private fun getCanonicalPath(): String? {
      var canonicalPath: String? = ""
      withState {
         val path = selectedSubCategory?.canonicalPath
         canonicalPath = if (path.isNullOrEmpty()) selectedCategory?.canonicalPath else path
      }
      return canonicalPath
   }

   /**
    * For example, category 5 with sub-category 123 gives "5000-0005-0123-", and category 5 with a
    * null or 0 sub-category gives "5000-0005-". padStart only pads, so 12345 stays "12345". The
    * result always ends with a hyphen.
    */
   fun buildMcatString(categoryId: Int, subCategoryId: Int?) =
      StringBuilder().apply {
         // Add the mandatory default "5000-" prefix
         append("5000-")

         // Add the category part.
         append(categoryId.toString().padStart(4, '0'))
         append("-")

         // The sub-category id may be optional
         if (subCategoryId != null && subCategoryId != 0) {
            append(subCategoryId.toString().padStart(4, '0'))
            append("-")
         }
      }.toString()

   /**
    * Changing the region reloads nothing; openSalaryGuide has to be called again.
    */
   fun setSelectedRegion(region: AvailableRegion) = setState {
      copy(selectedRegion = region)
   }

   fun setSelectedCategory(category: SalaryCategory) = withState {
      val state = this
      setState {
         copy(selectedCategory = category, selectedSubCategory = null)
      }

      // Auto-run salary guide trend data on instance, when category has no sub-categories
      if (category.subCategories.isNullOrEmpty() && state.nationalSalaryGuideData is Async.Uninitialized) {
         getNationalTrendData()
      }
   }

   fun setSelectedSubCategory(category: SalaryCategory) = withState {
      val state = this
      setState {
         copy(selectedSubCategory = category)
      }

      // Auto-run salary guide data on instance
      if (state.nationalSalaryGuideData is Async.Uninitialized) {
         getNationalTrendData()
      }
   }

   /**
    * subCategory may be null, which leaves only the category selected.
    */
   fun setBothSelectedCategoryAndSubCategory(category: SalaryCategory, subCategory: SalaryCategory?) = withState {
      val state = this
      setState {
         copy(selectedCategory = category, selectedSubCategory = subCategory)
      }

      // Auto-run salary guide data on instance
      if (state.nationalSalaryGuideData is Async.Uninitialized) {
         getNationalTrendData()
      }
   }

   fun shouldEnableSearchSalariesButton(): Boolean {
      var isCategorySelected = false
      withState {
      val state = this
         // A region is required. After that, any sub-category is enough, and so is a category that
         // has no sub-categories. For example, a region plus a category with sub-categories but
         // none chosen gives false.
         isCategorySelected = when {
            state.selectedRegion == null -> false
            state.selectedSubCategory != null -> true
            state.selectedCategory != null && state.selectedCategory.subCategories.isNullOrEmpty() -> true
            else -> false
         }
      }

      return isCategorySelected
   }

   fun openSalaryGuide() {
      // Both loads read the selection separately, each through its own withState.
      getRegionTrendData()
      getHighestPaidJobs()
   }

   fun trackSearchSalariesClicked() = withState {
      analytics.track(
         PCAAnalytics.JobsPcaSearchSalaries(
            selectedRegion?.regionName ?: "",
            selectedCategory?.canonicalPath ?: "",
            selectedSubCategory?.canonicalPath ?: ""
         )
      )
   }

   fun trackTopSearchClicked() = withState {
      analytics.track(
         PCAAnalytics.JobsPcaSearchJobsTop(
            selectedRegion?.regionName ?: "",
            selectedCategory?.canonicalPath ?: "",
            selectedSubCategory?.canonicalPath ?: ""
         )
      )
   }

   /**
    * This event carries no selection data.
    */
   fun trackHighestPaidJobsCarouselClick() {
      analytics.track(
         PCAAnalytics.JobsPcaTopJobsCarouselCardclick
      )
   }

   fun trackShareClicked() = withState {
      analytics.track(
         PCAAnalytics.JobsPcaShare(
            selectedRegion?.regionName ?: "",
            selectedCategory?.canonicalPath ?: "",
            selectedSubCategory?.canonicalPath ?: ""
         )
      )
   }

   fun trackBottomSearchClicked() = withState {
      analytics.track(
         PCAAnalytics.JobsPcaSearchJobsBottom(
            selectedRegion?.regionName ?: "",
            selectedCategory?.canonicalPath ?: "",
            selectedSubCategory?.canonicalPath ?: ""
         )
      )
   }

   /**
    * Only the raw names are stored here; nothing is matched against the loaded categories.
    */
   fun setLaunchParams(categoryName: String?, subCategoryName: String?) = setState {
      copy(
         launchCategoryName = categoryName,
         launchSubCategoryName = subCategoryName
      )
   }

   fun addDefaultSubCategoryAndReturn(categories: List<SalaryCategory>): List<SalaryCategory> {
      // Id 0 is skipped by buildMcatString, and the empty path makes getCanonicalPath fall back to
      // the parent category.
      val default = SalaryCategory(0, "None", "", null)

      fun modifiedCategory(category: SalaryCategory): List<SalaryCategory> {

         val subcategories = category.subCategories
         // Categories with null or empty sub-category lists are returned as they are.
         if (!subcategories.isNullOrEmpty()) {
            // Copying first leaves the input's sub-category list unchanged. The default entry goes
            // at index 0, so [x, y] becomes [None, x, y].
            val mutableSubcategories = subcategories.toMutableList()
            mutableSubcategories.add(0, default)

            return listOf(
               SalaryCategory.fromParameters(
                  category.categoryId,
                  category.categoryName,
                  category.canonicalPath,
                  mutableSubcategories
               )
            )
         }

         return listOf(category)
      }

      // Each category maps to exactly one entry, so the output keeps the input's order and length.
      return categories.flatMap {
         modifiedCategory(it)
      }
   }

}
