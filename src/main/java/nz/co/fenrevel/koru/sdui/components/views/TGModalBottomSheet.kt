/*
 * Wraps the Material 3 ModalBottomSheet with theme defaults and a fixed layout: an optional top
 * section, the main content and an optional bottom section, stacked in a column.
 * TGModalBottomSheet passes the sheet settings straight through, takes its default container and
 * scrim colors from TGBottomSheetProperties, and hands its three slots to BottomSheetContent.
 * BottomSheetContent supplies the theme colors to those slots and puts dividers only between
 * sections that are present. TGModalBottomSheetTopBar is a separate header with a close action, an
 * optional back action and a divider that animates in and out.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.ElevationOverlay
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.bottomsheet.TGBottomSheetProperties
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * A modal bottom sheet is a type of bottom sheet that is anchored to the bottom of the container.
 * It is used to display additional content or actions that are related to the current content.
 * 模态底部抽屉 - ModalBottomSheet 的封装
 * @param modifier 修饰符
 * @param onDismissRequest 当弹窗被关闭的回调
 * @param sheetState 用于配置和管理底部抽屉状态的状态对象
 * @param sheetMaxWidth 底部抽屉的最大宽度
 * @param shape 底部抽屉的内容形状
 * @param tonalElevation 当 containerColor 为 ColorScheme.surface 时应用于容器颜色的色调海拔覆盖层
 * @param scrimColor 底部抽屉背后区域的覆盖颜色
 * @param dragHandle 可选的视图抽象，可通过拖动来展开或折叠底部抽屉
 * @param containerColor 底部抽屉的容器颜色
 * @param windowInsets 该视图在插入窗口（如摄像机孔）周围的间距
 * @param properties 底部抽屉的对话框属性，内部属性用于控制该视图跨越多窗口的行为
 * @param topContent 自定义的顶部视图
 * @param bottomContent 自定义的底部视图
 * @param content 内容
 */
@Composable
fun TGModalBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color? = null,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    containerColor: Color = TGBottomSheetProperties.bottomSheetColor().backgroundColor,
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    topContent: @Composable (ColumnScope.() -> Unit)? = null,
    bottomContent: @Composable (ColumnScope.() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // contentColor is set to transparent here because BottomSheetContent supplies the real content
    // color. When scrimColor is null, the scrim falls back to outSideBackgroundColor from the same
    // bottomSheetColor() call that gives the default container color.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        contentColor = Color.Transparent,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor ?: TGBottomSheetProperties.bottomSheetColor().outSideBackgroundColor,
        dragHandle = dragHandle,
        contentWindowInsets = windowInsets,
        properties = properties
    ) {
        // All three slots run inside one Column, so they share its ColumnScope and are laid out
        // top to bottom in the order given.
        BottomSheetContent(
            topContent = topContent,
            sheetContent = content,
            bottomContent = bottomContent
        )
    }
}

/**
 * Arranges the slots in this order: top, divider, content, divider, bottom. Each divider is tied
 * to its optional slot. With neither slot set, only sheetContent is shown; with both set, there
 * are two dividers.
 */
@Composable
fun BottomSheetContent(
    topContent: (@Composable ColumnScope.() -> Unit)?,
    sheetContent: @Composable ColumnScope.() -> Unit,
    bottomContent: (@Composable ColumnScope.() -> Unit)?
) {
    // This replaces the transparent LocalContentColor set by the sheet. Without it, text and icons
    // in the slots that use the default content color would be invisible.
    CompositionLocalProvider(
        LocalTangramColors provides TangramTheme.colors,
        LocalContentColor provides TangramTheme.colors.TGtextPrimary
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The divider is drawn after topContent only, so a missing top slot leaves no stray
            // line above the content.
            topContent?.let {
                it()
                TGDivider()
            }
            sheetContent()
            // The divider is drawn before bottomContent, so the line always sits between the
            // content and the bottom section.
            bottomContent?.let {
                TGDivider()
                it()
            }
        }
    }
}


/**
 * Builds a header from title and subTitle. onDismissRequest drives the close icon, and the divider
 * under the bar is shown only while visible is true, which defaults to false.
 */
@Composable
fun TGModalBottomSheetTopBar(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    visible: Boolean = false,
    onBackClick: (() -> Unit)?,
    onDismissRequest: () -> Unit,
) {
    // Every read of LocalTangramElevationOverlay inside this block gets an overlay whose apply
    // returns Color.Transparent, whatever the color and elevation.
    CompositionLocalProvider(
        LocalTangramElevationOverlay provides
                object : ElevationOverlay {
                    @Composable
                    override fun apply(color: Color, elevation: Dp): Color {
                        return Color.Transparent
                    }
                }
    ) {
        // A Box stacks its children, so the divider is drawn over the bottom-left of the bar
        // rather than adding height below it.
        Box(contentAlignment = Alignment.BottomStart) {
            // The back arrow appears only when onBackClick is non-null; a null callback gives a
            // null icon. The close icon is always shown.
            TGBottomSheetTopBar(
                modifier = modifier,
                icon = onBackClick?.let { Icons.AutoMirrored.Filled.ArrowBack },
                onBackClick = onBackClick,
                titleSubText = TGTitleSubText(title, subTitle),
                trailingIcon = Icons.Filled.Close,
                onTrailingClick = onDismissRequest
            )
            // The divider animates in and out whenever visible changes, instead of appearing or
            // vanishing at once.
            AnimatedVisibility(visible = visible) {
                TGDivider()
            }
        }
    }
}
