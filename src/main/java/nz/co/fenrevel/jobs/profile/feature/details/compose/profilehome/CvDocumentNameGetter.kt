/*
 * Returns the cvDocumentName value of a JobProfileHomeState, typed only as Any?.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal object CvDocumentNameGetter : Function1<JobProfileHomeState, Any?> {
    override fun invoke(state: JobProfileHomeState): Any? {
        return state.cvDocumentName
    }
}
