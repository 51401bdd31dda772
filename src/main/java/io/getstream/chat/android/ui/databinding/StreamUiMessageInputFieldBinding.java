/*
 * Binds the message input field layout, whose root is a ConstraintLayout, to typed fields for its
 * command controls, text editor, reply preview and three attachment lists. inflate creates the
 * layout under the given parent without attaching it, adds it only when asked, and both paths end
 * in bind. bind resolves eight child views by ID and stops at the first absent one with an
 * exception naming it. The root itself is exposed both through getRoot and as containerView.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;

public final class StreamUiMessageInputFieldBinding implements ViewBinding {
  /**
   * This is the same object as containerView. Storing it under the ConstraintLayout type lets
   * getRoot return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearCommandButton;

  @NonNull
  public final TextView commandBadge;

  /**
   * This field is not looked up by ID; it is the root view cast, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final MessageReplyView messageReplyView;

  @NonNull
  public final FrameLayout selectedAttachmentsContainer;

  @NonNull
  public final RecyclerView selectedCustomAttachmentsRecyclerView;

  @NonNull
  public final RecyclerView selectedFileAttachmentsRecyclerView;

  @NonNull
  public final RecyclerView selectedMediaAttachmentsRecyclerView;

  private StreamUiMessageInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearCommandButton, @NonNull TextView commandBadge,
      @NonNull ConstraintLayout containerView, @NonNull AppCompatEditText messageEditText,
      @NonNull MessageReplyView messageReplyView,
      @NonNull FrameLayout selectedAttachmentsContainer,
      @NonNull RecyclerView selectedCustomAttachmentsRecyclerView,
      @NonNull RecyclerView selectedFileAttachmentsRecyclerView,
      @NonNull RecyclerView selectedMediaAttachmentsRecyclerView) {
    this.rootView = rootView;
    this.clearCommandButton = clearCommandButton;
    this.commandBadge = commandBadge;
    this.containerView = containerView;
    this.messageEditText = messageEditText;
    this.messageReplyView = messageReplyView;
    this.selectedAttachmentsContainer = selectedAttachmentsContainer;
    this.selectedCustomAttachmentsRecyclerView = selectedCustomAttachmentsRecyclerView;
    this.selectedFileAttachmentsRecyclerView = selectedFileAttachmentsRecyclerView;
    this.selectedMediaAttachmentsRecyclerView = selectedMediaAttachmentsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.stream_ui_message_input_field, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child and keeps the layout params created during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiMessageInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's ID for the error
    // message.
    missingId: {
      id = R.id.clearCommandButton;
      AppCompatImageView clearCommandButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCommandButton == null) {
        break missingId;
      }

      id = R.id.commandBadge;
      TextView commandBadge = ViewBindings.findChildViewById(rootView, id);
      if (commandBadge == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageReplyView;
      MessageReplyView messageReplyView = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyView == null) {
        break missingId;
      }

      id = R.id.selectedAttachmentsContainer;
      FrameLayout selectedAttachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedAttachmentsContainer == null) {
        break missingId;
      }

      id = R.id.selectedCustomAttachmentsRecyclerView;
      RecyclerView selectedCustomAttachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCustomAttachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedFileAttachmentsRecyclerView;
      RecyclerView selectedFileAttachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedFileAttachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedMediaAttachmentsRecyclerView;
      RecyclerView selectedMediaAttachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedMediaAttachmentsRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as containerView.
      return new StreamUiMessageInputFieldBinding((ConstraintLayout) rootView, clearCommandButton,
          commandBadge, containerView, messageEditText, messageReplyView,
          selectedAttachmentsContainer, selectedCustomAttachmentsRecyclerView,
          selectedFileAttachmentsRecyclerView, selectedMediaAttachmentsRecyclerView);
    }
    // If messageEditText is absent, for example, the block breaks with id equal to
    // R.id.messageEditText. The message then reads the prefix followed by that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
