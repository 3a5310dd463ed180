/*
 * Holds typed references to the live_channel_fragment layout: a media3 PlayerView, two
 * RecyclerViews, a close image, a text view, a RelativeLayout and two included sub-layouts. The
 * inflate overloads build the tree and pass it to bind. bind finds each child by ID in field
 * order; for the two included layouts it hands the found view to that layout's own bind and stores
 * the nested binding, so their inner views are reached through fields such as
 * playerEpgListLayout.recyclerEpgList. A missing child raises a NullPointerException naming its
 * resource.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class LiveChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView itemText;

  /**
   * A nested binding rather than a view; call getRoot on it to get the included layout's root
   * view.
   */
  @NonNull
  public final LandscapeChannelListBinding playerChannelListLayout;

  @NonNull
  public final LandscapeEpgListBinding playerEpgListLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerChannelList;

  @NonNull
  public final RelativeLayout relativeLayout;

  private LiveChannelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView dateRecyclerView, @NonNull TextView itemText,
      @NonNull LandscapeChannelListBinding playerChannelListLayout,
      @NonNull LandscapeEpgListBinding playerEpgListLayout, @NonNull PlayerView playerView,
      @NonNull RecyclerView recyclerChannelList, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.close = close;
    this.dateRecyclerView = dateRecyclerView;
    this.itemText = itemText;
    this.playerChannelListLayout = playerChannelListLayout;
    this.playerEpgListLayout = playerEpgListLayout;
    this.playerView = playerView;
    this.recyclerChannelList = recyclerChannelList;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; a fragment usually passes its container through the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through here, so inflate returns the layout root; adding it
    // to a parent happens only in the next lines.
    View root = inflater.inflate(R.layout.live_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break lands on the error path with the ID that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_recycler_view;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.player_channel_list_layout;
      // Included layouts are found as plain Views by the include's ID and checked for presence
      // here before their own binding is built.
      View playerChannelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerChannelListLayout == null) {
        break missingId;
      }
      // The nested bind is given only the included subtree, so its child lookups search inside
      // that subtree alone.
      LandscapeChannelListBinding binding_playerChannelListLayout = LandscapeChannelListBinding.bind(playerChannelListLayout);

      id = R.id.player_epg_list_layout;
      View playerEpgListLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerEpgListLayout == null) {
        break missingId;
      }
      // If a view inside the included list layout is missing, LandscapeEpgListBinding.bind throws
      // its own NullPointerException naming that inner ID, and this method's error path is not
      // reached; it also casts the included root to ConstraintLayout.
      LandscapeEpgListBinding binding_playerEpgListLayout = LandscapeEpgListBinding.bind(playerEpgListLayout);

      // Must be an androidx.media3 PlayerView in the layout, matching the declared type.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_channel_list;
      RecyclerView recyclerChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannelList == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Every child and both nested bindings exist at this point; the root cast requires a
      // ConstraintLayout.
      return new LiveChannelFragmentBinding((ConstraintLayout) rootView, close, dateRecyclerView,
          itemText, binding_playerChannelListLayout, binding_playerEpgListLayout, playerView,
          recyclerChannelList, relativeLayout);
    }
    // Reached only through a break in the block above; a missing include is reported here under
    // the include's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
