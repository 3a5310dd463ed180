/*
 * Holds typed references to the landscape_epg_list layout: a close button, a title text, a header
 * container and a RecyclerView for the list rows. Callers can create it through inflate, or call
 * bind on a view that is already inflated, as LiveChannelFragmentBinding does for its included
 * subtree. bind checks the four children in order and throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout.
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

public final class LandscapeEpgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView epgTitle;

  @NonNull
  public final RecyclerView recyclerEpgList;

  @NonNull
  public final ConstraintLayout titleHeader;

  private LandscapeEpgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView epgTitle,
      @NonNull RecyclerView recyclerEpgList, @NonNull ConstraintLayout titleHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.epgTitle = epgTitle;
    this.recyclerEpgList = recyclerEpgList;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeEpgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeEpgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it; attaching is done by hand
    // below so the returned root is the inflated layout itself.
    View root = inflater.inflate(R.layout.landscape_epg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeEpgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      // Order matters for the message only: with several children missing, btn_close is reported
      // before epg_title, and so on.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.epg_title;
      TextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      id = R.id.recycler_epg_list;
      RecyclerView recyclerEpgList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEpgList == null) {
        break missingId;
      }

      id = R.id.title_header;
      ConstraintLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // All four children were found; the cast requires the bound view to be a ConstraintLayout.
      return new LandscapeEpgListBinding((ConstraintLayout) rootView, btnClose, epgTitle,
          recyclerEpgList, titleHeader);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
