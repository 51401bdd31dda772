/*
 * Keeps composable lambdas as single shared instances for the call bottom sheet: two slots that
 * draw nothing, emptyFooter and emptyContent, and a preview that draws CallBottomSheet inside
 * TGSurface. Each lambda is built once through composableLambdaInstance with a fixed key, and that
 * same key is passed to its traceEventStart call so trace sections match the lambda. Every body
 * has the same shape: ask the composer whether to run, wrap the work in trace calls while tracing
 * is active, and otherwise skip to the end of its group.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactBottomSheetListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.CallBottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.DealerUiModel
import nz.norbenex.compose.TGSurface

@Instrumented
internal object `ComposableSingletons$CallBottomSheetKt` {
  /**
   * Footer slot that emits no UI; because it is one stored value, every use hands the composer the
   * same lambda instance.
   */
  internal val emptyFooter: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1248309589,
          false,
      ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          // Reached only when shouldExecute allows it, given whether the low two bits of i differ
          // from 2 (false for i = 2, true for i = 0 or 3) and bit 0 of i.
          if (isTraceInProgress()) {
            traceEventStart(-1248309589, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$CallBottomSheetKt.lambda\$-1248309589.<anonymous> (CallBottomSheet.kt:85)")
          }
          // Nothing is emitted between start and end, so the slot stays blank; the end call has
          // the same guard, so it pairs with the start.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When the composer declines to run the body, the rest of this group is skipped and its
          // earlier output is kept.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Preview entry that places the sample sheet content inside a TGSurface.
   */
  private val callBottomSheetPreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1297148950,
          false,
      ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1297148950, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$CallBottomSheetKt.lambda\$-1297148950.<anonymous> (CallBottomSheet.kt:268)")
          }
          // callBottomSheetPreviewContent is declared below this property, but it is only read
          // when this lambda runs, after the object has finished initialising, so the declaration
          // order does not matter here.
          TGSurface(modifier = null, shape = null, color = 0L, contentColor = 0L, border = null,
              elevation = 0f, content = `ComposableSingletons$CallBottomSheetKt`.callBottomSheetPreviewContent,
              composer = composer, changed = 1572864, changed1 = 63)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  // Sheet content filled with sample dealership contacts
  private val callBottomSheetPreviewContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1473934431, false) { composer: Composer, i: Int
        ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1473934431, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$CallBottomSheetKt.lambda\$-1473934431.<anonymous> (CallBottomSheet.kt:269)")
          }
          // Two sample numbers passed as the state's calls list.
          val calls = listOf("022 0000001", "034 00000002")
          val dealers =
              listOf(
                  DealerUiModel(
                      name = "Alex", mobileNumber = "022 000001",
                      workNumber = "03 000001"
                  ).apply {
                    // expanded is set after construction, so both sample dealers start collapsed;
                    // the second dealer also has a home number, giving it three numbers against
                    // the first dealer's two.
                    expanded = false
                  },
                  DealerUiModel(
                      name = "Jordan", mobileNumber = "022 000002",
                      workNumber = "03 000002", homeNumber = "03 000003"
                  ).apply { expanded = false }
              )
          // Every listener callback is empty, so taps in the preview do nothing.
          CallBottomSheet(
              CallBottomSheetState("Mercedes - Benz testing for the long dealer ship name as",
                  calls, dealers), object : ContactBottomSheetListener {
            public override fun onClickArrangeAViewing() {}

            public override fun onClickCall(contactName: String, phoneNumber: String) {}

            public override fun onClickFinanceOptions() {}

            public override fun onClickGeneralEnquiry() {}

            public override fun onClickSpecialOffers() {}

            public override fun onClickText(contactName: String, phoneNumber: String) {}

            public override fun onClickTradeIn() {}

            public override fun onDismiss() {}

            public override fun onViewMoreContacts() {}
          }, composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Content slot that, like emptyFooter, emits no UI and only opens and closes a trace section
   * when tracing is active.
   */
  internal val emptyContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -1321103046,
          false,
      ) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1321103046, i, -1,
                "nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets.ComposableSingletons\$CallBottomSheetKt.lambda\$-1321103046.<anonymous> (CallBottomSheet.kt:86)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>
}
