/*
 * Event carrying a products URL and an optional nickname; nickName may be null, so receivers must
 * handle that case.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OpenMyProducts(val myProductsUrl: String, val nickName: String?) :
    MyFenreVelViewEvent()
