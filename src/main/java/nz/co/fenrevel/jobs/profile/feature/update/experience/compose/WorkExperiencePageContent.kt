/*
 * Renders one page of the work experience form and reacts to the submission's progress. The page
 * is an object that can be passed wherever a composable taking padding is expected. All state and
 * callbacks arrive as constructor values and go straight to UpdateExperienceContent. Over that
 * form the page draws a loading screen while the submission is pending. It calls finish after a
 * successful submission and shows a snackbar whenever a message is present.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.ExperienceUpdateType
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.jobs.profile.feature.wizard.SnackBarMessage
import nz.co.fenrevel.jobs.profile.feature.wizard.compose.WizardPageLoadingScreen
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobProfileAttributes
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation

/**
 * Its values are fixed for the life of one instance, so showing changed state takes a new instance
 * built from the current values.
 */
private class WorkExperiencePageContent(
    private val experienceSubmissionState: Async<ExperienceUpdateType>,
    private val finish: (WorkExperience, Int, ExperienceUpdateType, JobProfileAttributes?) -> Unit,
    private val workExperience: WorkExperience,
    private val attributes:JobProfileAttributes?,
    private val modifier: Modifier,
    private val snackBarMessage:SnackBarMessage?,
    private val hideNavigation:Boolean,
    private val illFillThisOutLater:Boolean,
    private val selectedLocation: Pair<WorkLocation, String>?,
    private val countrySuggestions:List<CountrySuggestion>,
    private val selectedCountry:CountrySuggestion?,
    private val filterSuggestions: (query: String) -> Unit,
    private val selectCountry:(CountrySuggestion) -> Unit,
    private val companySuggestions:List<CompanySuggestion>,
    private val selectedCompany: CompanySuggestion?,
    private val filterCompanySuggestions:(query:String) -> Unit,
    private val selectCompany: (CompanySuggestion) -> Unit,
    private val setJobTitle: (String) -> Unit,
    private val setCompanyByString: (String) -> Unit,
    private val setDescription: (String) -> Unit,
    private val setIsCurrent: (Boolean) -> Unit,
    private val setIsNewToTheWorkForce: (Boolean) -> Unit,
    private val setIllFillThisOutLater: (Boolean) -> Unit,
    private val launchRegionPicker: () -> Unit,
    private val launchStartDatePicker: (month: Int, year: Int) -> Unit,
    private val launchEndDatePicker: (month: Int, year: Int) -> Unit,
    private val validationErrors: Set<UpdateExperienceValidationError>,
    private val showNewToTheWorkForce:Boolean,
    private val scope:CoroutineScope,
    private val clearSnack:() -> Unit,
    private val snackBarHostState:SnackbarHostState
) : @Composable (PaddingValues) -> Unit {

    // The padding handed in by the enclosing layout is applied to the Box, so both the form and
    // the loading overlay sit inside it.
    @Composable
    override fun invoke(it: PaddingValues) {
        // Hand the submitted result back once the submission has succeeded
        if (experienceSubmissionState is Async.Success) {
            // Keyed on the submission state, so finish runs once for each successful submission.
            val result = experienceSubmissionState()
            // The result is read during composition, so the effect passes finish the value from
            // this Success.
            LaunchedEffect(key1 = experienceSubmissionState) {
                // The id is passed separately, taken from the same workExperience that is handed
                // over.
                finish(workExperience,workExperience.workExperienceId,result,attributes)
            }
        }
        // Box draws its children in order, so the loading screen added after the form is drawn on
        // top of it.
        Box(modifier = modifier.padding(it)) {
            // Company suggestions go in through the suggestions and filterSuggestions1 parameters.
            // isNewToWorkForce is null when attributes is null.
            UpdateExperienceContent(
                hideNavigation = hideNavigation,
                workExperience = workExperience,
                isNewToWorkForce = attributes?.isNewToWorkforce,
                fillThisOutLater = illFillThisOutLater,
                selectedPickedLocation = selectedLocation,
                countrySuggestions = countrySuggestions,
                selectedCountry = selectedCountry,
                filterSuggestions = filterSuggestions,
                selectCountry = selectCountry,
                suggestions = companySuggestions,
                selectedSuggestion = selectedCompany,
                filterSuggestions1 = filterCompanySuggestions,
                selectCompany = selectCompany,
                setJobTitle = setJobTitle,
                setCompanyByString = setCompanyByString,
                setDescription = setDescription,
                setIsCurrent = setIsCurrent,
                setIsNewToTheWorkForce = setIsNewToTheWorkForce,
                setFillThisOutLater = setIllFillThisOutLater,
                launchRegionPicker = launchRegionPicker,
                launchStartDatePicker = launchStartDatePicker,
                launchEndDatePicker = launchEndDatePicker,
                validationErrors = validationErrors,
                showNewToTheWorkForce = showNewToTheWorkForce
            )
            // The form stays composed under the overlay, so what was entered is still there when
            // loading ends.
            if(experienceSubmissionState is Async.Loading<*>){
                WizardPageLoadingScreen(modifier)
            }
        }
        val snack = snackBarMessage
        if(snack !=null){
            // stringResource is a composable call, so the text is resolved here and not inside the
            // effect's coroutine.
            val message = stringResource(id = snack.resourceId)
            // Keyed on the snack, so a different message arriving restarts the effect and is shown.
            LaunchedEffect(key1 = snack){
                // When snackBarMessage goes back to null, this branch leaves composition and the
                // running effect is cancelled.
                showWorkExperienceSnackBar(
                    scope = scope,
                    snackBarHostState = snackBarHostState,
                    text = message,
                    onDismiss = clearSnack
                )
            }

        }


    }
}
