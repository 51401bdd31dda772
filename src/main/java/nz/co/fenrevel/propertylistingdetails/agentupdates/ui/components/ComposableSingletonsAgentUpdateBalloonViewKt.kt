/*
 * Holds fixed composable lambdas for the agent update balloon: a placeholder avatar for failed
 * image loads, and sample AgentBalloonView layouts with short, long and stacked text. Each sample
 * is a pair: an inner lambda draws the balloon with 16 dp padding, and an outer lambda passes that
 * inner lambda as TGSurface content. Every lambda is a val on an object, so each is created once
 * and the same instance goes to Compose on every recomposition.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsAgentUpdateBalloonViewKt {
  /**
   * Runs in the error state of a subcomposed async image and draws the placeholder avatar drawable
   * in place of the failed image; the empty content description gives it no spoken label.
   */
  internal val avatarImageErrorSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
      painter=painterResource(R.drawable.ic_agent_avatar_placeholder),
      contentDescription="",
    )
  }

  /**
   * Avatar image error slot
   */
  internal val avatarImageSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
      painter=painterResource(R.drawable.ic_agent_avatar_placeholder),
      contentDescription="",
    )
  }

  /**
   * No connectUISize is passed here, so AgentBalloonView's own default for that parameter applies,
   * unlike the "Yesterday" samples below.
   */
  private val longTextBalloonLambda: @Composable () -> Unit = {
    AgentBalloonView(
      modifier=Modifier.padding(16.dp),
      text="Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
      timeStamp="Today",
    )
  }

  /**
   * The inner lambda is read when this lambda runs, after the object has finished initializing, so
   * it does not matter that it is declared above.
   */
  private val surfaceWithLongTextBalloonLambda: @Composable () -> Unit = {
    TGSurface(
      content=longTextBalloonLambda,
    )
  }

  private val shortTextBalloonLambda: @Composable () -> Unit = {
    AgentBalloonView(
      modifier=Modifier.padding(16.dp),
      text="Lorem ipsum dolor sit amet",
      timeStamp="Today",
    )
  }

  private val surfaceWithShortTextBalloonLambda: @Composable () -> Unit = {
    TGSurface(
      content=shortTextBalloonLambda,
    )
  }

  /**
   * This is the same long text as the "Today" sample, but with the "Yesterday" timestamp and
   * WatchlistConnectUISize.FULL passed explicitly.
   */
  private val yesterdayLongTextBalloonLambda: @Composable () -> Unit = {
    AgentBalloonView(
      modifier=Modifier.padding(16.dp),
      text="Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
      timeStamp="Yesterday",
      connectUISize=WatchlistConnectUISize.FULL,
    )
  }

  private val surfaceWithYesterdayLongTextBalloonLambda: @Composable () -> Unit = {
    TGSurface(
      content=yesterdayLongTextBalloonLambda,
    )
  }

  /**
   * Stacks three FULL-size balloons from the top, aligned to the start, with text that grows from
   * one to three phrases so their heights can be compared side by side.
   */
  private val heightVariantsColumnLambda: @Composable () -> Unit = {
    Column(
      modifier=Modifier,
      verticalArrangement=Arrangement.Top,
      horizontalAlignment=Alignment.Start,
    ) {
      AgentBalloonView(
        modifier=Modifier.padding(16.dp),
        text="This is with height 4",
        timeStamp="Yesterday",
        connectUISize=WatchlistConnectUISize.FULL,
      )
      AgentBalloonView(
        modifier=Modifier.padding(16.dp),
        text="This is with height 8 Lorem ipsum dolor sit amet",
        timeStamp="Yesterday",
        connectUISize=WatchlistConnectUISize.FULL,
      )
      // The three string literals are concatenated into one text argument.
      AgentBalloonView(
        modifier=Modifier.padding(16.dp),
        text="This is with height 16 Lorem ipsum dolor sit amet," + "Lorem ipsum dolor sit amet," + " Lorem ipsum dolor sit amet",
        timeStamp="Yesterday",
        connectUISize=WatchlistConnectUISize.FULL,
      )
    }
  }

  private val surfaceWithHeightVariantsLambda: @Composable () -> Unit = {
    TGSurface(
      content=heightVariantsColumnLambda,
    )
  }
}
