/*
 * Shows an editor for the user's next-role titles: the view model's state feeds a scaffolded page,
 * which lays out an autocomplete field, a limit warning and removable chips. Typing in the field
 * calls setFilter to refresh suggestions. Choosing a suggestion or submitting free text calls
 * addCurrentNextRoleList. Closing a chip calls removeNextRole. Saving hands the current list to
 * the caller's finish callback, and a loading overlay covers the content while the list is
 * loading.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.ComposeAutoComplete
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.NextRoleManagerState
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.NextRoleManagerViewModel
import nz.co.fenrevel.jobs.profile.feature.update.shared.ScaffoldPage
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageLoadingScreen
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
    // Each of these three values reads one property of NextRoleManagerState through its own
    // lifecycle-aware subscription.
    val snackbarMessage by viewModel.collectAsStateWithLifecycle(NextRoleManagerState::snackbarMessage)

    val currentNextRoles by viewModel.collectAsStateWithLifecycle(NextRoleManagerState::currentNextRoleList)

    val suggestedNextRoleTitles by viewModel.collectAsStateWithLifecycle(NextRoleManagerState::suggestedTitles)

    NextRoleManagerPage(
        currentNextRoleList = currentNextRoles,
        suggestedNextRoleTitles = suggestedNextRoleTitles,
        message = snackbarMessage,
        hideSuggestions = !viewModel.configManager.useSuggestions,
        onBackPress = onBackPress,
        clearSnack = viewModel::clearSnack,
        save = {
            finish(currentNextRoles.invoke() ?: emptyList())
        },
        setNewRoleTitle = viewModel::addCurrentNextRoleList,
        setNewRoleTileFromText = viewModel::addCurrentNextRoleList,
        retrieveSuggestions = viewModel::setFilter,
        onRemove = viewModel::removeNextRole,
    )
}

/**
 * Stateless page that takes only plain values and callbacks, so it can be rendered without a view
 * model. maxRoles defaults to 20 and is passed on unchanged to the content.
 */
@Composable
fun NextRoleManagerPage(
    currentNextRoleList: Async<List<WorkNextRole>>,
    suggestedNextRoleTitles: List<NextRoleTitleSuggestion>,
    message: SnackBarMessage? = null,
    hideSuggestions: Boolean,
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
        isNew = false,
        header = stringResource(R.string.add_next_roles_title),
        onBackPress = onBackPress,
        message = message,
        clearSnack = clearSnack,
        save = save,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding), contentAlignment = Alignment.TopStart) {
            // The content is drawn even while the list is loading, using an empty list until a
            // value is present.
            NextRoleManagerContent(
                currentWorkNextRoles = currentNextRoleList() ?: emptyList(),
                suggestedNextRoleTitles = suggestedNextRoleTitles,
                hideSuggestions = hideSuggestions,
                setNewRoleTitle = setNewRoleTitle,
                setNewRoleTileFromText = setNewRoleTileFromText,
                retrieveSuggestions = retrieveSuggestions,
                onRemove = onRemove,
                maxRoles = maxRoles,
            )

            // The overlay is declared after the content inside the same Box, so it is drawn on top
            // of the content instead of replacing it.
            if (currentNextRoleList is Async.Loading) {
                WizardPageLoadingScreen(modifier = Modifier.testTag("Loading Screen"))
            }
        }
    }
}

@Composable
fun NextRoleManagerContent(
    modifier: Modifier = Modifier,
    currentWorkNextRoles: List<WorkNextRole>,
    suggestedNextRoleTitles: List<NextRoleTitleSuggestion>,
    hideSuggestions: Boolean,
    setNewRoleTitle: (NextRoleTitleSuggestion) -> Unit,
    setNewRoleTileFromText: (String) -> Unit,
    retrieveSuggestions: (String) -> Unit,
    onRemove: (WorkNextRole) -> Unit,
    maxRoles: Int = 20,
) {
    // With the default maxRoles of 20, a list of 19 roles gives true, so input stays enabled. A
    // list of 20 gives false, which disables the autocomplete and shows the warning below.
    val isBelowMaxRoles = currentWorkNextRoles.size < maxRoles

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold(
            text = stringResource(R.string.add_next_roles_title))
        Spacer(Modifier.padding(8.dp))
        // Suggestions are capped at 50. A suggestion with a null title is matched and shown as an
        // empty string.
        ComposeAutoComplete(
            modifier = Modifier.fillMaxWidth(),
            noResultsLabel = stringResource(R.string.no_match_found),
            hint = stringResource(R.string.next_role_example),
            suggestions = suggestedNextRoleTitles,
            maximumSuggestions = 50,
            isEnabled = isBelowMaxRoles,
            isSearchable = true,
            isVerifyNewTitles = true,
            onHide = hideSuggestions,
            onSelected = setNewRoleTitle,
            onTextChange = retrieveSuggestions,
            onTextFallback = setNewRoleTileFromText,
            mapToString = { it.title ?: "" },
        )
        Spacer(Modifier.padding(8.dp))

        // The warning uses the snackbar message's string resource as inline text, shown in the
        // validation-failure colour.
        if(!isBelowMaxRoles) {
            TGBodyBold(
                text = stringResource(SnackBarMessage.YOU_HAVE_REACHED_MAX_ROLE_TITLE.resourceId),
                color = TangramTheme.colors.TGvalidationFailActive,
            )
            Spacer(Modifier.padding(8.dp))
        }

        FlowRow(modifier = Modifier.fillMaxWidth()) {
            // Chips wrap across rows in list order. Closing a chip passes that exact role object
            // to onRemove, and a null title is shown as "N/A".
            currentWorkNextRoles.forEach { nextRole ->
                Box(modifier = Modifier.padding(end = 16.dp, bottom = 8.dp), contentAlignment = Alignment.TopStart) {
                    TGChip(
                        text = nextRole.title ?: "N/A",
                        style = TangramTheme.typography.body,
                        onClose = { onRemove(nextRole) },
                    )
                }
            }
        }
    }
}
