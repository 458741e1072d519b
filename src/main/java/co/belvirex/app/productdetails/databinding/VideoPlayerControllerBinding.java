/*
 * Wraps the video controller layout and holds typed references to its play and pause buttons,
 * full-screen toggles, position and duration texts, divider and time bar, so callers never look
 * them up again. Either inflate method builds the view tree and passes it to bind. bind resolves
 * every child by ID once, in alphabetical field order, and builds the binding through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The binding holds no
 * other state: its fields are final, set once, and point at the same view objects that live in the
 * hierarchy.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class VideoPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton enterFullScreenImageButton;

  @NonNull
  public final ImageButton exitFullScreenImageButton;

  /**
   * This field and exoPause, exoPlay, exoPosition and exoProgress use exo_-prefixed IDs, the
   * naming the ExoPlayer UI controls use for their own lookups, so renaming them in the layout can
   * affect more than this binding.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final FrameLayout fullScreenButtonsLayout;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final TextView progressDurationDividerTextView;

  private VideoPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton enterFullScreenImageButton,
      @NonNull ImageButton exitFullScreenImageButton, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull FrameLayout fullScreenButtonsLayout,
      @NonNull FrameLayout playPauseLayout, @NonNull TextView progressDurationDividerTextView) {
    this.rootView = rootView;
    this.enterFullScreenImageButton = enterFullScreenImageButton;
    this.exitFullScreenImageButton = exitFullScreenImageButton;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fullScreenButtonsLayout = fullScreenButtonsLayout;
    this.playPauseLayout = playPauseLayout;
    this.progressDurationDividerTextView = progressDurationDividerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params from
    // parent and still return the layout's own root. Attaching here would return parent instead,
    // and bind would then be searching the wrong tree.
    View root = inflater.inflate(R.layout.video_player_controller, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so any caller that
    // asks to attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing ID. Reaching the return means all ten views were found.
    missingId: {
      // id is assigned before each findViewById so that after a break it names exactly the lookup
      // that returned null. findViewById searches rootView and all its descendants.
      id = R.id.enterFullScreenImageButton;
      ImageButton enterFullScreenImageButton = rootView.findViewById(id);
      if (enterFullScreenImageButton == null) {
        break missingId;
      }

      id = R.id.exitFullScreenImageButton;
      ImageButton exitFullScreenImageButton = rootView.findViewById(id);
      if (exitFullScreenImageButton == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fullScreenButtonsLayout;
      FrameLayout fullScreenButtonsLayout = rootView.findViewById(id);
      if (fullScreenButtonsLayout == null) {
        break missingId;
      }

      id = R.id.playPauseLayout;
      FrameLayout playPauseLayout = rootView.findViewById(id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.progressDurationDividerTextView;
      TextView progressDurationDividerTextView = rootView.findViewById(id);
      if (progressDurationDividerTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a tree with a different root type
      // throws ClassCastException here, even after every lookup has passed.
      return new VideoPlayerControllerBinding((ConstraintLayout) rootView,
          enterFullScreenImageButton, exitFullScreenImageButton, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, fullScreenButtonsLayout, playPauseLayout,
          progressDurationDividerTextView);
    }
    // getResourceName turns the int ID into a "package:id/name" string. For example, a layout
    // without exo_pause passes three lookups, breaks at the fourth, and produces a message ending
    // in ":id/exo_pause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
