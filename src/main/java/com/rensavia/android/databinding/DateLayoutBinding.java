/*
 * Holds typed references to the date_layout views: left and right arrows around a label, a
 * RecyclerView for child rows, a loading ProgressBar, and an error panel with a retry button and
 * message text. inflate builds the tree, and bind resolves all ten children by id in order,
 * throwing on the first one that is absent. A returned binding therefore has no null field.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class DateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRetry;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ProgressBar isLoading;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView txtEpgError;

  /**
   * Typed as plain View, so any widget class under R.id.view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnRetry, @NonNull RecyclerView childRecyclerView,
      @NonNull ConstraintLayout errorLayout, @NonNull ProgressBar isLoading,
      @NonNull TextView itemText, @NonNull ImageView leftArrow,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView rightArrow,
      @NonNull TextView txtEpgError, @NonNull View view) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.childRecyclerView = childRecyclerView;
    this.errorLayout = errorLayout;
    this.isLoading = isLoading;
    this.itemText = itemText;
    this.leftArrow = leftArrow;
    this.relativeLayout = relativeLayout;
    this.rightArrow = rightArrow;
    this.txtEpgError = txtEpgError;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatImageButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // This id uses a camelCase resource name, so its R field is childRecyclerView, unlike the
      // snake_case ids around it.
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.is_loading;
      ProgressBar isLoading = ViewBindings.findChildViewById(rootView, id);
      if (isLoading == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txt_epg_error;
      TextView txtEpgError = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgError == null) {
        break missingId;
      }

      // This is the last lookup. A null here still aborts, even though the field accepts any View
      // subtype.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException even after every child was found.
      return new DateLayoutBinding((ConstraintLayout) rootView, btnRetry, childRecyclerView,
          errorLayout, isLoading, itemText, leftArrow, relativeLayout, rightArrow, txtEpgError,
          view);
    }
    // Example: if the first five lookups succeed and left_arrow is absent, id holds
    // R.id.left_arrow and the message names that resource. relative_layout and the later ids are
    // never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
