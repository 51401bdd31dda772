/*
 * Turns saved-search data and email frequency settings into display text taken from Android string
 * resources. getSearchSummary joins the location, the salary text and the job type label with
 * bullet separators, and gets the job type from getJobTypeToShow.
 */
package nz.co.fenrevel.jobs.feature.home.util

import android.content.Context

import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.EmailFrequency

fun EmailFrequency.getDisplayEmailFrequency(context: Context): String {
    return when (this) {
        EmailFrequency.DAILY -> {
            context.getString(R.string.favourite_option_daily_info)
        }
        EmailFrequency.EVERY_3_DAYS -> {
            context.getString(R.string.favourite_option_every_3_days_info)
        }
        EmailFrequency.WEEKLY -> {
            context.getString(R.string.favourite_option_weekly_info)
        }
        else -> {
            context.getString(R.string.favourite_option_never_info)
        }
    }
}

fun Search.getJobTypeToShow(context: Context): String {
    // Only the codes "CT", "FT" and "PT" get their own label; any other code, including an empty
    // one, shows the default text.
    return when (jobType) {
        "CT" -> context.getString(R.string.attribute_value_tmp)
        "FT" -> context.getString(R.string.attribute_value_ft)
        "PT" -> context.getString(R.string.attribute_value_pt)
        else -> context.getString(R.string.defaultJobTypeOnSearchesCard)
    }
}

fun Search.getSearchSummary(context: Context): String {
    return locationToDisplay + " • " + salaryDisplayString + " • " + getJobTypeToShow(context)
}

fun Search.getKeywordOrDefault(context: Context): String {
    // An empty keyword shows the default text; otherwise the keyword is placed into a formatting
    // resource.
    return when (keyword.isNotEmpty()) {
        true -> context.getString(R.string.keywordWithDecoration, keyword)
        false -> context.getString(R.string.defaultKeywordOnSearchesCard)
    }
}
