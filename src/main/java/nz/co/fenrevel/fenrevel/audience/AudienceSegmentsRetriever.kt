package nz.co.fenrevel.fenrevel.audience

import android.content.Context

/**
 * Nothing is returned. Results are reported through the implementation's own side effects.
 */
interface AudienceSegmentsRetriever {
    /**
     * Retrieves segmentation data from audience analytics services
     */
    fun retrieveSegments(context: Context)
}
