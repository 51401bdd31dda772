package nz.co.fenrevel.alpha.signup

import androidx.annotation.StringRes
import nz.co.fenrevel.alpha.R

/**
 * One numbered step of the testing sign-up screen: its title, subtitle and optional help text,
 * and the link a tap on the step opens, if any.
 */
sealed class Instruction(
    @StringRes val displayText: Int,
    @StringRes val subtitleText: Int,
    @StringRes val helpText: Int? = null,
    val url: String? = null
)

/** The testers' group is joined at the address the sign-up config carries, not a fixed one. */
object JoinGoogleGroup : Instruction(
    R.string.join_google_group_title,
    R.string.join_google_group_subtitle,
    R.string.join_google_group_help
)

object OptInToTesting : Instruction(
    R.string.opt_in_to_testing,
    R.string.opt_in_to_testing_subtitle,
    R.string.opt_in_to_testing_help,
    "https://play.google.com/apps/testing/nz.co.fenrevel.fenrevel"
)

object CheckPlayStoreForUpdate : Instruction(
    R.string.get_update,
    R.string.get_update_subtitle,
    R.string.get_update_help,
    "market://details?id=nz.co.fenrevel.fenrevel"
)

/** Leaving the testing track is done on the same testing page as joining it. */
object OptOutOfTesting : Instruction(
    R.string.opt_out_of_testing,
    R.string.opt_out_of_testing_subtitle,
    url = "https://play.google.com/apps/testing/nz.co.fenrevel.fenrevel"
)

/** A tester goes back to the store build by uninstalling the testing one. */
object UninstallApp : Instruction(
    R.string.uninstall_title,
    R.string.uninstall_subtitle,
    url = "market://details?id=nz.co.fenrevel.fenrevel"
)
