/*
 * Renders a listing's property files section: a title, a bordered rounded box whose contents
 * follow the loading state of the files data, and an italic disclaimer below it.
 * PropertyFilesContainer picks error, loading or success content from the Async value. On success
 * it passes the data and header state to PropertyFilesContainerImpl, which draws the agent header
 * and then, unless a request was already sent, an unlock button and/or the expandable file list.
 * Every tap is passed up through a callback, and no state is kept here.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFilesUIData
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.ExpandableFileList
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionHeader
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionState
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.PropertyFilesError
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.PropertyFilesLoading
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.UnlockButton
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern300
import nz.norbenex.compose.util.modifyIf

@Composable
public fun PropertyFilesContainer(
  modifier: Modifier = Modifier,
  propertyFiles: Async<PropertyFilesUIData>,
  propertyFilesHeaderState: FileSectionState,
  onTapUnlock: () -> Unit,
  onTapRetry: () -> Unit,
  onTapPropertyFile: (PropertyFile) -> Unit,
  onTapExpand: () -> Unit = {},
) {
  Column(
    modifier = modifier
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    Row(
      modifier = Modifier.padding(bottom = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {

      TGHeader3(
        text = stringResource(R.string.property_files_title),
        color = TangramTheme.colors.TGtextPrimarySolid
      )
    }

    // animateContentSize lets the box resize smoothly when it switches between error, loading and
    // success content, or when the file list expands; the border colour depends on whether the
    // theme is dark.
    Column(
      modifier = Modifier
        .wrapContentSize()
        .animateContentSize()
        .clip(RoundedCornerShape(8.dp))
        .border(
          width = 1.dp,
          color = if (TangramTheme.colors.isDark) silverfern300.copy(alpha = 0.28f) else bluffoyster20,
          shape = RoundedCornerShape(8.dp)
        )
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

      // Any Async state other than Error, Loading or Success falls to the else branch and leaves
      // the box empty.
      when (propertyFiles) {
        is Async.Error -> PropertyFilesError(onTapRetry = onTapRetry)
        is Async.Loading -> PropertyFilesLoading()
        is Async.Success -> PropertyFilesContainerImpl(
          data = propertyFiles.invoke(),
          state = propertyFilesHeaderState,
          onTapPropertyFile = onTapPropertyFile,
          onTapUnlock = onTapUnlock,
          onTapExpand = onTapExpand
        )
        else -> {}
      }
    }

    // The disclaimer appears only for loaded data that is unlocked and not default data, so locked
    // files or placeholder data show no disclaimer.
    if (propertyFiles is Async.Success && propertyFiles.invoke().isUnlocked && !propertyFiles.invoke().isDefaultData) {
      TGCaption(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(top = 12.dp),
        text = stringResource(nz.co.fenrevel.propertylistingdetails.R.string.property_files_disclaimer_message),
        style = TangramTheme.typography.caption.copy(
          fontStyle = FontStyle.Italic
        )
      )
    }
  }
}

/**
 * data may be null; the header is still drawn, with null agent name and image, but nothing is
 * drawn below it.
 */
@Composable
private fun PropertyFilesContainerImpl(
  data: PropertyFilesUIData?,
  state: FileSectionState,
  onTapPropertyFile: (PropertyFile) -> Unit,
  onTapUnlock: () -> Unit,
  onTapExpand: () -> Unit = {}
) {
  val agentName = data?.agentName
  val agentProfileImage = data?.agentProfileImage

  FileSectionHeader(
    agentName = agentName,
    agentProfileImage = agentProfileImage,
    state = state,
  )

  // Once a request has been sent, only the header is drawn: no unlock button and no file list.
  if (state == FileSectionState.REQUEST_SENT) return

  data?.let { data ->
    Column {
      // The button shows whenever files are locked, and also when they are unlocked but the list
      // is empty, so an empty unlocked result still offers the button.
      if (!data.isUnlocked || data.files.isEmpty()) {
        UnlockButton(
          modifier = Modifier.modifyIf(data.files.isNotEmpty()) {
            padding(bottom = 16.dp)
          },
          textRes = if (data.isDefaultData) {
            R.string.property_files_request_property_files
          } else {
            R.string.property_files_unlock_files
          },
          enabled = !data.isDefaultData,
          onClick = onTapUnlock,
        )
      }

      if (data.files.isNotEmpty()) {
        ExpandableFileList(
          files = data.files,
          isUnlocked = data.isUnlocked,
          isLocked = !data.isUnlocked && data.isDefaultData,
          onTapPropertyFile = onTapPropertyFile,
          onTapExpand = onTapExpand
        )
      }
    }
  }
}
