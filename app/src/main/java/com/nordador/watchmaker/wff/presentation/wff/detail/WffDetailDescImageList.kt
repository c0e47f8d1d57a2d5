/*
 * Shows the media block of a detail screen from the state's YouTube id and detail image URLs,
 * picking one of three layouts: a lone video, a single full-width image, or a horizontally
 * scrolling row of video and images. A launched effect copies the image URLs one at a time into a
 * snapshot list that the scrolling row reads, so the row grows as entries are added. Tapping any
 * image starts FullScreenImageActivity with the whole URL list and the tapped position.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.Coil
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.nordador.watchmaker.renewal.feature.description.FullScreenImageActivity
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.delay

@Composable
fun WffDetailDescImageList(
    modifier: Modifier = Modifier,
    state: BaseWffDetailState
) {
    val context = LocalContext.current
    val youtubeId = state.wffUiModel.youtubeId
    val detailImages = state.wffUiModel.detailImages

    // Taken from Coil's shared loader; isImageCached is its only user.
    val coilImageLoader = Coil.imageLoader(context)
    // Kept across recompositions by remember; each add to this snapshot list recomposes the row
    // below, which is how images show up one after another.
    val successfulImageUrls = remember { mutableStateListOf<String>() }

    // Looks up the memory cache by a key built from the URL and the disk cache by the URL itself;
    // any exception counts as not cached, which only costs the caller an extra pause.
    fun isImageCached(url: String): Boolean {
        return try {
            val memoryCacheHas = coilImageLoader.memoryCache?.get(
                MemoryCache.Key(url)
            ) != null
            val diskCacheHas = coilImageLoader.diskCache?.get(url)?.also { it.close() } != null
            memoryCacheHas || diskCacheHas
        } catch (_: Exception) {
            false
        }
    }

    // Images are revealed one by one; uncached ones are followed by a short pause.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the composable enters composition and does not
        // rerun if detailImages later changes. Null entries are stored as empty strings, so
        // positions stay aligned with detailImages.
        detailImages?.forEach { imageUrl ->
            val cached = isImageCached(imageUrl ?: "")

            successfulImageUrls.add(imageUrl ?: "")

            if (!cached) {
                // Example: three URLs where only the first is cached: the first and second are
                // added at once, a 100 ms pause follows the second, the third is added after that
                // pause, and a final 100 ms pause ends the effect.
                delay(100)
            }
        }
    }

    when {
        // Video only: a full-width 16:9 player with the same 12 dp side inset the image layouts
        // use.
        !youtubeId.isNullOrEmpty() && detailImages.isNullOrEmpty() -> {
            AndroidView(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp)),
                factory = { ctx ->
                    YouTubePlayerView(ctx).apply {
                        addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                // Cues the video at 0 seconds once the player is ready, so it
                                // waits for the user to press play.
                                youTubePlayer.cueVideo(youtubeId, 0f)
                            }
                        })
                    }
                },
                onRelease = { it.release() }
            )
        }

        // No video and exactly one image: drawn straight from detailImages, so it does not wait
        // for the launched effect.
        youtubeId.isNullOrEmpty() && detailImages != null && detailImages.size == 1 -> {
            val imageUrl = detailImages.firstOrNull()
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .noRippleClickable {
                        Intent(context, FullScreenImageActivity::class.java).apply {
                            putStringArrayListExtra("imageUrlList", ArrayList(detailImages))
                            // Position 0, since the viewer's list holds only this one image.
                            putExtra("currentPosition", 0)
                            context.startActivity(this)
                        }
                    },
                contentScale = ContentScale.FillWidth
            )
        }

        else -> {
            // Every other case: a video with images, several images, or neither a video nor any
            // images, which leaves a row holding only its spacers.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(175.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Leading 12 dp matches the horizontal padding of the other two layouts.
                Spacer(modifier = Modifier.width(12.dp))

                if (!youtubeId.isNullOrEmpty()) {
                    AndroidView(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(16f / 9f)
                            .clip(RoundedCornerShape(8.dp)),
                        factory = { ctx ->
                            YouTubePlayerView(ctx).apply {
                                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                                    override fun onReady(youTubePlayer: YouTubePlayer) {
                                        youTubePlayer.cueVideo(youtubeId, 0f)
                                    }
                                })
                            }
                        },
                        onRelease = { it.release() }
                    )

                    // The same 4 dp gap that follows each image.
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // Reads the revealed list, not detailImages, so the row lengthens as the effect
                // runs; index equals the position in detailImages because every entry is added in
                // order.
                successfulImageUrls.forEachIndexed { index, imageUrl ->
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .noRippleClickable {
                                Intent(context, FullScreenImageActivity::class.java).apply {
                                    putStringArrayListExtra(
                                        "imageUrlList",
                                        ArrayList(detailImages.orEmpty())
                                    )
                                    putExtra("currentPosition", index)
                                    context.startActivity(this)
                                }
                            },
                        contentScale = ContentScale.FillHeight
                    )

                    Spacer(modifier = Modifier.width(4.dp))
                }

                // Together with the 4 dp after the last image, this gives a 12 dp trailing margin
                // that matches the leading spacer.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}
