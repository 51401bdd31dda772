/*
 * Renders one work-history entry form as a stateless column. Every shown value comes in as a
 * parameter and every edit goes out through a callback, so the caller owns all state and must pass
 * updated values back before a change appears. Fields appear in a fixed order: job title, company,
 * country, a conditional region/district row, the current-workplace toggle, start and end dates,
 * then description. Validation errors arrive as one set, and each field shows its message only
 * while the matching enum value is in that set, so clearing an error means removing it from the
 * set.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.R.string
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.textfields.TGInputDefault

/**
 * Of location, only the String half is read here, as the region/district label; the WorkLocation
 * half is not used by this form.
 */
@Composable
fun WorkHistoryEntryForm(
    modifier: Modifier = Modifier,
    countrySuggestions: List<CountrySuggestion>?,
    selectedCountry: CountrySuggestion?,
    companySuggestions: List<CompanySuggestion>?,
    selectedCompany: CompanySuggestion?,
    isCurrentWorkPlace: Boolean,
    description: String,
    jobTitle: String,
    startMonth: Int?,
    startYear: Int?,
    endMonth: Int?,
    endYear: Int?,
    location: Pair<WorkLocation, String>?,
    setJobTitle: (String) -> Unit,
    filterCountrySuggestions: (String) -> Unit,
    selectCountry: (CountrySuggestion) -> Unit,
    filterCompanySuggestions: (String) -> Unit,
    selectCompany: (CompanySuggestion) -> Unit,
    setCompanyByString: (String) -> Unit,
    changeToCurrentWorkPlace: (Boolean) -> Unit,
    changeDescription: (String) -> Unit,
    launchRegionPicker: () -> Unit,
    launchStartDatePicker: (Int?, Int?) -> Unit,
    launchEndDatePicker: (Int?, Int?) -> Unit,
    validationErrors: Set<UpdateExperienceValidationError>,
) {
    Column(modifier) {
        TGHeader3(stringResource(string.recent_work_experience))

        Spacer(Modifier.height(8.dp))

        // Both caption and error text are always resolved; showErrorMessage alone decides whether
        // the error is visible.
        CaptionAndErrorRow(
            caption = stringResource(string.job_title),
            errorMessage = stringResource(string.please_provide_a_job_title),
            showErrorMessage =
                validationErrors.contains(UpdateExperienceValidationError.MISSING_JOB_TITLE),
        )

        Spacer(Modifier.height(4.dp))

        // ImeAction.Next sends focus onward from the job title, while the later inputs use Done.
        TGInputDefault(
            value = jobTitle,
            onValueChange = setJobTitle,
            placeholder = "job title",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )

        Spacer(Modifier.height(8.dp))

        CaptionAndErrorRow(
            caption = stringResource(string.company),
            errorMessage = stringResource(string.please_provide_a_company),
            showErrorMessage =
                validationErrors.contains(UpdateExperienceValidationError.MISSING_COMPANY),
        )

        Spacer(Modifier.height(4.dp))

        // A picked suggestion goes to selectCompany, and typed text that allowCustom permits goes
        // to setCompanyByString, so the caller must handle both paths to record a company.
        ComposeAutoCompleteInline(
            label = "company",
            allowCustom = true,
            noMatchesFoundString = stringResource(string.no_match_found),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            suggestions = companySuggestions,
            selected = selectedCompany,
            onSelectedChanged = selectCompany,
            filterSuggestions = filterCompanySuggestions,
            onCustomStringUsed = setCompanyByString,
        )

        Spacer(Modifier.height(8.dp))

        CaptionAndErrorRow(
            caption = stringResource(string.country),
            errorMessage = stringResource(string.please_provide_a_country),
            showErrorMessage =
                validationErrors.contains(UpdateExperienceValidationError.MISSING_COUNTRY),
        )

        Spacer(Modifier.height(4.dp))

        // The country row takes no error flag; a missing country is reported only by the caption
        // row above it.
        ExperienceCountryRow(
            countrySuggestions = countrySuggestions,
            selectedCountry = selectedCountry,
            filterCountrySuggestions = filterCountrySuggestions,
            selectCountry = selectCountry,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )

        Spacer(Modifier.height(8.dp))

        // Region and district are only asked for country id 554 (New Zealand)
        if (selectedCountry != null && selectedCountry.countryId == 554) {
            // With location null the label is an empty string. launchRegionPicker returns nothing,
            // so the picked region shows only once the caller supplies a new location.
            ExperienceRegionDistrictRow(
                showError = validationErrors
                    .contains(UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT),
                locationName = location?.second.orEmpty(),
                launchRegionPicker = launchRegionPicker,
            )
        }

        Spacer(Modifier.height(8.dp))

        CurrentlyWorkHereRow(
            isCurrentWorkPlace = isCurrentWorkPlace,
            changeToCurrentWorkPlace = changeToCurrentWorkPlace,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The start date is always shown and gets the whole error set, so it picks its own errors.
        // The picker receives the current month and year, either of which may be null.
        ExperienceStartDate(
            startMonth = startMonth,
            startYear = startYear,
            validationErrors = validationErrors,
            launchStartDatePicker = launchStartDatePicker,
        )

        // When isCurrentWorkPlace is true the end date row is not composed, but endMonth and
        // endYear are left as given; nothing here clears them.
        if (!isCurrentWorkPlace) {
            ExperienceEndDate(
                endMonth = endMonth,
                endYear = endYear,
                validationErrors = validationErrors,
                launchEndDatePicker = launchEndDatePicker,
            )
        }

        Spacer(Modifier.height(8.dp))

        // The description row takes only a flag for MISSING_DESCRIPTION, not the whole set.
        ExperienceDescriptionRow(
            showError =
                validationErrors.contains(UpdateExperienceValidationError.MISSING_DESCRIPTION),
            description = description,
            changeDescription = changeDescription,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
}
