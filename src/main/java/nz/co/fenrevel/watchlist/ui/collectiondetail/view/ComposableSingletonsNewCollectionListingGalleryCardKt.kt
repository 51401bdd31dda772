/*
 * Holds one shared composable lambda that draws an edit icon, described by the add-note string,
 * for the listing gallery card. It is created once and reused. Like the other shared lambdas, it
 * runs only when the composer requires it, inside an optional trace section.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object `ComposableSingletons$NewCollectionListingGalleryCardKt` {
  internal val editNoteIcon: Function2<Composer, Int, Unit> =
          composableLambdaInstance(-1367443832, false) { composer: Composer, i: Int ->
              if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                  if (isTraceInProgress()) {
                      traceEventStart(
                              -1367443832,
                              i,
                              -1,
                              "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$NewCollectionListingGalleryCardKt.lambda\$-1367443832.<anonymous> (NewCollectionListingGalleryCard.kt:154)"
                      )
                  }
                  // The icon gets 8 dp of padding on every side and the theme's primary text
                  // color. Its description is read from string resources each time the body runs,
                  // so it follows the current locale.
                  TGIcon(
                          R.drawable.ic_edit_16,
                          stringResource(id = R.string.add_note),
                          Modifier.padding(8.dp),
                          TangramTheme.colors.TGtextPrimary,
                          false,
                          0f,
                          0L,
                          composer,
                          384,
                          112
                  )
                  if (isTraceInProgress()) {
                      traceEventEnd()
                  }
              } else composer.skipToGroupEnd()
          } as Function2<Composer, Int, Unit>
}
