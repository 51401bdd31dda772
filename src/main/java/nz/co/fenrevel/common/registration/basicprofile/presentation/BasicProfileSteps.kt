package nz.co.fenrevel.common.registration.basicprofile.presentation

/**
 * The basic profile's steps in order; [step] is the number the app bar shows, and each name is
 * the route of its screen.
 */
enum class BasicProfileSteps(val step: Int) {
    EMAIL(1),
    NAME(2),
    PASSWORD(3),
    VERIFY(4);

    /** The step before this one; the first step stays where it is. */
    fun backStep(): BasicProfileSteps = entries.getOrElse(ordinal - 1) { this }
}
