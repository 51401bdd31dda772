/*
 * Models a photo slot as an add placeholder, an in-progress uri, or a ready photo with an id.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.state

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed interface Photo {

    @Instrumented
    object Add : Photo

    @Instrumented
    data class InProgress(val uri: String) : Photo

    @Instrumented
    data class Ready(val id: Long, val uri: String) : Photo
}
