/*
 * Provides a preview that renders AppliedJobsPageContent in a TGSurface with uninitialized async
 * data and no-op callbacks, plus a reusable composable title.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface

/**
 * Shows the page content before any applied jobs have been loaded.
 */
@Composable
fun AppliedJobsPageContentPreview() {
    TGSurface {
        AppliedJobsPageContent(
            false,
            null,
            Async.Uninitialized,
            true,
            {},
            {},
            { _, _ -> false },
            {},
            {},
        )
    }
}

/**
 * Held as a composable lambda value, so it can be passed wherever a composable slot is expected.
 */
val appliedJobsTitle =
    @Composable {
        TGHeader3(stringResource(R.string.applied_jobs_title))
    }
