/*
 * Pairs each snackbar message with the Android string resource id that holds its text, exposed as
 * resourceId. Most ids come from this module's R class. The file-viewing, file-deletion,
 * skill-deletion and CV-upload errors take theirs from the document module's R class.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard

import nz.co.fenrevel.jobs.profile.legacy.R

/**
 * UNABLE_TO_UPDATE_CV and UNABLE_TO_ADD_FILE point to the same upload-error string, so they show
 * identical text.
 */
enum class SnackBarMessage(val resourceId: Int) {
    LOCATION_ALREADY_EXISTS(R.string.location_already_selected),
    THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_EXPERIENCE(R.string.there_was_a_problem_updating_your_experience),
    THERE_WAS_A_PROBLEM_UPDATING_YOUR_WORK_PREFERENCE(R.string.there_was_a_problem_updating_your_preference),
    THERE_WAS_A_PROBLEM_UPDATING_YOUR_PERSONAL_DETAILS(R.string.there_was_a_problem_updating_your_details),
    THERE_WAS_A_PROBLEM_ACTIVATING_YOUR_PROFILE(R.string.there_was_a_problem_activating_your_profile),
    UNABLE_TO_VIEW_FILE(nz.co.fenrevel.jobs.document.R.string.error_no_view_app),
    UNABLE_TO_DELETE_FILE(nz.co.fenrevel.jobs.document.R.string.error_delete_file),
    UNABLE_TO_DELETE_SKILL(nz.co.fenrevel.jobs.document.R.string.error_delete_skill),
    UNABLE_TO_UPDATE_CV(nz.co.fenrevel.jobs.document.R.string.error_upload_cv),
    ADDED_FILE(R.string.document_manager_document_uploaded),
    UNABLE_TO_ADD_FILE(nz.co.fenrevel.jobs.document.R.string.error_upload_cv),
    UNABLE_TO_GET_PROFILE(R.string.error_profile_fetch),
    FAILED_TO_UPDATE_VISIBILITY(R.string.profile_visibility_setting_update_failed),
    YOU_HAVE_ALREADY_ADDED_THIS_TITLE(R.string.you_already_have_added_this_title),
    YOU_HAVE_REACHED_MAX_ROLE_TITLE(R.string.you_have_reached_max_role_title),
    YOU_HAVE_REACHED_MAX_SKILLS(R.string.add_skills_reached_max_skills)
}
