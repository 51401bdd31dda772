/*
 * Draws a vertically scrolling sheet with a header row and a body area. The header holds a close
 * button, a centred title and a divider. The body shows a centred message when there are no
 * updates, or hands the list to AgentUpdatesContainer with the caller's expanded and enabled
 * flags. Closing is reported only through hideBottomSheet, and the caller owns all sheet state.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

/**
 * list may be null or empty, and both cases lead to the same message, so callers need not map null
 * to an empty list.
 */
@Composable
public fun AgentUpdatesBottomSheet(
  modifier: Modifier = Modifier,
  list: List<AgentUpdateUIData>? = emptyList(),
  expanded: Boolean,
  enabled: Boolean,
  hideBottomSheet: () -> Unit,
) {
  // Padding comes before verticalScroll, so the 16dp bottom gap lies outside the scrolling region
  // rather than at the end of the scrolled content.
  Column(
    modifier = modifier.padding(bottom = Dp(16.0F)).verticalScroll(rememberScrollState()).fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ){
    Box(
      Modifier.fillMaxWidth().minimumInteractiveComponentSize(),
      contentAlignment = Alignment.TopStart
    ){
      // Its own align(CenterEnd) overrides the Box's TopStart default, placing the button at the
      // right edge, vertically centred.
      TGIconButton(
        drawable = nz.norbenex.R.drawable.tg_close,
        contentDescription = stringResource(id = R.string.close_button_content_description),
        modifier = Modifier.align(Alignment.CenterEnd).minimumInteractiveComponentSize(),
        tint = TangramTheme.colors.TGPrimary,
        onClick = { hideBottomSheet() }
      )
      TGHeader3(
        text = stringResource(id = R.string.agent_updates),
        modifier = Modifier.align(Alignment.Center)
      )
      // Drawn last and aligned to the bottom edge, it lies over the lower part of the header
      // rather than taking its own row.
      TGDivider(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter))
    }
    Box(Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart
    ){
      // isNullOrEmpty carries a contract, so in the else branch list is smart-cast to a non-null
      // List and passes straight to AgentUpdatesContainer.
      if(list.isNullOrEmpty()){
        TGBody(
          text = stringResource(R.string.no_agent_updates_available),
          modifier = Modifier.fillMaxWidth().padding(
            start = Dp(16.0F),
            top = Dp(16.0F),
            end = Dp(16.0F)
          ),
          inputTextAlign = TextAlign.Center
        )
      } else {
        // animateContentSize animates this container's size whenever its content grows or shrinks,
        // for example after the expanded flag changes.
        AgentUpdatesContainer(
          modifier = Modifier.animateContentSize()
            .fillMaxWidth(),
          list = list,
          isExpanded = expanded,
          enabled = enabled,
          expandAgentUpdates = {}
        )
      }
    }
  }
}
