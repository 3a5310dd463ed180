/*
 * Holds typed references to the landscape_channel_list views: a title header with a close button
 * and title text, and a RecyclerView for the channel list, all under a ConstraintLayout root.
 * inflate builds the tree, and bind resolves the four children in order, throwing on the first
 * absent one, so a returned binding has no null field.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class LandscapeChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final RecyclerView recyclerChannelList;

  @NonNull
  public final ConstraintLayout titleHeader;

  private LandscapeChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView channelTitle,
      @NonNull RecyclerView recyclerChannelList, @NonNull ConstraintLayout titleHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.channelTitle = channelTitle;
    this.recyclerChannelList = recyclerChannelList;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.landscape_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.recycler_channel_list;
      RecyclerView recyclerChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannelList == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants at any depth, so views nested inside
      // containers resolve without walking each intermediate layout.
      id = R.id.title_header;
      ConstraintLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException even after all four children were found.
      return new LandscapeChannelListBinding((ConstraintLayout) rootView, btnClose, channelTitle,
          recyclerChannelList, titleHeader);
    }
    // Example: if btn_close and channel_title are found but recycler_channel_list is not, id holds
    // R.id.recycler_channel_list, and title_header is never searched before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
