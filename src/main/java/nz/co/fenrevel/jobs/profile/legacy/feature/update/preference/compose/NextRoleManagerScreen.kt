/*
 * Shows the user's next-role titles as removable chips, with an autocomplete field for adding
 * more. NextRoleManagerScreen reads the role list, snackbar message and suggested titles from
 * NextRoleManagerViewModel as lifecycle-aware state and binds the view model's methods as
 * callbacks. NextRoleManagerPage wraps the content in a scaffold with back, save and snackbar
 * handling, and lays a loading screen over it while the list loads. NextRoleManagerContent holds
 * no state: every edit goes out through a callback, and a changed list arrives only through new
 * view model state.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose.ComposeAutoComplete
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.NextRoleManagerViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.shared.ScaffoldPage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.NextRoleTitleSuggestion
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun NextRoleManagerScreen(
    viewModel: NextRoleManagerViewModel,
    finish: (List<WorkNextRole>) -> Unit,
    onBackPress: () -> Unit,
) {
    // The state holder itself is kept so that the save lambda reads its value when tapped. Save
    // therefore sends the latest list rather than one captured at composition, and a null result
    // becomes an empty list.
    val currentRolesState = viewModel.collectAsStateWithLifecycle { it.currentNextRoleList }
    val currentRoleList = currentRolesState.value
    val snackbarMessage = viewModel.collectAsStateWithLifecycle { it.snackbarMessage }
    val suggestedTitles = viewModel.collectAsStateWithLifecycle { it.suggestedTitles }

    // Each remember keyed on viewModel keeps the same function reference across recompositions
    // until the view model changes. Both add callbacks point at addCurrentNextRoleList, and Kotlin
    // picks the overload from the expected parameter type: String for typed text,
    // NextRoleTitleSuggestion for a picked suggestion.
    NextRoleManagerPage(
        currentNextRoleList = currentRoleList,
        retrieveSuggestions = remember(viewModel) { viewModel::setFilter },
        setNewRoleTileFromText = remember(viewModel) { viewModel::addCurrentNextRoleList },
        setNewRoleTitle = remember(viewModel) { viewModel::addCurrentNextRoleList },
        onRemove = remember(viewModel) { viewModel::removeNextRole },
        clearSnack = remember(viewModel) { viewModel::clearSnack },
        snackbarMessage = snackbarMessage.value,
        onBackPress = onBackPress,
        suggestedNextRoleTitles = suggestedTitles.value,
        suggestionsEnabled = !viewModel.configManager.useSuggestions,
        save = { finish(currentRolesState.value() ?: emptyList()) },
    )
}

@Composable
fun NextRoleManagerPage(
    currentNextRoleList: Async<List<WorkNextRole>>,
    suggestedNextRoleTitles: List<NextRoleTitleSuggestion>,
    snackbarMessage: SnackBarMessage? = null,
    suggestionsEnabled: Boolean,
    onBackPress: () -> Unit,
    clearSnack: () -> Unit,
    save: () -> Unit,
    setNewRoleTitle: (NextRoleTitleSuggestion) -> Unit,
    setNewRoleTileFromText: (String) -> Unit,
    retrieveSuggestions: (String) -> Unit,
    onRemove: (WorkNextRole) -> Unit,
    maxRoles: Int = 20,
) {
    ScaffoldPage(
        hideBars = false,
        title = stringResource(id = R.string.add_next_roles_title),
        onBackPress = onBackPress,
        message = snackbarMessage,
        clearSnack = clearSnack,
        save = save,
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) {
            // When the Async holds no list, the content gets an empty list, so the input and title
            // still render.
            NextRoleManagerContent(
                currentWorkNextRoles = currentNextRoleList() ?: emptyList(),
                suggestedNextRoleTitles = suggestedNextRoleTitles,
                suggestionsEnabled = suggestionsEnabled,
                setNewRoleTitle = setNewRoleTitle,
                setNewRoleTileFromText = setNewRoleTileFromText,
                retrieveSuggestions = retrieveSuggestions,
                onRemove = onRemove,
                maxRoles = maxRoles,
            )

            // The loading screen is drawn after the content inside the same Box, so it sits on top
            // of the content rather than replacing it. The test tag lets UI tests find it.
            if (currentNextRoleList is Async.Loading) {
                WizardPageLoadingScreen(modifier = Modifier.testTag("Loading Screen"))
            }
        }
    }
}

/**
 * Renders a heading, the input, an optional limit warning and the chips in a top-aligned column
 * with 16dp padding.
 */
@Composable
fun NextRoleManagerContent(
    modifier: Modifier = Modifier,
    currentWorkNextRoles: List<WorkNextRole>,
    suggestedNextRoleTitles: List<NextRoleTitleSuggestion>,
    suggestionsEnabled: Boolean,
    setNewRoleTitle: (NextRoleTitleSuggestion) -> Unit,
    setNewRoleTileFromText: (String) -> Unit,
    retrieveSuggestions: (String) -> Unit,
    onRemove: (WorkNextRole) -> Unit,
    maxRoles: Int = 20,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold(text = stringResource(id = R.string.add_next_roles_title))

        Spacer(modifier = Modifier.padding(8.dp))

        // true while more roles can still be added
        val maxRolesReached = currentWorkNextRoles.size < maxRoles
        // Input is capped at 50 characters and cleared after a selection. A suggestion whose title
        // is null is shown as empty text.
        ComposeAutoComplete(
            modifier = Modifier.fillMaxWidth(),
            options = if (suggestionsEnabled) emptyList() else suggestedNextRoleTitles,
            getDisplay = { it.title ?: "" },
            defaultNotFoundText = stringResource(id = R.string.no_match_found),
            testTag = "nextRoleInput",
            onValueChange = setNewRoleTitle,
            onFilterChange = retrieveSuggestions,
            setFreeText = setNewRoleTileFromText,
            maxLength = 50,
            allowFreeText = maxRolesReached,
            clearOnSelect = true,
        )

        Spacer(modifier = Modifier.padding(8.dp))

        // With the default maxRoles of 20, a list of 19 roles still allows free text. A list of 20
        // makes size < maxRoles false, which turns off free text and shows this warning in the
        // validation-fail colour.
        if (maxRolesReached.not()) {
            TGBodyBold(
                text = stringResource(id = SnackBarMessage.YOU_HAVE_REACHED_MAX_ROLE_TITLE.resourceId),
                color = TangramTheme.colors.TGvalidationFailActive
            )
            Spacer(modifier = Modifier.padding(8.dp))
        }

        FlowRow(Modifier.fillMaxWidth()) {
            // Chips follow list order and wrap onto new rows. Tapping a chip passes that role to
            // onRemove, and a role with no title shows N/A.
            currentWorkNextRoles.forEach { workNextRole ->
                Box(modifier = Modifier.padding(end = 16.dp, bottom = 8.dp), contentAlignment = Alignment.TopStart) {
                    TGChip(
                        text = workNextRole.title ?: "N/A",
                        style = TangramTheme.typography.body,
                        onClick = { onRemove.invoke(workNextRole) },
                    )
                }
            }
        }

    }

}
