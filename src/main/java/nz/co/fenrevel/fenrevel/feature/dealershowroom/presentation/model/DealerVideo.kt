/*
 * Showroom item wrapping a single VideoMedia, which alone decides equals and hashCode.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

@Instrumented
internal data class DealerVideo(val video: VideoMedia) : DealerShowroomItem()
