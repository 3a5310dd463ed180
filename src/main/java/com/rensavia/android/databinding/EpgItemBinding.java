/*
 * Holds typed references to the epg_item views: title, description, live label and date/time text,
 * play and eye images, and two linear layouts, all under a ConstraintLayout root. inflate builds
 * the tree, and bind resolves the eight children by id in a fixed order, throwing on the first
 * absent one. A returned binding therefore has no null field.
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

public final class EpgItemBinding implements ViewBinding {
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

  private EpgItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the inflated root gets no layout parameters from a container. Callers that
   * need them use the three-argument form.
   */
  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.epg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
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

      // The channel item layouts use the same linerlayout id. The lookup searches only under this
      // rootView, so the shared name resolves to this layout's own view.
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

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException even after all eight children were found.
      return new EpgItemBinding((ConstraintLayout) rootView, currentTimeLayout, descText, epgPlay,
          imgEyes, linerlayout, liveDateTime, liveText, titleText);
    }
    // Example: if current_time_layout, desc_text and epg_play are found but img_eyes is not, id
    // holds R.id.img_eyes, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
