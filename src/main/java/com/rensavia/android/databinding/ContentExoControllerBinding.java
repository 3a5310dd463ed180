/*
 * Holds typed references to the player control overlay in content_exo_controller: a header with a
 * back image and title, channel and guide buttons with labels, rewind, play/pause and fast-forward
 * buttons, a live indicator, and a media3 DefaultTimeBar with a scrubber position label. inflate
 * creates the tree, and bind resolves the 17 looked-up children in a fixed order, stopping at the
 * first absent one. One field, exoControlsBackground, is not looked up at all and is the root view
 * itself.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class ContentExoControllerBinding implements ViewBinding {
  /**
   * Same object as exoControlsBackground, since both fields are set from the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnChannels;

  @NonNull
  public final ImageButton btnGuide;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView channelsText;

  @NonNull
  public final LinearLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  /**
   * Set from the root view rather than from a child lookup, so it can never be the reported
   * missing view and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout exoControlsBackground;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ConstraintLayout exoLiveLayout;

  @NonNull
  public final TextView exoLiveText;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutTimebar;

  @NonNull
  public final ConstraintLayout playerHeader;

  @NonNull
  public final TextView txtScrubberPosition;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private ContentExoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnChannels, @NonNull ImageButton btnGuide,
      @NonNull TextView channelTitle, @NonNull TextView channelsText,
      @NonNull LinearLayout exoBottomBar, @NonNull LinearLayout exoCenterControls,
      @NonNull ConstraintLayout exoControlsBackground, @NonNull ImageButton exoFfwd,
      @NonNull ConstraintLayout exoLiveLayout, @NonNull TextView exoLiveText,
      @NonNull ImageButton exoPlayPause, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull TextView guideText, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutTimebar, @NonNull ConstraintLayout playerHeader,
      @NonNull TextView txtScrubberPosition) {
    this.rootView = rootView;
    this.btnChannels = btnChannels;
    this.btnGuide = btnGuide;
    this.channelTitle = channelTitle;
    this.channelsText = channelsText;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoFfwd = exoFfwd;
    this.exoLiveLayout = exoLiveLayout;
    this.exoLiveText = exoLiveText;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.guideText = guideText;
    this.imgBack = imgBack;
    this.layoutTimebar = layoutTimebar;
    this.playerHeader = playerHeader;
    this.txtScrubberPosition = txtScrubberPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container. Callers that
    // need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_exo_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_channels;
      ImageButton btnChannels = ViewBindings.findChildViewById(rootView, id);
      if (btnChannels == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      ImageButton btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.channels_text;
      TextView channelsText = ViewBindings.findChildViewById(rootView, id);
      if (channelsText == null) {
        break missingId;
      }

      // Order matters only for which id is reported. Lookups run top to bottom, so when several
      // views are absent, the first one in this sequence is named.
      id = R.id.exo_bottom_bar;
      LinearLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      // No lookup is made for this field; the root view is reused. The cast here therefore throws
      // ClassCastException if the root is not a ConstraintLayout, before exo_ffwd or any later
      // child is checked.
      ConstraintLayout exoControlsBackground = (ConstraintLayout) rootView;

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_live_layout;
      ConstraintLayout exoLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveLayout == null) {
        break missingId;
      }

      id = R.id.exo_live_text;
      TextView exoLiveText = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveText == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The result is assigned to DefaultTimeBar, so a different widget class under exo_progress
      // raises ClassCastException instead of reaching the null check.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_timebar;
      ConstraintLayout layoutTimebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimebar == null) {
        break missingId;
      }

      id = R.id.player_header;
      ConstraintLayout playerHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerHeader == null) {
        break missingId;
      }

      id = R.id.txt_scrubber_position;
      TextView txtScrubberPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtScrubberPosition == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as exoControlsBackground, so the 19
      // parameters carry 18 distinct views.
      return new ContentExoControllerBinding((ConstraintLayout) rootView, btnChannels, btnGuide,
          channelTitle, channelsText, exoBottomBar, exoCenterControls, exoControlsBackground,
          exoFfwd, exoLiveLayout, exoLiveText, exoPlayPause, exoProgress, exoRew, guideText,
          imgBack, layoutTimebar, playerHeader, txtScrubberPosition);
    }
    // Example: with btn_channels through exo_live_layout present but exo_live_text absent, id is
    // R.id.exo_live_text, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
