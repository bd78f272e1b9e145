/*
 * Holds composable lambdas as single shared values. One draws the metro map and lets pinch and
 * drag gestures zoom and pan it. The others show MetroMapsScreen inside a Surface, passing it an
 * empty lambda and an inline Tracking object. Zoom and pan live in three remembered states that
 * the gesture handler writes and the image's graphics layer reads, so each gesture event redraws
 * the map at its new scale and offset.
 */
package com.sl.slbiljetter.more.ui.metromaps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

/**
 * Each property is created once, when the object is initialised, so every composition that uses
 * one gets the same lambda instance.
 */
internal object ComposableSingletonsMetroMapsScreenKt {

    /**
     * The map starts at 0.35x, so its fixed 1094x868 dp size shows as about 383x304 dp, centred.
     * The stored scale is kept within 0.1x..10x, so pinching to shrink takes effect at once
     * even after pinching past 10x.
     */
    internal val `lambda-1`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val scale = remember { mutableStateOf(0.35f) }
        val translationX = remember { mutableStateOf(0f) }
        val translationY = remember { mutableStateOf(0f) }
        BoxWithConstraints(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(paddingValues)
                .pointerInput(Unit) {
                    // Pinch zooms the map, dragging pans it
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.value = maxOf(0.1f, minOf(10f, scale.value * zoom))
                        // Pan offsets add up in pixels with no bound and are applied unscaled by
                        // the graphics layer, so the map follows the finger at the same speed at
                        // any zoom; for example, a 50 px drag moves it 50 px at both 0.35x and 5x.
                        translationX.value += pan.x
                        translationY.value += pan.y
                    }
                }
        ) {
            // requiredSize keeps the image at 1094x868 dp however much room the box gives, and the
            // layer scales it about its centre after layout, so zooming never changes the
            // surrounding layout; at 2x it draws as 2188x1736 dp.
            Image(
                painter = painterResource(R.drawable.sl_spartrafik),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(
                        // Displayed zoom is limited to 0.1x..10x
                        scaleX = maxOf(0.1f, minOf(10f, scale.value)),
                        scaleY = maxOf(0.1f, minOf(10f, scale.value)),
                        translationX = translationX.value,
                        translationY = translationY.value
                    )
                    .requiredSize(1094.dp, 868.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Passes an empty lambda as the first argument and an anonymous Tracking object as the second.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        MetroMapsScreen({}, object : Tracking {
            override fun onEvent(category: String, action: String, name: String) {
                TODO("Not yet implemented")
            }

            override fun onException(throwable: Throwable, fatal: Boolean, description: String) {
                TODO("Not yet implemented")
            }

            override fun onInteraction(event: InteractionEvent) {
                TODO("Not yet implemented")
            }

            override fun onView(event: ViewEvent) {
                TODO("Not yet implemented")
            }

            override fun getBaseData(): TrackingBaseData
                = TODO("Not yet implemented")
        })
    }

    /**
     * Wrapping the screen in Surface gives it the theme's surface background and the matching
     * content colour.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Surface(content = `lambda-2`)
    }
}
