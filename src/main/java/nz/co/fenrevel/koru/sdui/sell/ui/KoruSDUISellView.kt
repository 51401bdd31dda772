package nz.co.fenrevel.koru.sdui.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.sell.R
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * Shows the view for [component] in a scrolling column, followed by a primary button
 * that calls [onNextPress].
 */
@Composable
fun KoruSDUISellView(
  modifier: Modifier = Modifier,
  continueButtonText: String?,
  enabled: Boolean = false,
  sellMode: SellMode,
  component: KoruSDUIComponent,
  viewForComponent: @Composable (KoruSDUIComponent) -> Unit,
  onNextPress: () -> Unit
) {
  // Remembered so the scroll position survives recomposition instead of resetting to the top.
  val scrollState = rememberScrollState()

  // imePadding comes before verticalScroll so the on-screen keyboard shrinks the scrolling
  // viewport, keeping the lower content and the button reachable.
  Column(
    modifier =
      modifier
        .fillMaxSize()
        .imePadding()
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start
  ) {
    // This might be a single View or a container of Views. Don't care!
    viewForComponent.invoke(component)

    // The button sits inside the scrolling column, so it follows the content rather than staying
    // pinned to the bottom.
    TGButtonPrimary(
      modifier = Modifier.padding(16.dp).fillMaxWidth(),
      text =
        if (continueButtonText != null) {
          // Any non-null continueButtonText picks this label, whatever its value, and takes
          // precedence over the sell mode.
          stringResource(R.string.continue_button)
        } else when (sellMode) {
          // In the Default sell mode the start listing button will show
          is SellMode.Default -> stringResource(R.string.start_listing_button)
          // In the edit flow the save changes button will show
          is SellMode.Edit -> stringResource(R.string.save_changes)
          // Any other sell mode falls back to the start listing button
          else -> stringResource(R.string.start_listing_button)
        },
      onClick = { onNextPress() },
      enabled = enabled
    )
  }
}
