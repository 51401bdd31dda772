/*
 * Keeps one composable lambda that draws the invite-friends icon for the options menu. It is
 * created once and shared, so every recomposition receives the same instance. The body runs only
 * when the composer says it must. Otherwise skipToGroupEnd keeps the output of the last run.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.icons.TGIcon

@Instrumented
internal object `ComposableSingletons$CollectionOptionsMenuKt` {
  internal val inviteFriendsIcon: Function2<Composer, Int, Unit> =
      composableLambdaInstance(165515581, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
                165515581,
                i,
                -1,
                "nz.co.fenrevel.watchlist.ui.collectiondetail.view.ComposableSingletons\$CollectionOptionsMenuKt.lambda\$165515581.<anonymous> (CollectionOptionsMenu.kt:81)"
            )
          }
          TGIcon(
              R.drawable.profile_plus_24,
              stringResource(id = R.string.option_menu_invite_friends),
              null,
              0L,
              false,
              0f,
              0L,
              composer,
              0,
              124
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else composer.skipToGroupEnd()
      } as Function2<Composer, Int, Unit>
}
