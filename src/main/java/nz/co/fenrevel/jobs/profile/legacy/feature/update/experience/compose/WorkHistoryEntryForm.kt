/*
 * Renders a form for one work-history entry: job title, company, country, an optional region or
 * district, a current-job checkbox, start and end dates, and a description. Every shown value
 * arrives as a parameter and every edit leaves through a callback, so the caller holds all state
 * and must recompose with new values for changes to appear. Validation results come in as one set
 * of error flags that each row checks for itself. Which rows appear depends on the selected
 * country and the current-job flag.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.ComposeAutoCompleteInline
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.co.fenrevel.wrapper.model.CompanySuggestion
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.textfields.TGInputDefault

/**
 * Suggestion lists and selections may be null and go to the child inputs unchanged. An empty
 * validationErrors set shows no error captions. The launch callbacks take the starting month and
 * year, either of which may be null.
 */
@Composable
internal fun WorkHistoryEntryForm(
    modifier                  : Modifier = Modifier,
    countrySuggestions        : List<CountrySuggestion>?,
    selectedCountry           : CountrySuggestion?,
    companySuggestions        : List<CompanySuggestion>?,
    selectedCompany           : CompanySuggestion?,
    isCurrentWorkPlace        : Boolean,
    description               : String,
    jobTitle                  : String,
    startMonth                : Int?,
    startYear                 : Int?,
    endMonth                  : Int?,
    endYear                   : Int?,
    regionDistrict            : Pair<WorkLocation,String>?,
    setJobTitle               : (String) -> Unit,
    filterCountrySuggestions  : (String) -> Unit,
    selectCountry             : (CountrySuggestion) -> Unit,
    filterCompanySuggestions  : (String) -> Unit,
    selectCompany             : (CompanySuggestion) -> Unit,
    setCompanyByString        : (String) -> Unit,
    changeToCurrentWorkPlace  : (Boolean) -> Unit,
    changeDescription         : (String) -> Unit,
    launchRegionPicker        : () -> Unit,
    launchStartDatePicker     : (initMonth : Int?, initYear: Int?) -> Unit,
    launchEndDatePicker       : (initMonth : Int?, initYear: Int?) -> Unit,
    validationErrors          : Set<UpdateExperienceValidationError>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = stringResource(R.string.recent_work_experience))
        Spacer(Modifier.height(8.dp))
        // Each CaptionAndErrorRow shows its error text only when its matching flag is in
        // validationErrors. For example, a set holding only MISSING_COMPANY marks the company
        // caption and leaves this job title caption plain.
        CaptionAndErrorRow(
            text = stringResource(R.string.job_title),
            errorText = stringResource(R.string.please_provide_a_job_title),
            hasError = validationErrors.contains(UpdateExperienceValidationError.MISSING_JOB_TITLE),
        )
        Spacer(Modifier.height(4.dp))
        // This field asks the keyboard for a Next action, while the company, country and
        // description inputs ask for Done.
        TGInputDefault(
            value                  = jobTitle,
            onValueChange          = setJobTitle,
            contentDescription     = "job title",
            keyboardOptions        = KeyboardOptions(
                imeAction = ImeAction.Next
            )
        )
        Spacer(Modifier.height(8.dp))
        CaptionAndErrorRow(
            text = stringResource(R.string.company),
            errorText = stringResource(R.string.please_provide_a_company),
            hasError = validationErrors.contains(UpdateExperienceValidationError.MISSING_COMPANY),
        )
        Spacer(Modifier.height(4.dp))
        // A chosen suggestion reaches selectCompany only when it is non-null, and a null choice is
        // dropped. With allowUseFreeText on, setCompanyByString is passed as the route for setting
        // the company from plain text rather than from a suggestion.
        ComposeAutoCompleteInline(
            onValueChange         = { it?.let(selectCompany) },
            onFilterChange        = filterCompanySuggestions,
            defaultNotFoundText   = stringResource(R.string.no_match_found),
            testTag               = "company",
            setFreeText           = setCompanyByString,
            allowUseFreeText      = true,
            selectedOption        = selectedCompany,
            options               = companySuggestions,
            keyboardOptions       = KeyboardOptions(imeAction = ImeAction.Done)
        )
        Spacer(Modifier.height(8.dp))
        CaptionAndErrorRow(
            text = stringResource(R.string.country),
            errorText = stringResource(R.string.please_provide_a_country),
            hasError = validationErrors.contains(UpdateExperienceValidationError.MISSING_COUNTRY),
        )
        Spacer(Modifier.height(4.dp))
        ExperienceCountryRow(
            suggestions             = countrySuggestions,
            selectedSuggestion      = selectedCountry,
            filterCountrySuggestions = filterCountrySuggestions,
            selectCountry           = selectCountry,
            keyboardOptions         = KeyboardOptions(imeAction = ImeAction.Done)
        )
        Spacer(Modifier.height(8.dp))
        // 554 is New Zealand's numeric country code
        if(selectedCountry?.countryId == 554) {
            // A missing pair becomes an empty display string. Only the String half of the pair is
            // shown here, and the WorkLocation half is not read.
            val selectedRegionDistrict = regionDistrict?.second ?:""
            ExperienceRegionDistrictRow(
                showError = validationErrors.contains(UpdateExperienceValidationError.MISSING_REGION_OR_DISTRICT),
                displayRegionText = selectedRegionDistrict,
                launchRegionPicker = launchRegionPicker,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        CurrentlyWorkHereRow(
            checked                 = isCurrentWorkPlace,
            onChange                = changeToCurrentWorkPlace
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Both date rows get the whole error set rather than a single flag, and they get their
        // current month and year along with the picker launcher.
        ExperienceStartDate(
            month                   = startMonth,
            year                    = startYear,
            validationErrors        = validationErrors,
            launchStartDatePicker   = launchStartDatePicker
        )
        // When the entry is marked as the current workplace, the end date row is left out
        // entirely, so endMonth and endYear are neither shown nor editable. Unchecking shows it
        // again with whatever values the caller still holds.
        if (!isCurrentWorkPlace) {
            ExperienceEndDate(
                month               = endMonth,
                year                = endYear,
                validationErrors    = validationErrors,
                launchEndDatePicker = launchEndDatePicker
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The description row's error state depends only on the MISSING_DESCRIPTION flag.
        ExperienceDescriptionRow(
            hasError                = validationErrors.contains(UpdateExperienceValidationError.MISSING_DESCRIPTION),
            description             = description,
            changeDescription       = changeDescription,
            keyboardOptions         = KeyboardOptions(imeAction = ImeAction.Done)
        )
    }
}
