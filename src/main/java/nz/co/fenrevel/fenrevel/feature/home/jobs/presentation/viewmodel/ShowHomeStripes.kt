/*
 * Module-internal JobsHomeViewState carrying a flag, the HomeData and an Int scroll target.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.model.HomeData

@Instrumented
internal data class ShowHomeStripes(
    val showLoginAndRegisterCta: Boolean,
    val data: HomeData,
    val scrollTo: Int,
) : JobsHomeViewState()
