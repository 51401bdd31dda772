/*
 * Keeps two shared lambdas for the email enquiry bottom sheet, emptyContent and emptyFooter, each
 * built once through composableLambdaInstance under a fixed key. When the composer lets them run,
 * they emit no UI and only open and close a trace section while tracing is active. Otherwise they
 * skip to the end of their group.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object `ComposableSingletons$EmailEnquiryBottomSheetKt` {
  /**
   * Content slot with nothing to draw; keeping it as one stored value means every use hands the
   * composer the same instance.
   */
  internal val emptyContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1764538915,
          false,
      ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1764538915, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$EmailEnquiryBottomSheetKt.lambda\$-1764538915.<anonymous> (EmailEnquiryBottomSheet.kt:138)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping keeps whatever this group last produced.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Footer slot with the same empty body as emptyContent, differing only in its key and trace
   * label.
   */
  internal val emptyFooter: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -797898548,
          false,
      ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-797898548, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$EmailEnquiryBottomSheetKt.lambda\$-797898548.<anonymous> (EmailEnquiryBottomSheet.kt:137)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
