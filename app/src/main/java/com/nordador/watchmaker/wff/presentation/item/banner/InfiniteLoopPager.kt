/*
 * Shows a swipeable image banner carousel that seems endless: the pager has Int.MAX_VALUE pages,
 * and each page maps onto the banner list with modulo. Tapping a page opens its link with an
 * ACTION_VIEW intent, and a corner badge shows the 1-based position. A lifecycle observer starts
 * the auto-advance coroutine on resume and cancels it on pause or disposal. The composable and
 * startAutoScroll share the job holder, pager state and last-action timestamp, so at most one
 * auto-scroll loop runs at once.
 */
package com.nordador.watchmaker.wff.presentation.item.banner

import android.net.Uri
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.rememberAsyncImagePainter
import com.nordador.watchlib.wff.model.home.MainBanner
import com.nordador.watchmaker.wff.presentation.util.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun InfiniteLoopPager(
    bannerList: List<MainBanner>,
    modifier: Modifier = Modifier
) {
    // Returning early keeps size above zero, so the modulo operations below never divide by zero.
    if (bannerList.isEmpty()) return

    val context = LocalContext.current
    val cachedBannerList = remember(bannerList) { bannerList }
    val size = cachedBannerList.size
    // Starts near the middle so the user can swipe far both ways, rounded down to a multiple of
    // size so banner 0 shows first. With size 5, Int.MAX_VALUE / 2 is 1073741823, which leaves
    // remainder 3, so centerPage is 1073741820 and 1073741820 % 5 is 0.
    val centerPage = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % size)
    val pagerState = rememberPagerState(initialPage = centerPage, pageCount = { Int.MAX_VALUE })
    // Derived state recomposes readers only when the mapped index changes, not on every scroll
    // frame.
    val currentPageIndex by remember { derivedStateOf { pagerState.currentPage % size } }
    val coroutineScope = rememberCoroutineScope()
    // The job lives in state so that a restart or a pause can cancel the running loop before it is
    // replaced or dropped.
    val autoScrollJob = remember { mutableStateOf<Job?>(null) }
    // Set at first composition, so the first auto-advance waits at least five seconds after the
    // banner appears.
    val lastActionTimestamp = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the observer is removed from the old owner and added to the
    // new one if the owner changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Log.d("!!!!!", "onResume - start auto scroll")
                    startAutoScroll(
                        autoScrollJob = autoScrollJob,
                        coroutineScope = coroutineScope,
                        pagerState = pagerState,
                        lastActionTimestamp = lastActionTimestamp
                    )
                }

                Lifecycle.Event.ON_PAUSE -> {
                    Log.d("!!!!!", "onPause - stop auto scroll")
                    // A pause during a drag or animation could leave the pager between two pages,
                    // so it is snapped to the current whole page.
                    if (pagerState.currentPageOffsetFraction != 0f) {
                        Log.d(
                            "!!!!!",
                            "onPause - snap to current page due to offset: ${pagerState.currentPageOffsetFraction}"
                        )
                        coroutineScope.launch { pagerState.scrollToPage(pagerState.currentPage) }
                    }
                    // Cancelling and clearing the job stops auto-advance while the screen is not
                    // resumed.
                    autoScrollJob.value?.cancel()
                    autoScrollJob.value = null
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // Disposal does the same snap and cancel as a pause, so no loop outlives the
            // composable.
            if (pagerState.currentPageOffsetFraction != 0f) {
                Log.d(
                    "!!!!!",
                    "onDispose - snap to current page due to offset: ${pagerState.currentPageOffsetFraction}"
                )
                coroutineScope.launch { pagerState.scrollToPage(pagerState.currentPage) }
            }
            autoScrollJob.value?.cancel()
            autoScrollJob.value = null
            Log.d("!!!!!", "onDispose - stop auto scroll")
        }
    }

    Box(modifier = modifier) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val virtualPageIndex = (page % size)
            // virtualPageIndex always lies in 0 until size.
            val banner = cachedBannerList[virtualPageIndex]
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable {
                        // A null link becomes an empty Uri, and startActivity throws when no app
                        // can handle the intent. Either way the exception is caught and printed,
                        // and the tap does nothing.
                        try {
                            val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(banner.link ?: "")
                            }
                            context.startActivity(browserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = banner.image,
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = "banner",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // currentPageIndex is 0-based, so 1 is added: the third of five banners shows as 3/5.
        Text(
            text = "${currentPageIndex + 1}/$size",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp)
                .background(color = Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White
        )
    }
}

/**
 * Runs the auto-advance loop in the given scope. Any earlier job is cancelled first, so repeated
 * resume events never stack loops. After one second, the loop checks once per second whether five
 * seconds have passed since the last recorded action and no scroll is in progress. If so, it
 * animates to the next page.
 */
private fun startAutoScroll(
    autoScrollJob: MutableState<Job?>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    lastActionTimestamp: MutableLongState
) {
    autoScrollJob.value?.cancel()
    autoScrollJob.value = coroutineScope.launch {
        // 혹시 시작 지점에서 페이지가 중간에 있다면 스냅
        if (pagerState.currentPageOffsetFraction != 0f) {
            Log.d(
                "!!!!!",
                "startAutoScroll - snap to current page due to offset: ${pagerState.currentPageOffsetFraction}"
            )
            pagerState.scrollToPage(pagerState.currentPage)
        }
        // The pause lets a snap or a restored layout settle before the first check.
        delay(1_000L)
        // 마지막 동작 후 5초가 지나면 다음 페이지로 전환 (무한증가이므로 currentPage+1 사용)
        while (true) {
            // The check uses a strict greater-than and runs once per second, so pages turn about
            // every five to six seconds. Example: with a last action at t=0 and checks at whole
            // seconds, t=5000 fails and t=6000 passes.
            val now = System.currentTimeMillis()
            val timeSinceLast = now - lastActionTimestamp.longValue
            val canScroll =
                !pagerState.isScrollInProgress && timeSinceLast > 5_000L
            if (canScroll) {
                // Page numbers only grow and the count is Int.MAX_VALUE, so currentPage + 1 never
                // needs to wrap back to 0.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                // 오토 스크롤 후 타이머 갱신
                lastActionTimestamp.longValue = now
            } else if (pagerState.isScrollInProgress) {
                // 사용자 스와이프 중이면 타이머 리셋
                lastActionTimestamp.longValue = System.currentTimeMillis()
            }
            delay(1_000L)
        }
    }
}
