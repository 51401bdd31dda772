/*
 * Builds a loading dialog from three nested composable lambdas held as shared singletons.
 * loadingDialog opens a Dialog whose content is spinnerSurface, a rounded surface 100 dp high and
 * full width. Its content, spinnerBox, centres a circular progress indicator inside 16 dp of
 * padding. Each layer passes the next layer's lambda by reference, so all three are created once
 * and reused.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object `ComposableSingletons$LoadingDialogKt` {
  /**
   * Innermost layer: padding around a centred spinner drawn in the theme's primary color.
   */
  private val spinnerBox: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1475384103, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                1475384103,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$LoadingDialogKt.lambda\$1475384103.<anonymous> (LoadingDialog.kt:34)"
            )
          }
          // The inner Box content is a plain lambda, not a shared instance, and it draws with the
          // composer that the Box hands it.
          Box(
              modifier = Modifier.padding(all = 16.dp),
              contentAlignment = Alignment.Companion.Center,
              content = { boxScope: BoxScope, composer2: Composer, i2: Int ->
                  CircularProgressIndicator(
                      modifier = null,
                      color = TangramTheme.colors.TGPrimary,
                      strokeWidth = 0f,
                      backgroundColor = 0L,
                      strokeCap = 0,
                      composer = composer2,
                      changed = 0,
                      changed1 = 29
                  )
              },
              composer = composer,
              changed = 6
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Middle layer. Its content refers to spinnerBox, which is read only when this body runs, after
   * the object has finished initializing, so the order of declarations in the object does not
   * matter for these references.
   */
  private val spinnerSurface: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1500151568, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1500151568,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$LoadingDialogKt.lambda\$-1500151568.<anonymous> (LoadingDialog.kt:28)"
            )
          }
          // Fixed 100 dp height, full width and 8 dp rounded corners. Color, content color and
          // elevation are passed as zero values and left to TGSurface.
          TGSurface(
              modifier = Modifier
                  .height(100.dp)
                  .fillMaxWidth(),
              shape = RoundedCornerShape(8.dp),
              color = 0L,
              contentColor = 0L,
              border = null,
              elevation = 0f,
              content = `ComposableSingletons$LoadingDialogKt`.spinnerBox,
              composer = composer,
              changed = 1572870,
              changed1 = 60
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * The only non-private lambda in this object; callers compose it to show the blocking spinner.
   */
  internal val loadingDialog: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1764268825, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1764268825,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$LoadingDialogKt.lambda\$-1764268825.<anonymous> (LoadingDialog.kt:21)"
            )
          }
          // The dismiss callback is a remembered no-op, created on the first composition and
          // reused afterwards. Dialog still requires one even though both dismiss triggers are
          // turned off.
          var onDismissRequest = composer.rememberedValue()
          if (onDismissRequest == Composer.Empty) {
            onDismissRequest = { -> }
            composer.updateRememberedValue(onDismissRequest)
          }
          // dismissOnBackPress and dismissOnClickOutside are false and onDismissRequest does
          // nothing, so nothing here removes the dialog. It stays on screen only as long as
          // loadingDialog is still being composed.
          Dialog(
              onDismissRequest = onDismissRequest as () -> Unit,
              properties = DialogProperties(
                  dismissOnBackPress = false,
                  dismissOnClickOutside = false
              ),
              content = `ComposableSingletons$LoadingDialogKt`.spinnerSurface,
              composer = composer,
              changed = 438,
              changed1 = 0
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>
}
