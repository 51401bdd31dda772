/*
 * Holds one information link: a required id plus optional display text and link URI.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI

@Instrumented
data class KoruSDUIInformationLinkComponentFragment(
    val id: String,
    val text: String?,
    val linkUrl: URI?,
) : Fragment.Data
