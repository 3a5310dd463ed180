/*
 * Holds typed references to the layout_custom_alert_dialog layout, whose root is a LinearLayout
 * containing one button and one text view. The inflate overloads create the tree and pass it to
 * bind. bind finds both children by ID and throws a NullPointerException with the missing resource
 * name if either is absent.
 */
package com.rensavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rensavia.android.R;

public final class LayoutCustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView dialogText;

  private LayoutCustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButton, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so this call returns the dialog's root view and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the last lookup tried, which is the one that failed when control breaks out
    // of this block.
    missingId: {
      id = R.id.dialog_button;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException unless the bound view is a
      // LinearLayout.
      return new LayoutCustomAlertDialogBinding((LinearLayout) rootView, dialogButton, dialogText);
    }
    // Only reached after a failed lookup; the resource name makes the message readable instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
