/*
 * Holds everything the salary host screen shows as one immutable value, so any change means
 * building a new instance with copy().
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost.state

import androidx.compose.material.ModalBottomSheetValue

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.jobs.pca.data.AvailableRegion
import nz.co.fenrevel.jobs.pca.data.SalaryCategory
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.data.SalaryHomeData
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Every field has a default, so SalaryHostState() is the starting state: the four Async loads are
 * Uninitialized, the selections and launch names are null, and the bottom sheet is Hidden.
 */
@Instrumented
data class SalaryHostState(
    val salaryHomeData: Async<SalaryHomeData> = Uninitialized,
    val nationalSalaryGuideData: Async<SalaryGuideData> = Uninitialized,
    val regionalSalaryGuideData: Async<SalaryGuideData> = Uninitialized,
    val selectedCategory: SalaryCategory? = null,
    val selectedSubCategory: SalaryCategory? = null,
    val selectedRegion: AvailableRegion? = null,
    val bottomSheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val launchCategoryName: String? = null,
    val launchSubCategoryName: String? = null,
    val highestPaidJobs: Async<List<Listing>> = Uninitialized
) : ChassisState
