/*
 * Holds fixed Compose lambdas for motors listing rows in a lazy list: dividers, vertical gaps and
 * a contact-dealer heading. Each is a property of a singleton object, so each lambda is built once
 * and shared by every caller rather than made anew on each recomposition. None takes parameters,
 * so they draw the same layout wherever they are placed.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3

@Instrumented
public object `ComposableSingletons$MotorsListingContentKt` {
  /**
   * The 16.dp bottom padding separates the divider from the item below it.
   */
  internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    TGDivider(modifier = Modifier.padding(bottom = 16.dp))
  }

  internal val spacerItem16: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }

  /**
   * The heading has 16.dp of padding above and on both sides and fills the row width. The trailing
   * spacer adds another 16.dp below it.
   */
  internal val contactDealerItem: @Composable LazyItemScope.() -> Unit = {
    TGHeader3(
      text = stringResource(R.string.contact_dealer), Modifier
          .padding(top = 16.dp)
          .padding(horizontal = 16.dp)
          .fillMaxWidth()
      )
    Spacer(Modifier.height(16.dp))
  }

  internal val spacerItemAfterContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }

  /**
   * The spacer comes first, so the 16.dp gap sits above the divider, not below it.
   */
  internal val spacerAndDividerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
    TGDivider()
  }

  /**
   * At 24.dp, this is the only spacer that is larger than 16.dp.
   */
  internal val spacer24Item: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
  }

  internal val spacerItem442: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }

  internal val spacerItem470: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }

  internal val spacerItem479: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }
}
