package nz.co.fenrevel.jobs.profile.feature.update.skills.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGInfoSnackBar
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.R as TangramR

// Shared composable lambdas used by the add skills section screen.
object `ComposableSingletons$AddSkillsSectionScreenKt` {

    // Close icon shown in the toolbar to quit the wizard.
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Sharp.Close,
            stringResource(R.string.quit_job_profile_wizard),
            tint = TangramTheme.colors.TGPrimary
        )
    }

    // Full-width snackbar coloured as an error.
    internal val errorSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGInfoSnackBar(
            Modifier.fillMaxWidth(),
            snackbarData,
            null,
            LocalTangramColors.current.TGDanger
        )
    }

    // Search icon shown in the skill search field.
    internal val searchIcon: @Composable () -> Unit = {
        TGIcon(
            TangramR.drawable.ic_search,
            stringResource(R.string.desc_search_icon),
            tint = TangramTheme.colors.TGIconTint
        )
    }

    // Skills section with empty data and no-op callbacks.
    internal val skillsSectionPreviewContent: @Composable () -> Unit = {
        SkillsSection(
            suggestions = emptyList<SkillSuggestion>(),
            onSuggestionSelected = {},
            onQueryChanged = {},
            onSkillRemoved = {},
            skills = emptyList<JobSkill>(),
            isLoading = false,
            onBackPressed = {},
            onSavePressed = {}
        )
    }

    // Empty skills section wrapped in a surface.
    private val skillsSectionPreview: @Composable () -> Unit = {
        TGSurface(content = skillsSectionPreviewContent)
    }
}
