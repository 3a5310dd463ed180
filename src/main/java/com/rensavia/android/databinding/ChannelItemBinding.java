/*
 * Holds typed references to the views of the channel_item layout: an image, a linear layout and
 * three text views under a ConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and stops at the first one that
 * is absent, so a returned binding never has a null field.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final TextView txtChannelDesc;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelTime;

  private ChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView img,
      @NonNull LinearLayout linerlayout, @NonNull TextView txtChannelDesc,
      @NonNull TextView txtChannelName, @NonNull TextView txtChannelTime) {
    this.rootView = rootView;
    this.img = img;
    this.linerlayout = linerlayout;
    this.txtChannelDesc = txtChannelDesc;
    this.txtChannelName = txtChannelName;
    this.txtChannelTime = txtChannelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.txt_channel_desc;
      TextView txtChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelDesc == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txt_channel_time;
      TextView txtChannelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is any other type fails
      // with ClassCastException even when every child is present.
      return new ChannelItemBinding((ConstraintLayout) rootView, img, linerlayout, txtChannelDesc,
          txtChannelName, txtChannelTime);
    }
    // Example: if img and linerlayout are found but txt_channel_desc is not, id still holds
    // R.id.txt_channel_desc here. The message then names that resource in the package:type/entry
    // form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
