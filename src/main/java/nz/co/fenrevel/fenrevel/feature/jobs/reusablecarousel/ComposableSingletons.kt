/*
 * Holds two composable lambdas that are built once and kept in fields, so callers reuse the same
 * instances. The first draws a bold "see all" label in the theme's primary colour, followed by a
 * padded chevron icon. The second renders a matching job card for a given modifier and carousel
 * item, with two callbacks that do nothing. Each lambda reads its change flags to skip work when
 * its inputs are unchanged. Each also wraps its body in trace start and end calls while tracing is
 * on.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold_zR5ZoLw
import nz.norbenex.compose.icons.TGIcon_ww6aTOc_2
import nz.norbenex.compose.theme.TangramTheme

/**
 * Seems to be some object that compose uses for optimization stuff.
 */
object `ComposableSingletons$JobCarouselKt` {
  @JvmField
  var lambda_1: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -204999011,
      false,
      { scope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x11 == 0x10 && composer.skipping) {
          // Skips when bit 0 of changed is clear, bit 4 is set and the composer allows skipping.
          // For example, changed = 16 gives 16 and 17 = 16, so the body is skipped. The return
          // comes before traceEventStart, so no end call is owed.
          composer.skipToGroupEnd()
          return@composableLambdaInstance
        }
        // The start and end trace calls sit behind the same check and must stay paired.
        if (isTraceInProgress()) {
          traceEventStart(
            -204999011,
            changed,
            -1,
            "nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.ComposableSingletons\$JobCarouselKt.lambda-1.<anonymous> (JobCarousel.kt:89)",
          )
        }
        TGBodyBold_zR5ZoLw(
          stringResource(R.string.see_all, composer, 6),
          Modifier,
          null,
          null,
          TangramTheme.colors(composer, TangramTheme.`$stable`).TGPrimary,
          0,
          false,
          0,
          0,
          null,
          composer,
          48,
          1004,
        )
        // The icon sits 8 dp after the label in the row and has its own description text.
        TGIcon_ww6aTOc_2(
          R.drawable.vd_chevron_in_accent_color,
          stringResource(R.string.see_all_recommended_jobs, composer, 6),
          Modifier.padding(start = 8.dp),
          0L,
          composer,
          0x186,
          8,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      },
    ) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  var lambda_2: Function4<Modifier, JobCarouselUIO, Composer, Int, Unit> =
    composableLambdaInstance(
      -1387569058,
      false,
      { modifier: Modifier, jobCarouselUIO: JobCarouselUIO, composer: Composer, changed: Int ->
        var dirty: Int = changed
        // Bits 1–2 record whether modifier changed. When the caller left them at 0, 4 marks a
        // change and 2 marks the same value.
        if (dirty and 6 == 0) {
          dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
        }
        // jobCarouselUIO is handled the same way in bits 4–5, using 32 for changed and 16 for
        // unchanged.
        if (dirty and 48 == 0) {
          dirty = dirty or (if (composer.changed(jobCarouselUIO)) 32 else 16)
        }
        // Work is skipped only when dirty and 147 equals 146 and the composer allows skipping. For
        // example, changed = 128 with both inputs unchanged gives 128 or 2 or 16 = 146, which
        // matches. changed = 0 gives 18, which recomposes.
        if (dirty and 147 != 146 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(
              -1387569058,
              dirty,
              -1,
              "nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel.ComposableSingletons\$JobCarouselKt.lambda-2.<anonymous> (JobCarousel.kt:158)",
            )
          }
          // Each callback is created on the first composition and stored in its own keyed group.
          // Later passes get back the same no-op instance instead of a new lambda.
          composer.startReplaceGroup(1462957661)
          var value = composer.rememberedValue()
          if (value == Composer.Companion.Empty) {
            value = { it: String -> }
            composer.updateRememberedValue(value)
          }
          composer.endReplaceGroup()
          val onClickSaveAndHideJob = value as Function1<String, Unit>
          composer.startReplaceGroup(1462959165)
          var secondValue = composer.rememberedValue()
          if (secondValue == Composer.Companion.Empty) {
            secondValue = { it: String -> }
            composer.updateRememberedValue(secondValue)
          }
          composer.endReplaceGroup()
          // The flags pass on the modifier bits (dirty and 14) and the item bits (dirty and 0x70),
          // and add the fixed 0xd80.
          BaseMatchingJobCard(modifier, jobCarouselUIO, onClickSaveAndHideJob, secondValue as Function1<String, Unit>,
            composer,
            (dirty and 14) or 0xd80 or (dirty and 0x70))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        else {
          // The body is not rerun, and the earlier output for this group is kept.
          composer.skipToGroupEnd()
        }
      },
    ) as Function4<Modifier, JobCarouselUIO, Composer, Int, Unit>

  /**
   * Returns the same stored instance that lambda_1 holds.
   */
  fun `getLambda_1$app_release`(): Function3<RowScope, Composer, Int, Unit> = lambda_1
}
