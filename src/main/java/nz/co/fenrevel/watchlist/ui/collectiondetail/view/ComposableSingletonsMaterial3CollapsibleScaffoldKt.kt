/*
 * Holds shared composable lambdas for the collapsible Material 3 scaffold: a back-arrow icon for
 * callers and two fixed renderings of the screen, each wrapped in a TGSurface. One rendering
 * builds Material3CollapsibleScaffold with a title, an action label, an enter-always scroll
 * behavior and an actions slot. That slot holds an IconButton around a vertical-ellipsis glyph.
 * The other rendering shows ErrorStateCollectionScreen. Outer lambdas reach inner ones by reading
 * this object's fields when they run, so each piece is created once and shared.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

/**
 * The opt-in is needed because TopAppBarScrollBehavior and
 * TopAppBarDefaults.enterAlwaysScrollBehavior are marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Instrumented
internal object `ComposableSingletons$Material3CollapsibleScaffoldKt` {
  /**
   * Back arrow from the auto-mirrored icon set, so it flips direction in right-to-left layouts.
   * Its description is the fixed English word Back rather than a string resource.
   */
  internal val backIcon: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1412310601, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1412310601,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$-1412310601.<anonymous> (Material3CollapsibleScaffold.kt:79)"
            )
          }
          TGIcon(
              null,
              Icons.AutoMirrored.Filled.ArrowBack,
              "Back",
              0L,
              composer,
              384,
              9
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Draws the vertical ellipsis character as text and serves as the content of the IconButton in
   * overflowActions.
   */
  private val overflowGlyph: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2044825824, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                2044825824,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$2044825824.<anonymous> (Material3CollapsibleScaffold.kt:145)"
            )
          }
          // The glyph is a literal character, so it is not translated and has no separate content
          // description.
          Text(
              "⋮",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Actions slot for the scaffold: an IconButton whose click handler is a remembered no-op, so
   * tapping it does nothing.
   */
  private val overflowActions: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1751123524, false) {
              row: RowScope,
              composer: Composer,
              i: Int ->
        if (composer.shouldExecute(i and 0x11 != 16, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                1751123524,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$1751123524.<anonymous> (Material3CollapsibleScaffold.kt:144)"
            )
          }
          // rememberedValue gives Composer.Empty only on the first run, so the click lambda is
          // created once. A fresh lambda on each run would look like a changed argument to
          // IconButton.
          var onClick = composer.rememberedValue()
          if (onClick == Composer.Empty) {
            onClick = { -> }
            composer.updateRememberedValue(onClick)
          }
          IconButton(onClick as () -> Unit, null, false, null,
              `ComposableSingletons$Material3CollapsibleScaffoldKt`.overflowGlyph, composer,
              24582, 14)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Builds the scaffold with fixed sample text. The back callback is remembered once, like the
   * other no-op callbacks.
   */
  private val scaffoldPreviewContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2127403410, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                2127403410,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$2127403410.<anonymous> (Material3CollapsibleScaffold.kt:137)"
            )
          }
          // With the enter-always behavior the top bar collapses as content scrolls and comes back
          // as soon as scrolling reverses. The same object is passed to the scaffold below.
          val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
          var onBackClick = composer.rememberedValue()
          if (onBackClick == Composer.Empty) {
            onBackClick = { -> }
            composer.updateRememberedValue(onBackClick)
          }
          // showAction is true with the action label Sharing, and actions is set to
          // overflowActions, which supplies the ellipsis button.
          Material3CollapsibleScaffold(
              title = "My Collection",
              onBackClick = onBackClick as () -> Unit,
              showAction = true,
              actionLabel = "Sharing",
              scrollBehavior = scrollBehavior,
              actions = `ComposableSingletons$Material3CollapsibleScaffoldKt`.overflowActions,
              composer = composer,
              changed = 200118,
              changed1 = 0
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Outer wrapper: a TGSurface with default arguments whose content is scaffoldPreviewContent, so
   * the scaffold is drawn on that surface.
   */
  private val scaffoldPreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1570812247, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1570812247,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$-1570812247.<anonymous> (Material3CollapsibleScaffold.kt:136)"
            )
          }
          // Shape, colors and elevation are passed as null or zero, leaving their handling to
          // TGSurface.
          TGSurface(
              modifier = null,
              shape = null,
              color = 0L,
              contentColor = 0L,
              border = null,
              elevation = 0.0f,
              content = `ComposableSingletons$Material3CollapsibleScaffoldKt`.scaffoldPreviewContent,
              composer = composer,
              changed = 1572864,
              changed1 = 63
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Shows ErrorStateCollectionScreen with a remembered no-op retry callback, so invoking retry has
   * no effect.
   */
  private val errorStatePreviewContent: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1317869964, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1317869964,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$-1317869964.<anonymous> (Material3CollapsibleScaffold.kt:196)"
            )
          }
          var onRetry = composer.rememberedValue()
          if (onRetry == Composer.Empty) {
            onRetry = { -> }
            composer.updateRememberedValue(onRetry)
          }
          ErrorStateCollectionScreen(
              modifier = null,
              onRetry = onRetry as () -> Unit,
              composer = composer,
              changed = 48,
              changed1 = 1
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Wraps errorStatePreviewContent in a TGSurface with the same arguments as scaffoldPreview, so
   * the two renderings differ only in their content.
   */
  private val errorStatePreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1913872189, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                1913872189,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$Material3CollapsibleScaffoldKt.lambda\$1913872189.<anonymous> (Material3CollapsibleScaffold.kt:195)"
            )
          }
          TGSurface(
              modifier = null,
              shape = null,
              color = 0L,
              contentColor = 0L,
              border = null,
              elevation = 0.0f,
              content = `ComposableSingletons$Material3CollapsibleScaffoldKt`.errorStatePreviewContent,
              composer = composer,
              changed = 1572864,
              changed1 = 63
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>
}
