/*
 * Keeps the splash screen's composable lambdas as properties created once when the object loads:
 * the three-row benefit list, a lambda that renders SplashScreen, and a preview wrapping that
 * lambda in TGSurface.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsSplashScreenKt {
  // The three benefit rows shown on the splash screen, separated by dividers
  internal val bulletPoints: @Composable () -> Unit = {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
      // Titles and subtitles come through stringResource, so the text follows the current locale.
      BulletPointRow(
          title = stringResource(R.string.wizard_splash_title_great_jobs),
          subtitle = stringResource(R.string.wizard_splash_subtext_great_jobs),
          iconRes = R.drawable.beach_chair)
      // Dividers sit only between rows: three rows, two dividers, none at top or bottom.
      TGDivider()
      BulletPointRow(
          title = stringResource(R.string.wizard_splash_title_apply_jobs_faster),
          subtitle = stringResource(R.string.wizard_splash_subtext_apply_jobs_faster),
          iconRes = R.drawable.parachute)
      TGDivider()
      BulletPointRow(
          title = stringResource(R.string.wizard_splash_title_employers),
          subtitle = stringResource(R.string.wizard_splash_subtext_employers),
          iconRes = R.drawable.beach_shades)
    }
  }

  private val splashScreenContent: @Composable () -> Unit = {
    SplashScreen()
  }

  /**
   * The preview renders SplashScreen by passing splashScreenContent as TGSurface's content; both
   * are private to this object.
   */
  private val splashScreenPreview: @Composable () -> Unit = {
    TGSurface(content = splashScreenContent)
  }
}
