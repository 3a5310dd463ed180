/*
 * Plays a live channel in a PlayerView, with portrait lists of channels and dates under the player
 * and landscape overlays for channels and the program guide. View-model state is collected while
 * the view is started, and initializePlayer binds an AppPlayer, a MediaSession and a notification
 * manager to the view. The fields appPlayer, mediaSession and playerNotificationManager are shared
 * by initializePlayer, the lifecycle callbacks and releasePlayer. Orientation is driven through
 * requestedOrientation from the back callback, onConfigurationChanged and onResume, using the
 * flags isOrientationChanged and isBackAllowed. The lifecycle callbacks pause and resume playback,
 * and the notification gets the player only between onPause and the next onStart or onResume.
 */
package com.rensavia.android.screen.live

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.rensavia.android.R
import com.rensavia.android.data.player.AppPlayer
import com.rensavia.android.data.player.AppPlayerFactory
import com.rensavia.android.databinding.ContentExoControllerBinding
import com.rensavia.android.databinding.LayoutCustomAlertDialogBinding
import com.rensavia.android.databinding.LiveChannelFragmentBinding
import com.rensavia.android.domain.model.PlayerError.PlayerErrorEffect
import com.rensavia.android.domain.model.PlayerError.parsePlaybackErrorInfo
import com.rensavia.android.domain.model.SelectedChannelAndChannelList
import com.rensavia.android.domain.state.LiveStreamType
import com.rensavia.android.domain.state.PlayerLiveUiState
import com.rensavia.android.screen.live.adapter.ChannelAdapter
import com.rensavia.android.screen.live.adapter.DateAdapter
import com.rensavia.android.screen.live.adapter.LandscapeChannelsAdapter
import com.rensavia.android.screen.live.adapter.LandscapeEpgAdapter
import com.rensavia.android.utils.dividerItemDecoration
import com.rensavia.android.utils.findActivity
import com.rensavia.android.utils.hideSystemUI
import com.rensavia.android.utils.setGone
import com.rensavia.android.utils.setPortrait
import com.rensavia.android.utils.setVisible
import com.rensavia.android.utils.showSystemUI
import com.rensavia.android.utils.toFormat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The nav controller and view model come through the constructor, and the other dependencies are
 * injected into fields. The layout id given to the superclass is inflated again in onCreateView
 * through view binding.
 */
@AndroidEntryPoint
class LiveChannelFragment(
    private val navController: NavHostController,
    internal val viewModel: LiveChannelViewModel,
) :
    Hilt_LiveChannelFragment(R.layout.live_channel_fragment) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that window, and
     * every handler that touches binding needs the view to exist.
     */
    private var _binding: LiveChannelFragmentBinding? = null
    internal val binding: LiveChannelFragmentBinding get() = _binding!!

    private var mediaSession: MediaSession? = null
    private var playerNotificationManager: PlayerNotificationManager? = null
    internal var appPlayer: AppPlayer? = null
    /**
     * Set when the configuration changes to landscape; onResume reads it once to lock the activity
     * to sensor landscape and then clears it.
     */
    private var isOrientationChanged = false
    /**
     * Cleared by the back callback in portrait before it forwards back to the activity; onResume
     * then forces portrait if it finds the screen in landscape.
     */
    private var isBackAllowed = true
    @Inject
    lateinit var appPlayerFactory: AppPlayerFactory

    @Inject
    lateinit var channelAdapter: ChannelAdapter
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var landscapeChannelsAdapter: LandscapeChannelsAdapter
    /**
     * Created in initDateRecyclerView instead of being injected, because its callbacks capture
     * this fragment's binding, player and view model.
     */
    internal lateinit var dateAdapter: DateAdapter
    @Inject
    lateinit var landscapeEpgAdapter: LandscapeEpgAdapter

    /**
     * User agent that the HTTP data source sends with each media request.
     */
    @Inject
    @Named("pua")
    lateinit var playerUserAgent: String


    companion object {
        private const val CHANNEL_ID = "media_playback_channel"
        private const val NOTIFICATION_ID = 1
    }

    /**
     * Binds the controller layout found inside the PlayerView. Each call builds a new binding over
     * the same views, so callers can look it up whenever they need it.
     */
    private fun getController(playerView: PlayerView): ContentExoControllerBinding {
        val exoControlsBackground = playerView.findViewById<View>(R.id.exo_controls_background)
        return ContentExoControllerBinding.bind(exoControlsBackground)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LiveChannelFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start, so it takes every back press while the view exists. In portrait
        // it disables itself and calls back on the activity again, so the default handling runs
        // instead of this callback. In landscape it only requests portrait and stays on this
        // screen.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.isEnabled = false
                    isBackAllowed = false
                    requireActivity().onBackPressed()
                } else {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Listeners and adapters are wired before collection starts, so the first emitted state
        // finds them ready.
        setListeners()
        initRecyclerView()
        initDateRecyclerView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts again each time the view reaches STARTED and is cancelled below
            // it, so state is never applied to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLiveState(this)
            }
        }
    }

    /**
     * Reuses an existing AppPlayer, so repeated Success states rebind it rather than create a new
     * one, but the media session is rebuilt on every call. The seek and live widgets are hidden
     * only when contentMode is LiveStreamType.Daion. With no selected channel it returns after
     * building the session and keeps any earlier notification manager.
     */
    internal fun initializePlayer(state: PlayerLiveUiState.Success) {

        if (appPlayer == null)
            appPlayer = appPlayerFactory.create(createMediaSourceFactory())


        binding.playerView.player = appPlayer?.player

        // Non-null here because the branch above creates the player when it is missing.
        appPlayer!!.setup(state, binding.playerView)
        setPlayerCallbacks(state.contentMode)

        val isDaion = state.contentMode == LiveStreamType.Daion

        val visibilityValue = if (isDaion)
            View.GONE
        else
            View.VISIBLE

        getController(binding.playerView).apply {
            exoProgress.visibility = visibilityValue
            exoLiveLayout.visibility = visibilityValue
            exoFfwd.visibility = visibilityValue
            exoRew.visibility = visibilityValue
        }

        // The timestamp suffix gives each rebuilt session an id that differs from the one released
        // just before.
        val sessionId = "unique_session_id_${System.currentTimeMillis()}"

        // The previous session is released before a new one is built over the same player.
        mediaSession?.release()
        mediaSession =
            MediaSession.Builder(requireContext(), appPlayer!!.player).setId(sessionId).build()

        val selectedChannel =
            viewModel.selectedChannelState.value.selectedChannel ?: return

        // Built without a player. onPause attaches the player and onStart and onResume detach it,
        // so the notification shows only while the screen is paused. Its title comes from the
        // channel captured here, not from whatever is selected later.
        playerNotificationManager = PlayerNotificationManager.Builder(
            requireContext(),
            NOTIFICATION_ID,
            CHANNEL_ID
        ).setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence =
                selectedChannel.title.orEmpty()

            override fun createCurrentContentIntent(player: Player): PendingIntent? = null

            override fun getCurrentContentText(player: Player): CharSequence? = null

            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? = null
        })
            .setNextActionIconResourceId(0)
            .setPreviousActionIconResourceId(0)
            .build()
    }


    /**
     * The player is released while binding is still set, because releasePlayer unbinds the
     * PlayerView; the binding is dropped after that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }

    /**
     * Wraps an HTTP factory that carries the injected user agent in a DefaultDataSource, which
     * also serves non-HTTP URIs. The bandwidth meter is the transfer listener, so it sees every
     * transfer.
     */
    private fun createMediaSourceFactory(): MediaSource.Factory {

        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(playerUserAgent)

        val defaultDataSource = DefaultDataSource.Factory(requireContext(), dataSourceFactory)
            .setTransferListener(bandwidthMeter)

        return DefaultMediaSourceFactory(defaultDataSource)
    }

    /**
     * Player errors are forwarded to the view model with their code and key; the logging and
     * playback-ended hooks get empty handlers.
     */
    private fun setPlayerCallbacks(contentMode: LiveStreamType) {
        appPlayer?.apply {
            showPlayerErrorPopup { key, errorCode ->
                println(errorCode)
                viewModel.onPlayerError(errorCode, key)
            }
            errorWillBeLogged { }
            onPlayerEnded { }
        }
    }

    /**
     * Hands orientation back to the system after portrait was forced.
     */
    private fun enableOrientationChange() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Landscape shows the header items, hides the portrait lists and lets the player fill the
     * screen with system bars hidden. Portrait closes both landscape overlays, unlocks
     * orientation, restores the system bars, shows the date strip and resizes the player to 16:9.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setHeader(isHide = false)
            isOrientationChanged = true
            requireContext().hideSystemUI()
            binding.dateRecyclerView.setGone()
            binding.recyclerChannelList.setGone()
            binding.relativeLayout.setGone()
            // The new params fill the parent in both directions. Portrait later changes only the
            // height, so the width stays MATCH_PARENT.
            binding.playerView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

        } else {
            setHeader(isHide = true)
            // Switching back to unspecified lets the sensor rotate the screen again after portrait
            // was forced.
            enableOrientationChange()
            hidePlayerChannelListLayout()
            hidePlayerEpgGuideListLayout()
            requireContext().showSystemUI()
            binding.dateRecyclerView.setVisible()
            playerViewLandscapeSetHeight()

        }
    }

    /**
     * Posted so the width is read after the layout pass for the new configuration. The height is
     * width / 16 * 9, so a view 1080 px wide gets 607.5, which toInt truncates to 607.
     */
    private fun playerViewLandscapeSetHeight() {
        binding.playerView.post {
            val layoutParams = binding.playerView.layoutParams
            val widthPx = binding.playerView.width.toFloat()
            val heightPx = widthPx / 16 * 9
            layoutParams.height = heightPx.toInt()
            binding.playerView.layoutParams = layoutParams
        }
    }

    private fun hidePlayerEpgGuideListLayout() {
        binding.playerEpgListLayout.root.setGone()
    }

    /**
     * The channels text, guide text and guide button are shown only in landscape, and isHide true
     * hides all three.
     */
    private fun setHeader(isHide: Boolean) {

        val controller = getController(binding.playerView)

        if (isHide) {
            controller.channelsText.setGone()
            controller.guideText.setGone()
            controller.btnGuide.setGone()
        } else {
            controller.channelsText.setVisible()
            controller.guideText.setVisible()
            controller.btnGuide.setVisible()
        }
    }

    /**
     * On API 24 and above, the selected channel is reloaded and the PlayerView resumed here, and
     * the view is paused in onStop. API 23 and below do the same in onResume and onPause, so on
     * newer APIs the view stays active while the screen is visible but paused.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > 23) {
            viewModel.selectedChannelState.value.selectedChannel?.let {
                viewModel.getItem(it.id)
            }
            binding.playerView.onResume()
        }
        // Detaches the notification from the player whenever the screen comes back.
        playerNotificationManager?.setPlayer(null)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= 23) {
            viewModel.selectedChannelState.value.selectedChannel?.let {
                viewModel.getItem(it.id)
            }
            binding.playerView.onResume()
        }
        // Playback resumes on every resume, including after onPause paused it.
        appPlayer?.play()
        // After a rotation into landscape, the next resume in landscape switches to sensor
        // landscape, so either landscape side can be used, and clears the flag. Otherwise, if back
        // was pressed in portrait and the screen is now landscape, portrait is forced.
        if (isOrientationChanged) {
            // Lock to sensor landscape once the screen has been rotated into landscape
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                isOrientationChanged = false
            }
        } else if (!isBackAllowed && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        playerNotificationManager?.setPlayer(null)
    }

    /**
     * Pauses playback and hands the player to the notification manager so its controls show while
     * the screen is paused; appPlayer must exist at this point.
     */
    override fun onPause() {
        super.onPause()
        appPlayer?.pause()
        if (Build.VERSION.SDK_INT <= 23) {
            binding.playerView.onPause()
        }
        playerNotificationManager?.setPlayer(appPlayer!!.player)
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            binding.playerView.onPause()
        }
    }

    private fun releasePlayer() {
        // The notification is detached and its manager dropped, then the session and the player are
        // released and cleared, and the view is unbound last.
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
        mediaSession?.release()
        mediaSession = null
        appPlayer?.release()
        appPlayer = null
        binding.playerView.player = null
    }

    /**
     * Both channel lists pause playback and ask the view model to select the tapped channel. The
     * portrait list then returns to the date strip, and the landscape one closes its overlay.
     */
    private fun initRecyclerView() {
        channelAdapter.apply {
            setOnItemClickListener {
                appPlayer?.pause()
                viewModel.selectChannel(it)
                showDateRecyclerView()
            }
        }

        binding.recyclerChannelList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = channelAdapter
        }

        landscapeChannelsAdapter.apply {
            setOnItemClickListener {
                appPlayer?.pause()
                viewModel.selectChannel(it)
                hidePlayerChannelListLayout()
            }
        }

        binding.playerChannelListLayout.recyclerChannelList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = landscapeChannelsAdapter
        }
    }

    /**
     * Each date item gets right spacing equal to the divider size from resources. The first
     * DateAdapter callback scrolls the strip to a position, the second starts a program for the
     * chosen date with the current duration (0 when there is no player), and the third does
     * nothing.
     */
    private fun initDateRecyclerView() {

        val dividerItemDecoration = resources.dividerItemDecoration()
        binding.dateRecyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = dividerItemDecoration
                }
            }
        )
        dateAdapter = DateAdapter(
            { position ->
                binding.dateRecyclerView.smoothScrollToPosition(
                    position
                )
            }, { item, date ->
                appPlayer?.pause()
                // The program starts only while the fragment is attached and has a context.
                context?.let {
                    viewModel.startSelectedProgram(
                        it,
                        item,
                        date,
                        appPlayer?.playerDuration ?: 0
                    )
                }
            }, { }
        )


        // Snaps the date closest to the center into the center once scrolling stops.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.dateRecyclerView)

        binding.dateRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
        }

        binding.playerEpgListLayout.recyclerEpgList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = landscapeEpgAdapter
        }

        // The landscape guide closes its overlay, pauses, then starts the chosen program with the
        // same arguments as the date strip.
        landscapeEpgAdapter.setOnItemClickListener { item, date ->
            hidePlayerEpgGuideListLayout()
            appPlayer?.pause()
            context?.let {
                viewModel.startSelectedProgram(
                    it,
                    item,
                    date,
                    appPlayer?.playerDuration ?: 0
                )
            }
        }
    }

    /**
     * The player's back control: landscape asks for portrait, and portrait forwards back to the
     * activity, which reaches the back callback registered in onViewCreated.
     */
    private fun backClick(context: Context) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            context.setPortrait()
        } else {
            context.findActivity()?.onBackPressed()
        }
    }

    private fun setListeners() {
        val controller = getController(binding.playerView)

        controller.imgBack.setOnClickListener {
            backClick(it.context)

        }

        // Tapping the live label reloads the selected channel through getItem, the same call made
        // on start or resume.
        controller.exoLiveText.setOnClickListener {
            viewModel.selectedChannelState.value.selectedChannel?.let {
                viewModel.getItem(it.id)
            }
        }

        // These handlers dereference appPlayer with !!, so a player must exist whenever the time
        // bar is used.
        controller.exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                appPlayer?.onScrubStart()
                // The live badge is updated from the distance between the touched position and the
                // end of the duration.
                setPlayerLiveLayout(appPlayer!!.playerDuration - position)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {

                // A zero or negative duration returns early, which also keeps the ratio below from
                // dividing by zero.
                if (appPlayer!!.playerDuration <= 0)
                    return

                controller.txtScrubberPosition.setVisible()
                hideCenterControls()

                // Fraction of the bar used as the label's horizontal bias so the label follows the
                // thumb; position 30000 ms of 120000 ms gives 0.25.
                val scrubRatio = position.toFloat() / appPlayer!!.playerDuration

                val timeLeftToEnd = (appPlayer!!.playerDuration - position)


                // Shows the time left to the end with a minus sign; with the numbers above that is
                // 90000 ms.
                controller.txtScrubberPosition.text = "-${timeLeftToEnd.toFormat()}"
                setPlayerLiveLayout(timeLeftToEnd)

                // Position the time scrubber within the given constraints
                val cloneConstraint = ConstraintSet()
                cloneConstraint.clone(controller.layoutTimebar)
                cloneConstraint.setHorizontalBias(
                    controller.txtScrubberPosition.id,
                    scrubRatio
                )
                cloneConstraint.applyTo(controller.layoutTimebar)
            }


            // Restores the center controls and header that were hidden during the move and hides
            // the position label, whether or not the scrub was canceled.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                showCenterControls()
                appPlayer?.onScrubStop()
                controller.txtScrubberPosition.setGone()
            }

        })


        controller.btnChannels.setOnClickListener {
            channelOnClickListener()
        }

        // In landscape the guide opens as an overlay; in portrait it shows the same channel panel
        // as the channels button.
        controller.btnGuide.setOnClickListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playerEpgListLayout.root.setVisible()
            } else {
                binding.dateRecyclerView.setGone()
                binding.relativeLayout.setVisible()
                binding.recyclerChannelList.setVisible()
            }
        }

        // Close returns the portrait area to the date strip.
        binding.close.setOnClickListener {
            showDateRecyclerView()
        }

        // These only set close listeners on the two landscape overlays; closing either one turns
        // the player controller back on.
        hidePlayerChannelList()
        hidePlayerEpgGuideList()
    }

    private fun hidePlayerEpgGuideList() {
        binding.playerEpgListLayout.btnClose.setOnClickListener {
            binding.playerEpgListLayout.root.setGone()
            binding.playerView.useController = true
        }
    }

    private fun hidePlayerChannelList() {
        binding.playerChannelListLayout.btnClose.setOnClickListener {
            binding.playerChannelListLayout.root.setGone()
            binding.playerView.useController = true
        }
    }

    /**
     * Landscape shows the channel overlay; portrait swaps the date strip for relativeLayout and
     * the channel list.
     */
    private fun channelOnClickListener() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerChannelListLayout.root.setVisible()
        } else {
            binding.dateRecyclerView.setGone()
            binding.relativeLayout.setVisible()
            binding.recyclerChannelList.setVisible()
        }
    }

    /**
     * Compares the formatted time with "01:00" as strings, so the result follows the order of
     * toFormat's text. Below it, the badge uses the live background and live text color; otherwise
     * it uses the plain background and white text.
     */
    private fun setPlayerLiveLayout(timeLeftToLive: Long) {

        val controller = getController(binding.playerView)

        if (timeLeftToLive.toFormat() < "01:00") {
            controller.exoLiveLayout.setBackgroundResource(R.drawable.exo_text_radius_live)
            controller.exoLiveText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.live_text
                )
            )
        } else {
            controller.exoLiveLayout.setBackgroundResource(R.drawable.exo_text_radius)
            controller.exoLiveText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    private fun showDateRecyclerView() {
        binding.dateRecyclerView.setVisible()
        binding.relativeLayout.setGone()
        binding.recyclerChannelList.setGone()
    }

    private fun hideCenterControls() {
        val controller = getController(binding.playerView)
        controller.exoCenterControls.setGone()
        controller.playerHeader.setGone()
    }

    private fun hidePlayerChannelListLayout() {
        binding.playerChannelListLayout.root.setGone()
    }

    private fun showCenterControls() {
        val controller = getController(binding.playerView)
        controller.exoCenterControls.setVisible()
        controller.playerHeader.setVisible()
    }

    /**
     * Loading only shows the player's controller.
     */
    internal fun onLoading() {
        binding.playerView.showController()
    }

    /**
     * Each error opens a dialog that cannot be cancelled, and its OK button runs
     * PlayerEmptyCallback.
     */
    internal fun onError(message: String) {
        showCustomAlertDialog(message, getString(android.R.string.ok), PlayerEmptyCallback)
    }

    /**
     * Null lists become empty, and both adapters get the same channels and current shows, so the
     * portrait and landscape lists stay in step. The controller title may be set to null.
     */
    internal fun onSuccess(value: SelectedChannelAndChannelList) {
        val channels = value.channelList.orEmpty()
        val currentShows = value.channelCurrentEpg.orEmpty()
        channelAdapter.submitData(channels, currentShows)
        landscapeChannelsAdapter.submitData(channels, currentShows)
        getController(binding.playerView).channelTitle.text = value.selectedChannel?.title
    }

    /**
     * Shows the code and the text of the error's key, from the config's translations where it has one.
     */
    internal fun showPlayerError(effect: PlayerErrorEffect) {
        val info = effect.parsePlaybackErrorInfo()
        // Uses the first entry whose key matches and falls back to the raw key, so the message
        // reads as the text followed by the code in parentheses.
        val text = viewModel.arabicLocalState.value.firstOrNull { it.key == info.key }?.value ?: info.key
        onError("$text (${info.code})")
    }

    /**
     * The dialog cannot be cancelled, so only its button closes it; the button dismisses the
     * dialog first and then runs the callback.
     */
    private fun showCustomAlertDialog(message: String, buttonText: String, buttonCallback: () -> Unit) {

        val builder = AlertDialog.Builder(context)
        val dialogBinding = LayoutCustomAlertDialogBinding.inflate(layoutInflater)

        val dialog = builder.setView(dialogBinding.root).create()
        dialog.setCancelable(false)

        dialogBinding.dialogText.text = message
        dialogBinding.dialogButton.text = buttonText

        dialogBinding.dialogButton.setOnClickListener {
            dialog.dismiss()
            buttonCallback()
        }

        dialog.show()
    }
}
