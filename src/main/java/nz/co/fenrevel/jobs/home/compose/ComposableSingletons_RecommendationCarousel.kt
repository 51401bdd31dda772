/*
 * Keeps two reusable composable lambdas as properties of a singleton object, so each lambda is
 * created once and shared by every caller instead of being rebuilt. One is a shimmer loading box
 * and the other is the empty-recommendations layout. Because both are internal, only code in this
 * module can reach them. The shimmer box has no size of its own and takes all of the space its
 * parent gives it.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.util.shimmer
import nz.norbenex.compose.TGBody

@Instrumented
object `ComposableSingletons$RecommendationCarouselKt` {
  // Shimmer placeholder filling the available space
  internal val shimmerPlaceholder: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(brush = shimmer()))
  }

  // Empty state: illustration above a centred message
  internal val emptyRecommendations: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.CenterHorizontally) {
      // Padding applied after size(120.dp) falls inside the 120 dp box, so the 32 dp bottom
      // padding leaves about 88 dp of height for the drawing instead of adding space below it.
      Image(painter = painterResource(R.drawable.no_docs_tmj_illustration), contentDescription =
          "empty recommendations illustration", modifier = Modifier.size(120.dp).padding(bottom =
          32.dp))
      // The message spans the full width and is centre-aligned, so wrapped lines stay centred
      // under the illustration. Its text comes from string resources, so it follows the device
      // locale.
      TGBody(text = stringResource(R.string.jobs_empty_recommendation), modifier =
          Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
  }
}
