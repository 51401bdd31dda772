package nz.co.fenrevel.common.alertables

/**
 * What to do before an [Alertable] is shown.
 */
sealed class Action {

    /** Nothing; just show it. */
    object None : Action()

    /** The member's credentials were refused, so they are no longer valid. */
    object ClearCredentials : Action()
}
