/*
 * Renders the skills step of a profile wizard: a search field with suggested skills, chips for the
 * skills already on the profile, and snackbar feedback. AddSkillsSectionScreen reads four slices
 * of SkillState from the view model. It passes them, with view-model callbacks, to the stateless
 * SkillsSection, which builds the Scaffold and draws one SkillsChip per profile skill. User
 * actions go back as calls: typing sends trimmed filter text, picking a suggestion adds it, and
 * tapping a chip's remove icon sends the skill's id as an Int. A shown message is cleared through
 * clearSnackMessage once its snackbar is dismissed or its action is taken.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.compose

import android.annotation.SuppressLint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose.ComposeAutoComplete
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.SkillState
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AddSkillsSectionScreen(
    modifier: Modifier = Modifier,
    viewModel: AddSkillsViewModel,
    onBackPress: () -> Unit,
) {
    // Each value is read through a selector on SkillState, so this screen only sees the four
    // fields it needs.
    val suggestedSkills by viewModel.collectAsStateWithLifecycle(SkillState::suggestedSkills)
    val profileSkills by viewModel.collectAsStateWithLifecycle(SkillState::profileSkills)
    // hideNavigation arrives nullable, and null is passed on as false below, so the bars show
    // until the state explicitly hides them.
    val hideNavigation by viewModel.collectAsStateWithLifecycle(SkillState::hideNavigation)
    val snackBarMessage by viewModel.collectAsStateWithLifecycle(SkillState::snackBarMessage)

    // remember(viewModel) keeps the same function-reference instances across recompositions for as
    // long as the view model is unchanged, so SkillsSection is not handed new lambdas on every
    // state update.
    SkillsSection(
        modifier = modifier,
        suggestedSkills = suggestedSkills,
        onSkillSelected = remember(viewModel) { viewModel::addSkill },
        onFilterValueChange = remember(viewModel) { viewModel::onSearchSkillTextChange },
        onRemoveSkill = remember(viewModel) { viewModel::removeSkill },
        profileSkills = profileSkills,
        hideNavigation = hideNavigation ?: false,
        snackBarMessage = snackBarMessage,
        onBackPress = onBackPress,
        clearSnackMessage = remember(viewModel) { viewModel::clearSnackMessage }
    )
}

/**
 * When hideNavigation is true the top and bottom bars are left out and an info box is shown
 * instead, so the same layout can run with or without the wizard chrome.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SkillsSection(
    modifier: Modifier = Modifier,
    suggestedSkills: List<SkillSuggestion>,
    onSkillSelected: (SkillSuggestion) -> Unit,
    onFilterValueChange: (String) -> Unit,
    onRemoveSkill: (Int) -> Unit,
    profileSkills: List<JobSkill>,
    hideNavigation: Boolean,
    snackBarMessage: SnackBarMessage? = null,
    onBackPress: () -> Unit,
    clearSnackMessage: () -> Unit
) {
    // Remembered so the host and any snackbar it is showing survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                TGTopAppBar(
                    title = stringResource(id = R.string.wizard_skills_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress,
                            content = { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                        )
                    }
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                // Save calls the same onBackPress as the back arrow and passes no data. Additions
                // and removals have already gone out through their callbacks as they happened.
                WizardPageBottomBar(save = onBackPress)
            }
        },
        snackbarHost = {
            TGSnackBarHost(
                snackbarHostState = snackBarHostState,
                snackbar = { snackData ->
                    Snackbar(snackbarData = snackData)
                }
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface
    ) {
        // The bottom padding of 66dp leaves room under the content for the bottom bar, which the
        // ignored Scaffold padding would otherwise supply. The caller's modifier is applied on the
        // Scaffold only.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 66.dp
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Groups the search field and the chips so they stay together at the top of the outer
            // column, ahead of the info box.
            Column {
                TGCaption(text = stringResource(id = R.string.wizard_skills_subtitle))
                // Padding on an empty Spacer only sets its size; this one leaves a 40dp gap below
                // the caption.
                Spacer(modifier = Modifier.padding(bottom = 40.dp))
                // Resolved here because stringResource is composable and cannot be called inside
                // the semantics block.
                val searchDescription = stringResource(id = R.string.desc_search_skills_text_area)
                // Typed text that matches no suggestion is never added, because setFreeText gets a
                // no-op, and a skill is only added through onSkillSelected. Filter text is trimmed
                // before it reaches the view model, for example "  welding " becomes "welding".
                // The trimming wrapper is rebuilt only when onFilterValueChange changes. Each
                // suggestion is shown by its name.
                ComposeAutoComplete(
                    modifier = Modifier.semantics {
                        contentDescription = searchDescription
                    },
                    options = suggestedSkills,
                    defaultNotFoundText = stringResource(id = R.string.no_match_found),
                    clearOnSelect = true,
                    onValueChange = onSkillSelected,
                    onFilterChange = remember(onFilterValueChange) {
                        { value: String -> onFilterValueChange(value.trim()) }
                    },
                    setFreeText = remember { { _: String -> } },
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    },
                    getDisplay = remember {
                        { suggestion: SkillSuggestion ->
                            suggestion.name
                        }
                    }
                )

                // padding(16.dp) applies to every side of an empty Spacer, so this gap is 32dp
                // tall, not 16dp.
                Spacer(modifier = Modifier.padding(16.dp))

                // Chips wrap onto new lines as the width fills, in the order of profileSkills.
                // They carry no key, so they are matched by position when the list changes.
                FlowRow {
                    profileSkills.forEach { skill ->
                        SkillsChip(
                            skill = skill,
                            onRemoveSkill = onRemoveSkill
                        )
                    }
                }
            }

            // The whole block leaves composition once the message is cleared to null, which also
            // cancels its effect.
            if (snackBarMessage != null) {
                val snackBarText = stringResource(id = snackBarMessage.resourceId)
                // Keyed on the message, so a new message arriving while one is still set restarts
                // the effect, which dismisses the old snackbar and shows the new one. The text is
                // resolved outside the effect because stringResource cannot be called from a
                // coroutine.
                LaunchedEffect(key1 = snackBarMessage) {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // taken. Both results clear the message, so the state returns to null. If a
                    // newer message restarts the effect first, the suspended call is cancelled and
                    // clearSnackMessage is not called for the replaced message.
                    when (snackBarHostState.showSnackbar(
                        message = snackBarText
                    )) {
                        SnackbarResult.Dismissed, SnackbarResult.ActionPerformed ->
                            clearSnackMessage()
                    }
                }
            }

            // Shown only when the navigation bars are hidden. The 56dp bottom padding adds to the
            // column's own 66dp.
            if (hideNavigation) {
                TGInfoBox(
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 56.dp
                    ),
                    type = InfoBoxTypes.TYPE_ACTION,
                    text = stringResource(id = R.string.wizard_skills_info_box_text)
                )
            }
        }
    }
}

/**
 * Draws one profile skill as a rounded pill with its name and a remove icon. The colours default
 * to white text and icon on the theme's primary colour, and the corner radius comes from
 * TGChipProperties.
 */
@Composable
fun SkillsChip(
    modifier: Modifier = Modifier,
    skill: JobSkill,
    textColor: Color = Color.White,
    backgroundColor: Color = TangramTheme.colors.TGPrimary,
    iconColor: Color = Color.White,
    onRemoveSkill: (Int) -> Unit
) {
    // The spoken label is the chip description string, a space, and the skill name, giving for
    // example "<chip description> Welding".
    val chipDescription = stringResource(R.string.desc_skills_chip) +
            " ${skill.name}"
    TGSurface(
        modifier = modifier.padding(top = 8.dp, end = 8.dp)
            .semantics {
                contentDescription = chipDescription
            },
        color = backgroundColor,
        shape = RoundedCornerShape(TGChipProperties().CornerRadius)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(
                text = skill.name,
                modifier = Modifier.padding(start = 8.dp),
                color = textColor
            )
            // clickable comes before padding, so the 8dp start gap is part of the tap area.
            // alpha(0.36f) draws the icon at 36% opacity. Its spoken label is built the same way
            // as the chip's, from the remove-icon string.
            TGIcon(
                id = R.drawable.remove_button,
                contentDescription = stringResource(R.string.desc_remove_profile_skill_icon) +
                        " ${skill.name}",
                modifier = Modifier
                    .clickable {
                        // A skill with a null skillId cannot be removed from here: the tap does
                        // nothing. Otherwise the id is converted with toInt() to the Int the
                        // callback takes.
                        skill.skillId?.let {
                            onRemoveSkill(it.toInt())
                        }
                    }
                    .padding(start = 8.dp)
                    .alpha(0.36f),
                tint = iconColor
            )
        }
    }
}
