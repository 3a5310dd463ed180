/*
 * Holds typed references to the views of the landscape_epg_item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each required child by ID. The holder is built only when all eight children are
 * found. A missing child stops the lookups at once and raises a NullPointerException naming the
 * resource that failed, so a layout change that drops or renames one of these views shows up when
 * binding rather than at first use. getRoot returns the root view, which bind casts to
 * ConstraintLayout.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class LandscapeEpgItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how the ViewBinding interface exposes the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout currentTimeLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView epgPlay;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final TextView liveDateTime;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView titleText;

  private LandscapeEpgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout currentTimeLayout, @NonNull TextView descText,
      @NonNull ImageView epgPlay, @NonNull ImageView imgEyes, @NonNull LinearLayout linerlayout,
      @NonNull TextView liveDateTime, @NonNull TextView liveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.currentTimeLayout = currentTimeLayout;
    this.descText = descText;
    this.epgPlay = epgPlay;
    this.imgEyes = imgEyes;
    this.linerlayout = linerlayout;
    this.liveDateTime = liveDateTime;
    this.liveText = liveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeEpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is not
    // added to any view, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeEpgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that this call returns the inflated root
    // rather than the parent; attaching, when asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.landscape_epg_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeEpgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // ID that was not found.
    missingId: {
      // Lookups run in field order and the first missing view ends the search; if both
      // current_time_layout and desc_text were absent, the error would name only
      // current_time_layout.
      id = R.id.current_time_layout;
      LinearLayout currentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLayout == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.epg_play;
      ImageView epgPlay = ViewBindings.findChildViewById(rootView, id);
      if (epgPlay == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.live_date_time;
      TextView liveDateTime = ViewBindings.findChildViewById(rootView, id);
      if (liveDateTime == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new LandscapeEpgItemBinding((ConstraintLayout) rootView, currentTimeLayout, descText,
          epgPlay, imgEyes, linerlayout, liveDateTime, liveText, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
