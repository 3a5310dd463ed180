/*
 * Renders the main screen: a full-size background image, then a loading view or the content
 * layout, depending on the config resource collected from MainViewModel. When the config loads, it
 * shows a social row, an animated header with the logo and two caption lines, and a horizontal
 * carousel of content cards. The header and each card fade and slide in after a 300 ms delay.
 * Tapping a card navigates to the "live" app page route built from the card's id, popping back to
 * the graph start destination with state saved. Both the header and the carousel assume the loaded
 * data is non-null.
 */
package com.rensavia.android.screen.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import coil.compose.AsyncImage
import com.rensavia.android.R
import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.data.model.Content
import com.rensavia.android.navigation.Screen
import com.rensavia.android.navigation.createPath
import com.rensavia.android.screen.components.CustomTopAppBar
import com.rensavia.android.screen.components.LoadingView
import com.rensavia.android.utils.Resource
import kotlinx.coroutines.delay

@Composable
fun MainScreen(navController: NavController) {
    val model = hiltViewModel<MainViewModel>()
    // collectAsState recomposes this function on each new value of configState, so the when below
    // re-evaluates on every emission.
    val state = model.configState.collectAsState()

    // ContentScale.FillHeight scales the background to the box height and keeps its aspect ratio,
    // so the image width follows from that.
    Column {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.background),
                    contentScale = ContentScale.FillHeight
                )
        )
    }

    // Only Loading and Success draw anything here; any other Resource state leaves just the
    // background.
    when (val resource = state.value) {
        is Resource.Loading -> {
            LoadingView()
        }

        is Resource.Success<*> -> {

            // Unchecked cast of the star-projected data; if it is null, the !! on app_logo and in
            // the carousel throw a NullPointerException.
            val data = resource.data as AppConfigResponse?

            SocialMediaLayout()
            // remember keeps the flag across recompositions, and LaunchedEffect(Unit) runs once
            // while this branch stays in composition, so later Success emissions do not replay the
            // delay.
            var visible by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                delay(300)
                visible = true
            }

            // initialOffsetY { it } starts the content one full height of its own below its final
            // position before sliding up.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn() + slideInVertically(initialOffsetY = { it })
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 50.dp)
                ) {
                    CustomTopAppBar(url = data!!.app_logo)
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            end = 15.dp, bottom = 45.dp
                        ),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The string ends with a newline, and maxLines = 1 keeps the empty second line
                    // from showing.
                    Text(
                        "\u0642\u0646\u0627\u0629 \u0627\u0644\u063a\u062f \u0627\u0644\u0625\u062e\u0628\u0627\u0631\u064a\u0629 | \u0627\u0644\u0635\u0648\u0631\u0629 \u0628\u0643\u0644 \u0627\u0644\u0623\u0628\u0639\u0627\u062f\n",
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.noto_sans_arabic_regular
                            )
                        ),
                        maxLines = 1
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            end = 15.dp, bottom = 25.dp
                        ),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    Text(
                        "\u0627\u0644\u062a\u0631\u062f\u062f: \u0646\u0627\u064a\u0644 \u0633\u0627\u062a HD 11900 - V 27500\n",
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.noto_sans_arabic_regular
                            )
                        ),
                        maxLines = 1
                    )
                }
            }
            // The carousel sits outside AnimatedVisibility, so it is composed at once, while each
            // card still runs its own delayed entry.
            CarouselWithCenterItem(data, navController)
        }

        else -> {

        }
    }
}

@Composable
fun CarouselWithCenterItem(response: AppConfigResponse?, navController: NavController) {

    // The start index is contents.size / 2. For example, 5 items give index 2, and 4 items also
    // give 2, the right of the two middle cards. With 0 items it is 0 and no item matches.
    // remember computes it once and never updates it.
    val centerIndex = remember { mutableStateOf(response!!.contents.size / 2) }

    LazyRow(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(response!!.contents.size) { index ->
            val isCenterItem = index == centerIndex.value
            // The centre card is 145×220 dp and the others are 125×170 dp. Both are clipped to 15
            // dp rounded corners.
            val modifier = if (isCenterItem) {
                Modifier
                    .width(145.dp)
                    .height(220.dp)
                    .clip(RoundedCornerShape(15.dp, 15.dp, 15.dp, 15.dp))
            } else {
                Modifier
                    .width(125.dp)
                    .height(170.dp)
                    .clip(RoundedCornerShape(15.dp, 15.dp, 15.dp, 15.dp))
            }

            // Padding added after the fixed size is taken from inside it. For example, the centre
            // card's content area is 145 − 14 = 131 dp wide.
            val columnModifier = modifier
                .padding(7.dp)
                .zIndex(if (isCenterItem) 1f else 0f) // Center item is drawn above its neighbours
            Column(
                modifier = columnModifier
            ) {
                // The same sized, clipped modifier is passed down, so the inner box asks for the
                // full card size but is held to the column's padded area. The lambda receives the
                // card's content id.
                ItemComponent(modifier, response.contents[index], onClick = {
                    navController.navigate(
                        Screen.AppPage("live").createPath(
                            it
                        )
                    ) {
                        // Popping to the start destination with saveState, together with
                        // restoreState, stores the back stack above the start and restores any
                        // state saved before for this route. launchSingleTop stops a second copy
                        // from stacking on top.
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                        launchSingleTop = true
                        restoreState = true
                    }
                })
            }
        }
    }
}

@Composable
fun SocialMediaLayout() {
    // The row is anchored at the bottom-left, 15 dp in and 30 dp up, and drawn beneath the
    // captions on the right.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, bottom = 30.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.social_icons),
                contentDescription = "Social Icons",
                modifier = Modifier.height(16.dp),
            )
            Spacer(modifier = Modifier.width(8.dp)) // Spacing between icons and text
            Text(
                "alghadtv", color = Color.White, fontSize = 12.sp, fontFamily = FontFamily(
                    Font(
                        R.font.noto_sans_arabic_regular
                    )
                ), textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Composable
fun ItemComponent(modifier: Modifier = Modifier, content: Content, onClick: (String) -> Unit) {

    // Each card holds its own flag. LazyRow drops remembered state for items scrolled out of view,
    // so a card that comes back into view runs the 300 ms entry again.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(300)
        visible = true
    }

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it })
    ) {
        // The incoming modifier already clips to rounded corners before background and clickable
        // are applied, so both the fill colour and the click ripple follow those corners.
        Box(
            modifier = modifier

                .fillMaxWidth()
                .clickable { onClick(content.id) }
                .background(Color(android.graphics.Color.parseColor("#262A39"))),
            contentAlignment = Alignment.BottomCenter

        ) {

            // Inside a Box these spacers overlap the other children at bottom centre instead of
            // spacing them apart.
            Spacer(modifier = Modifier.height(10.dp))
            // fillMaxWidth with a 2:3 aspect ratio sets the image height from the card width. The
            // 20 dp bottom padding keeps the image clear of the title area.
            AsyncImage(
                model = content.logo,
                contentDescription = "Background",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .aspectRatio(2f / 3f),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(10.dp))

            // align(BottomCenter) lays the title over the lower part of the card, 20 dp above its
            // bottom edge.
            Text(
                text = content.title,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bebas_neue_regular
                    )
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
