/*
 * Holds the shared composable lambdas used by the collection selection top bar: a close icon, two
 * menu labels and three fixed renderings of CollectionSelectionTopBar. Each value is built once,
 * when the object is first used, and then reused, so callers passing it as content hand the
 * composer the same instance on every recomposition. Every body follows one order: ask the
 * composer whether to run, open a trace section if tracing is active, draw, close the section, or
 * else skip to the group end. The three CollectionSelectionTopBar lambdas differ only in the
 * selected count and which menu items are shown.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Composable lambda implementations for the collection selection top bar.
 */
@Instrumented
internal object `ComposableSingletons$CollectionSelectionTopBarKt` {
  /**
   * Close icon for leaving selection mode. Its content description is read from string resources
   * at composition time, so it follows the current locale.
   */
  internal val exitSelectionIcon: Function2<Composer, Int, Unit> =
      composableLambdaInstance(820126824, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            // The start and end trace calls must pair up. Both are guarded by isTraceInProgress,
            // so when no trace is running neither call happens and the source string is never
            // used.
            traceEventStart(
                820126824,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$820126824.<anonymous> (CollectionSelectionTopBar.kt:57)"
            )
          }
          // Passes the Close ImageVector rather than a drawable id, unlike the options-menu and
          // gallery-card icons, which pass drawable resources.
          TGIcon(
              null,
              Icons.Default.Close,
              stringResource(id = R.string.exit_selection_mode),
              0L,
              composer,
              0,
              9
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Label for the remove-from-this-watchlist menu item. The RowScope receiver is supplied by the
   * row that hosts it and is not read here.
   */
  internal val removeFromWatchlistText: Function3<RowScope, Composer, Int, Unit> =
          composableLambdaInstance(-724004534, false) {
                  row: RowScope,
                  composer: Composer,
                  i: Int ->
              if (composer.shouldExecute(i and 0x11 != 16, i and 1)) {
                  if (isTraceInProgress()) {
                      traceEventStart(
                              -724004534,
                              i,
                              -1,
                              "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$-724004534.<anonymous> (CollectionSelectionTopBar.kt:129)"
                      )
                  }
                  // Only the text is set. The color is passed as null here, while the delete label
                  // below passes the theme's danger color.
                  TGBody(
                          text = stringResource(R.string.remove_from_this_watchlist),
                          modifier = null,
                          mode = null,
                          align = null,
                          color = null,
                          fontWeight = 0,
                          maxLines = 0,
                          minLines = 0,
                          linkTextColor = null,
                          composer = composer,
                          changed = 0,
                          changed1 = 510
                  )
                  if (isTraceInProgress()) {
                      traceEventEnd()
                  }
              } else composer.skipToGroupEnd()
          } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Label for the delete-from-everywhere menu item, drawn in the danger color to set it apart from
   * the remove label.
   */
  internal val deleteFromEverywhereText: Function3<RowScope, Composer, Int, Unit> =
          composableLambdaInstance(-744454079, false) {
                  row: RowScope,
                  composer: Composer,
                  i: Int ->
              if (composer.shouldExecute(i and 0x11 != 16, i and 1)) {
                  if (isTraceInProgress()) {
                      traceEventStart(
                              -744454079,
                              i,
                              -1,
                              "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$-744454079.<anonymous> (CollectionSelectionTopBar.kt:139)"
                      )
                  }
                  // The danger color is read from TangramTheme each time this body runs, not
                  // captured when the lambda is built.
                  TGBody(
                          text = stringResource(R.string.delete_from_everywhere),
                          modifier = null,
                          mode = null,
                          align = null,
                          color = TangramTheme.colors.TGDanger,
                          fontWeight = 0,
                          maxLines = 0,
                          minLines = 0,
                          linkTextColor = null,
                          composer = composer,
                          changed = 0,
                          changed1 = 494
                  )
                  if (isTraceInProgress()) {
                      traceEventEnd()
                  }
              } else composer.skipToGroupEnd()
          } as Function3<RowScope, Composer, Int, Unit>

  /**
   * Renders the top bar with three items selected, the remove and delete-ad items shown and no
   * overflow. Every callback is a no-op.
   */
  private val threeSelectedPreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1485030763, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -1485030763,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$-1485030763.<anonymous> (CollectionSelectionTopBar.kt:157)"
            )
          }
          // rememberedValue returns Composer.Empty on the first composition, so each no-op
          // callback is created once and stored. Later runs read back the same instance, which
          // lets the top bar see unchanged callbacks and skip work.
          var onExit = composer.rememberedValue()
          if (onExit == Composer.Empty) {
            onExit = { -> }
            composer.updateRememberedValue(onExit)
          }
          // Each rememberedValue call reads the next remembered slot in this group, so the four
          // reads are matched to their stored values by position, not by name.
          var onCollectionActionSelected = composer.rememberedValue()
          if (onCollectionActionSelected == Composer.Empty) {
            onCollectionActionSelected = { _: DeleteDialogType -> }
            composer.updateRememberedValue(onCollectionActionSelected)
          }
          var onRemoveFromEverywhere = composer.rememberedValue()
          if (onRemoveFromEverywhere == Composer.Empty) {
            onRemoveFromEverywhere = { -> }
            composer.updateRememberedValue(onRemoveFromEverywhere)
          }
          var onOverflowClick = composer.rememberedValue()
          if (onOverflowClick == Composer.Empty) {
            onOverflowClick = { -> }
            composer.updateRememberedValue(onOverflowClick)
          }
          // selectedCount is 3, showRemoveItem and showDeleteAdItem are true and showOverflow is
          // false. The casts restore the function types lost when the callbacks were stored as
          // Any?.
          CollectionSelectionTopBar(
              selectedCount = 3,
              onExit = onExit as () -> Unit,
              onCollectionActionSelected = onCollectionActionSelected as (DeleteDialogType) -> Unit,
              onRemoveFromEverywhere = onRemoveFromEverywhere as () -> Unit,
              onOverflowClick = onOverflowClick as () -> Unit,
              showRemoveItem = true,
              showDeleteAdItem = true,
              showOverflow = false,
              composer = composer,
              changed = 14380470
          )
          // Closes the trace section opened at the start of this body. It sits only in the
          // executed branch, so a skipped run opens and closes nothing.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /**
   * Same top bar with nothing selected and every optional item hidden.
   */
  private val nothingSelectedPreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-990405520, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                -990405520,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$-990405520.<anonymous> (CollectionSelectionTopBar.kt:174)"
            )
          }
          // Each lambda object has its own remembered slots, so these callbacks are separate
          // instances from those of the three-selected rendering.
          var onExit = composer.rememberedValue()
          if (onExit == Composer.Empty) {
            onExit = { -> }
            composer.updateRememberedValue(onExit)
          }
          var onCollectionActionSelected = composer.rememberedValue()
          if (onCollectionActionSelected == Composer.Empty) {
            onCollectionActionSelected = { _: DeleteDialogType -> }
            composer.updateRememberedValue(onCollectionActionSelected)
          }
          var onRemoveFromEverywhere = composer.rememberedValue()
          if (onRemoveFromEverywhere == Composer.Empty) {
            onRemoveFromEverywhere = { -> }
            composer.updateRememberedValue(onRemoveFromEverywhere)
          }
          var onOverflowClick = composer.rememberedValue()
          if (onOverflowClick == Composer.Empty) {
            onOverflowClick = { -> }
            composer.updateRememberedValue(onOverflowClick)
          }
          // With selectedCount 0 and showRemoveItem, showDeleteAdItem and showOverflow all false,
          // the bar is drawn with no optional actions.
          CollectionSelectionTopBar(
              selectedCount = 0,
              onExit = onExit as () -> Unit,
              onCollectionActionSelected = onCollectionActionSelected as (DeleteDialogType) -> Unit,
              onRemoveFromEverywhere = onRemoveFromEverywhere as () -> Unit,
              onOverflowClick = onOverflowClick as () -> Unit,
              showRemoveItem = false,
              showDeleteAdItem = false,
              showOverflow = false,
              composer = composer,
              changed = 14380470
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>

  /** Only the remove item shown — no delete ad option. */
  private val removeOnlyPreview: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1369548139, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                1369548139,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionSelectionTopBarKt.lambda\$1369548139.<anonymous> (CollectionSelectionTopBar.kt:191)"
            )
          }
          var onExit = composer.rememberedValue()
          if (onExit == Composer.Empty) {
            onExit = { -> }
            composer.updateRememberedValue(onExit)
          }
          var onCollectionActionSelected = composer.rememberedValue()
          if (onCollectionActionSelected == Composer.Empty) {
            onCollectionActionSelected = { _: DeleteDialogType -> }
            composer.updateRememberedValue(onCollectionActionSelected)
          }
          var onRemoveFromEverywhere = composer.rememberedValue()
          if (onRemoveFromEverywhere == Composer.Empty) {
            onRemoveFromEverywhere = { -> }
            composer.updateRememberedValue(onRemoveFromEverywhere)
          }
          var onOverflowClick = composer.rememberedValue()
          if (onOverflowClick == Composer.Empty) {
            onOverflowClick = { -> }
            composer.updateRememberedValue(onOverflowClick)
          }
          // The count is still 0, but showOverflow is true here. This is the only one of the three
          // renderings that enables it.
          CollectionSelectionTopBar(
              selectedCount = 0,
              onExit = onExit as () -> Unit,
              onCollectionActionSelected = onCollectionActionSelected as (DeleteDialogType) -> Unit,
              onRemoveFromEverywhere = onRemoveFromEverywhere as () -> Unit,
              onOverflowClick = onOverflowClick as () -> Unit,
              showRemoveItem = true,
              showDeleteAdItem = false,
              showOverflow = true,
              composer = composer,
              changed = 14380470
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>
}
