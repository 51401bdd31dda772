package nz.co.fenrevel.common.registration.basicprofile.presentation

import nz.co.fenrevel.chassis.ChassisState

/** One-off effects the basic profile screen acts on. */
sealed class BasicProfileSideEffect

/** The member already has an account and wants to log in instead. */
object LoginRequested : BasicProfileSideEffect()

object DismissBasicProfile : BasicProfileSideEffect()

object PrivacyPolicyOpened : BasicProfileSideEffect()

object TermsOpened : BasicProfileSideEffect()

data class CreateBasicProfileState(
    val step: BasicProfileSteps? = BasicProfileSteps.EMAIL,
    val sideEffect: BasicProfileSideEffect? = null,
    val emailState: EmailState = EmailState(),
    val firstName: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val isLoading: Boolean = false,
    val registrationFailed: Boolean = false,
    val confirmError: String = ""
) : ChassisState

data class EmailState(
    val isLoading: Boolean = false,
    val emailAddress: String? = null,
    val isAvailable: Boolean = true
)
