package io.github.aldemex.hyperduo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import io.github.aldemex.hyperduo.R
import io.github.aldemex.hyperduo.TrioAppearance
import io.github.aldemex.hyperduo.TrioPreviewView
import io.github.aldemex.hyperduo.TrioSettings
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

private val DrawingItemMargin = PaddingValues(
    start = 18.dp,
    top = 16.dp,
    end = 18.dp,
    bottom = 16.dp,
)

@Composable
private fun DrawingReadoutSample(
    settings: TrioSettings,
    live: Boolean,
    modifier: Modifier,
) {
    val appearance = TrioAppearance.of(settings)
    // Labels always hold at least one entry, so the height fit below never divides by zero.
    val labels = listOfNotNull(
        "9.6W".takeIf { settings.perfPower },
        "32°C".takeIf { settings.perfTemp },
    ).ifEmpty { listOf("32°C") }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(if (live) 0xFF1C1B1F else 0xFFF2F2F7)),
        contentAlignment = Alignment.Center,
    ) {
        // Measure the longest label at 100sp to derive a font size that fits the box.
        val widest = labels.maxByOrNull { it.length } ?: ""
        val layout = if (widest.isEmpty()) {
            null
        } else {
            textMeasurer.measure(
                text = widest,
                style = TextStyle(
                    fontSize = 100.sp,
                    fontWeight = FontWeight(appearance.perfTypeWeight()),
                ),
                maxLines = 1,
            )
        }
        // Measuring once at 100sp and dividing gives the width per unit of font size, which scales
        // linearly to any size.
        val widthPerSp = if (layout != null) {
            with(density) { layout.size.width.toDp().value } / 100.0f
        } else {
            0.0f
        }
        val widthFit = if (widthPerSp > 0.0f) maxWidth.value * 0.86f / widthPerSp else 0.0f
        // Each line is budgeted 1.35 times the font size, just above the 1.3 line height set on
        // the text.
        val heightFit = maxHeight.value * 0.82f / (labels.size * 1.35f)
        // The width fit applies only when a label was measured, and the height fit always caps it.
        // For example, a 300dp-wide box with a label measuring 2.4dp per sp gives 300 × 0.86 / 2.4
        // = 107.5, while 92dp of height and two lines give 92 × 0.82 / (2 × 1.35) ≈ 27.9, so 27.9
        // wins.
        val fontSize = minOf(if (widthFit > 0.0f) widthFit else heightFit, heightFit)
        Text(
            text = labels.joinToString("\n"),
            color = if (live) Color.White else Color.Black,
            fontSize = with(density) { fontSize.dp.toSp() },
            fontWeight = FontWeight(appearance.perfTypeWeight()),
            fontFamily = FontFamily.Monospace,
            textAlign = TextAlign.Center,
            lineHeight = with(density) { (fontSize * 1.3f).dp.toSp() },
        )
    }
}

@Composable
private fun DrawingSection(
    titleRes: Int,
    itemMargin: PaddingValues = DrawingItemMargin,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        SmallTitle(
            text = stringResource(titleRes),
            modifier = Modifier.padding(top = 4.dp),
            insideMargin = PaddingValues(start = 18.dp, top = 8.dp, end = 18.dp, bottom = 8.dp),
        )
        Card {
            Column(
                modifier = Modifier.fillMaxWidth().padding(itemMargin),
            ) {
                content()
            }
        }
    }
}

@Composable
private fun DrawingSettingsPreview(
    part: TrioSettingsPart,
    settings: TrioSettings,
    scene: PreviewScene,
    sizeEnabled: Boolean,
) {
    val appearance = TrioAppearance.of(settings)
    val shape = RoundedCornerShape(12.dp)
    if (part == TrioSettingsPart.Readouts) {
        // Live mode follows sizeEnabled and switches to the dark background with white text.
        DrawingReadoutSample(
            settings = settings,
            live = sizeEnabled,
            modifier = Modifier.fillMaxWidth().height(92.dp),
        )
        Text(
            text = stringResource(R.string.drawing_readout_sample_summary),
            modifier = Modifier.padding(vertical = 4.dp),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            style = MiuixTheme.textStyles.body2,
        )
    } else {
        // The ring and stack flags are raised only for the part they belong to.
        DrawingSmallPreview(
            settings,
            scene,
            sizeEnabled,
            Modifier.fillMaxWidth().height(92.dp).clip(shape),
            part == TrioSettingsPart.Type && appearance.typeOutOfRing,
            part == TrioSettingsPart.Mobile && appearance.stackedOut(),
        )
    }
}

@Composable
private fun DrawingSizeControls(
    settings: TrioSettings,
    scene: PreviewScene,
    sizeEnabled: Boolean,
    onSettingsChange: (TrioSettings) -> Unit,
) {
    val appearance = TrioAppearance.of(settings)
    val density = LocalDensity.current
    // Falls back to 32dp when no status bar inset is reported.
    val heightLimit = WindowInsets.statusBars.getTop(density).let {
        if (it > 0) it else with(density) { 32.dp.roundToPx() }
    }
    // This throws if no geometry slider carries the glyph scale title.
    val spec = geometrySliders().first { spec ->
        spec.titleRes(appearance) == R.string.glyph_scale_title
    }
    SliderRow(spec, settings, onSettingsChange)
    Text(
        text = stringResource(R.string.readability_size_limit),
        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        style = MiuixTheme.textStyles.body2,
    )
    Text(
        text = stringResource(R.string.readability_actual_preview),
        style = MiuixTheme.textStyles.subtitle,
    )
    // The factory runs once, and update runs when settings, scene or limit change, so both apply
    // the limit and the state.
    AndroidView(
        factory = { context ->
            TrioPreviewView(context).apply {
                setPhysicalHeightLimit(heightLimit)
                applyPreviewState(this, settings, scene, sizeEnabled)
            }
        },
        modifier = Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(12.dp)),
        update = { view ->
            view.setPhysicalHeightLimit(heightLimit)
            applyPreviewState(view, settings, scene, sizeEnabled)
        },
    )
    Text(
        text = stringResource(R.string.readability_actual_hint),
        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        style = MiuixTheme.textStyles.body2,
    )
}
