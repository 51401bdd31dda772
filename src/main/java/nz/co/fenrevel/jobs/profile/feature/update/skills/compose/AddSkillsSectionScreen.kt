/*
 * Builds the skills page of a wizard: a search field fed by suggestions from the view model, a
 * wrapping row of removable chips for the skills already on the profile, and a snackbar for
 * one-off messages. AddSkillsSectionScreen reads four fields of SkillState and passes them to
 * SkillsSection, together with view model method references. Typed text is trimmed before it
 * reaches the view model. Picking a suggestion adds it, and a chip's remove icon removes that
 * skill by id. When hideNavigation is true, the top and bottom bars are dropped and an info box is
 * shown instead.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.compose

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
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.ComposeAutoComplete
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.SkillState
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageBottomBar
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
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
    onBackPress: () -> Unit
) {
    // Each of these four lines observes one field of SkillState through the chassis extension, so
    // this composable reads only the slices it renders.
    val suggestedSkills: List<SkillSuggestion> by viewModel.collectAsStateWithLifecycle(SkillState::suggestedSkills)
    val profileSkills: List<JobSkill> by viewModel.collectAsStateWithLifecycle(SkillState::profileSkills)
    // The field is nullable in the state, and null is passed on as false, so both bars stay
    // visible until the state says otherwise.
    val hideNavigationState: Boolean? by viewModel.collectAsStateWithLifecycle(SkillState::hideNavigation)
    val snackBarMessage: SnackBarMessage? by viewModel.collectAsStateWithLifecycle(SkillState::snackBarMessage)

    // SkillsSection receives plain values and callbacks, and never touches the view model itself.
    SkillsSection(
        modifier = modifier,
        suggestedSkills = suggestedSkills,
        onSkillSelected = viewModel::addSkill,
        onFilterValueChange = viewModel::onSearchSkillTextChange,
        onRemoveSkill = viewModel::removeSkill,
        profileSkills = profileSkills,
        hideNavigation = hideNavigationState ?: false,
        message = snackBarMessage,
        onBackPress = onBackPress,
        clearSnackMessage = viewModel::clearSnackMessage
    )
}

/**
 * The content lambda's padding parameter is never applied. The Column sets its own fixed padding
 * instead, including 66dp at the bottom.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SkillsSection(
    modifier: Modifier = Modifier,
    suggestedSkills: List<SkillSuggestion>,
    onSkillSelected: (SkillSuggestion) -> Unit,
    onFilterValueChange: (String) -> Unit,
    onRemoveSkill: (id: Int) -> Unit,
    profileSkills: List<JobSkill>,
    hideNavigation: Boolean,
    message: SnackBarMessage? = null,
    onBackPress: () -> Unit,
    clearSnackMessage: () -> Unit
) {
    // Both objects are remembered, so the snackbar host and this coroutine scope last as long as
    // SkillsSection stays in the composition, across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = {
            if (!hideNavigation) {
                TGTopAppBar(
                    title = stringResource(R.string.wizard_skills_title),
                    navigationIcon = {
                        IconButton(
                            onClick = onBackPress
                        ) {

                        }
                    }
                )
            }
        },
        bottomBar = {
            if (!hideNavigation) {
                // Its navigation icon calls onBackPress, the same callback as the top bar's
                // button.
                WizardPageBottomBar(
                    onNavigationIconClick = onBackPress
                )
            }
        },
        snackbarHost = { TGSnackBarHost(hostState = snackbarHostState) },
        backgroundColor = TangramTheme.colors.TGSurface
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 66.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the caption, the search field and the chips together at the start of the outer
            // column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGCaption(
                    text = stringResource(R.string.wizard_skills_subtitle)
                )
                Spacer(modifier = Modifier.padding(bottom = 40.dp))

                // The string is read here because stringResource is composable and cannot be
                // called inside the semantics block.
                val descAutoCompleteTextField = stringResource(R.string.desc_search_skills_text_area)
                // The field is cleared after each selection, and suggestions appear only after
                // typing, not on focus. Filter text is trimmed, so "  java " reaches the view
                // model as "java". Raw value changes and the trailing icon are ignored.
                ComposeAutoComplete(
                    modifier = Modifier.semantics {
                        contentDescription = descAutoCompleteTextField
                    },
                    items = suggestedSkills,
                    placeHolderText = stringResource(id = R.string.no_match_found),
                    clearTextOnSelection = true,
                    showSuggestionsOnFocus = false,
                    onItemSelected = onSkillSelected,
                    onFilterValueChange = {
                        onFilterValueChange(it.trim())
                    },
                    onValueChange = {},
                    trailingIcon = { },
                    itemText = { it.name })
                Spacer(modifier = Modifier.padding(16.dp))
                // Chips wrap onto new lines in profileSkills order. Each chip's own top and end
                // padding spaces them apart.
                FlowRow {
                    profileSkills.forEach {
                        SkillsChip(skill = it, onRemoveSkill = onRemoveSkill)
                    }
                }
            }

            message?.let {
                val messageText = stringResource(message.resourceId)

                // Keyed on the message, so the effect restarts when a different message replaces
                // it. Showing the snackbar waits until it is dismissed. Clearing the message then
                // removes this branch, so the next message starts a fresh effect.
                LaunchedEffect(message) {
                    // The launch runs in the remembered scope rather than the effect's own scope.
                    // Cancelling the effect when the message is cleared or replaced therefore does
                    // not cancel a snackbar that is still showing.
                    scope.launch {
                        // Both possible results clear the message, so it is shown only once,
                        // however the snackbar ends.
                        when (snackbarHostState.showSnackbar(message = messageText)) {
                            SnackbarResult.Dismissed,
                            SnackbarResult.ActionPerformed -> clearSnackMessage.invoke()
                        }
                    }
                }
            }

            // The info box appears only in the mode that hides the bars.
            if (hideNavigation) {
                TGInfoBox(
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 56.dp
                    ),
                    infoText = stringResource(R.string.wizard_skills_info_box_text),
                    infoBoxType = InfoBoxTypes.TYPE_ACTION
                )
            }
        }
    }
}

/**
 * Draws one profile skill as a rounded chip, by default white text on the theme's primary color,
 * with a dimmed remove icon. The whole chip carries the description label followed by the skill
 * name.
 */
@Composable
fun SkillsChip(
    modifier: Modifier = Modifier,
    skill: JobSkill,
    textColor: Color = Color.White,
    backgroundColor: Color = TangramTheme.colors.TGPrimary,
    iconColor: Color = Color.White,
    onRemoveSkill: (id: Int) -> Unit
) {
    // For a skill named "Kotlin", this is the resource text, then a space, then "Kotlin". The
    // remove icon's description below is built the same way.
    val skillsDescriptionLabel =
        stringResource(R.string.desc_skills_chip) + " " + skill.name
    TGSurface(
        modifier = modifier
            .padding(top = 8.dp, end = 8.dp)
            .semantics { contentDescription = skillsDescriptionLabel },
        shape = RoundedCornerShape(TGChipProperties().cornerRadius),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TGBody(
                text = skill.name,
                modifier = Modifier.padding(start = 8.dp),
                color = textColor
            )
            // Because clickable comes before padding, the 8dp start padding is part of the tap
            // area. The 0.36 alpha dims only the icon.
            TGIcon(
                drawableRes = R.drawable.remove_button,
                contentDescription = stringResource(R.string.desc_remove_profile_skill_icon) + " " + skill.name,
                modifier = Modifier
                    .clickable {
                        // A chip whose skillId is null ignores taps. Otherwise the id goes through
                        // toInt before it reaches onRemoveSkill.
                        skill.skillId?.let { onRemoveSkill(it.toInt()) }
                    }
                    .padding(start = 8.dp)
                    .alpha(0.36f),
                tint = iconColor
            )
        }
    }
}
