/*
 * Holds typed references to the views of the message input layout, so callers read fields instead
 * of repeating ID lookups. The layout is inflated straight into a parent that the caller supplies,
 * and that parent then becomes the binding's root rather than a view created from the layout. bind
 * looks up each of the thirteen required views under that root in the order the fields are
 * declared. It builds the binding only if all of them are found, and the first absent one aborts
 * with an exception naming its resource.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.input.internal.MessageInputFieldView;

public final class StreamUiMessageInputBinding implements ViewBinding {
  /**
   * This is the view passed to bind, so after inflate it is the caller's parent container and not
   * a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView attachmentsButton;

  @NonNull
  public final AppCompatImageView commandsButton;

  @NonNull
  public final TextView cooldownBadgeTextView;

  @NonNull
  public final ImageView dismissInputMode;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ConstraintLayout inputModeHeader;

  @NonNull
  public final ImageView inputModeIcon;

  @NonNull
  public final MessageInputFieldView messageInputFieldView;

  @NonNull
  public final AppCompatCheckBox sendAlsoToChannel;

  @NonNull
  public final FrameLayout sendButtonContainer;

  @NonNull
  public final AppCompatImageView sendMessageButtonDisabled;

  @NonNull
  public final AppCompatImageView sendMessageButtonEnabled;

  @NonNull
  public final View separator;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument was found before calling it.
   */
  private StreamUiMessageInputBinding(@NonNull View rootView,
      @NonNull AppCompatImageView attachmentsButton, @NonNull AppCompatImageView commandsButton,
      @NonNull TextView cooldownBadgeTextView, @NonNull ImageView dismissInputMode,
      @NonNull TextView headerLabel, @NonNull ConstraintLayout inputModeHeader,
      @NonNull ImageView inputModeIcon, @NonNull MessageInputFieldView messageInputFieldView,
      @NonNull AppCompatCheckBox sendAlsoToChannel, @NonNull FrameLayout sendButtonContainer,
      @NonNull AppCompatImageView sendMessageButtonDisabled,
      @NonNull AppCompatImageView sendMessageButtonEnabled, @NonNull View separator) {
    this.rootView = rootView;
    this.attachmentsButton = attachmentsButton;
    this.commandsButton = commandsButton;
    this.cooldownBadgeTextView = cooldownBadgeTextView;
    this.dismissInputMode = dismissInputMode;
    this.headerLabel = headerLabel;
    this.inputModeHeader = inputModeHeader;
    this.inputModeIcon = inputModeIcon;
    this.messageInputFieldView = messageInputFieldView;
    this.sendAlsoToChannel = sendAlsoToChannel;
    this.sendButtonContainer = sendButtonContainer;
    this.sendMessageButtonDisabled = sendMessageButtonDisabled;
    this.sendMessageButtonEnabled = sendMessageButtonEnabled;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This form has no attachToParent flag because attaching is mandatory here. A null parent
    // would leave nothing to bind, so it fails early with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value, which is parent
    // itself, is ignored because bind is called on parent directly.
    inflater.inflate(R.layout.stream_ui_message_input, parent);
    return bind(parent);
  }

  @NonNull
  public static StreamUiMessageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the ID that was missing. Lookups run in field order, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.attachmentsButton;
      // findChildViewById searches the views under rootView and yields null when none has this ID.
      // A view found with a type other than the declared local throws ClassCastException on this
      // line instead.
      AppCompatImageView attachmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsButton == null) {
        break missingId;
      }

      id = R.id.commandsButton;
      AppCompatImageView commandsButton = ViewBindings.findChildViewById(rootView, id);
      if (commandsButton == null) {
        break missingId;
      }

      id = R.id.cooldownBadgeTextView;
      TextView cooldownBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooldownBadgeTextView == null) {
        break missingId;
      }

      id = R.id.dismissInputMode;
      ImageView dismissInputMode = ViewBindings.findChildViewById(rootView, id);
      if (dismissInputMode == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.inputModeHeader;
      ConstraintLayout inputModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (inputModeHeader == null) {
        break missingId;
      }

      id = R.id.inputModeIcon;
      ImageView inputModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputModeIcon == null) {
        break missingId;
      }

      id = R.id.messageInputFieldView;
      MessageInputFieldView messageInputFieldView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputFieldView == null) {
        break missingId;
      }

      id = R.id.sendAlsoToChannel;
      AppCompatCheckBox sendAlsoToChannel = ViewBindings.findChildViewById(rootView, id);
      if (sendAlsoToChannel == null) {
        break missingId;
      }

      id = R.id.sendButtonContainer;
      FrameLayout sendButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonDisabled;
      AppCompatImageView sendMessageButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButtonDisabled == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonEnabled;
      AppCompatImageView sendMessageButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButtonEnabled == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded, so every @NonNull field
      // really is non-null.
      return new StreamUiMessageInputBinding(rootView, attachmentsButton, commandsButton,
          cooldownBadgeTextView, dismissInputMode, headerLabel, inputModeHeader, inputModeIcon,
          messageInputFieldView, sendAlsoToChannel, sendButtonContainer, sendMessageButtonDisabled,
          sendMessageButtonEnabled, separator);
    }
    // This line is only reachable through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing separator is reported under the full resource name of
    // R.id.separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
