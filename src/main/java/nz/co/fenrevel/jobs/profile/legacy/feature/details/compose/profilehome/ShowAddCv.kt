package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

/**
 * Forwards a request to show the add-CV flow to the activity.
 */
internal class ShowAddCv(
    private val receiver: JobsProfileHomeActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.showAddCv()
    }
}
