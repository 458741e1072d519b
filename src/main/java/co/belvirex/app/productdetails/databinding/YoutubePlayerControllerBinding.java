/*
 * Binds the youtube_player_controller layout, which holds play and pause buttons in their own
 * layout, full-screen enter and exit buttons, current-time and duration texts with a divider, a
 * time bar, a panel view and a Group. Unlike VideoPlayerControllerBinding, its views use plain IDs
 * such as playButton and timeBar rather than exo_-prefixed names, so code driving them works
 * through these fields. Either inflate builds the tree and passes it to bind, which resolves all
 * twelve children in alphabetical field order before the private constructor stores them in final
 * fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class YoutubePlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * controllerGroup is a ConstraintLayout Group, which applies its visibility and elevation to the
   * views it references, so toggling it shows or hides them together. The views it lists are set
   * in the layout, not here.
   */
  @NonNull
  public final Group controllerGroup;

  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final ImageButton enterFullScreenImageButton;

  @NonNull
  public final ImageButton exitFullScreenImageButton;

  @NonNull
  public final FrameLayout fullScreenButtonsLayout;

  /**
   * panel is typed as a plain View, so only View methods are available on it, and bind accepts any
   * widget under this ID.
   */
  @NonNull
  public final View panel;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final TextView progressDurationDividerTextView;

  /**
   * timeBar has the same DefaultTimeBar class as exoProgress in VideoPlayerControllerBinding,
   * under its own ID.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView timeDurationTextView;

  /**
   * Private so that instances exist only after bind has found all twelve views.
   */
  private YoutubePlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group controllerGroup, @NonNull TextView currentTimeTextView,
      @NonNull ImageButton enterFullScreenImageButton,
      @NonNull ImageButton exitFullScreenImageButton,
      @NonNull FrameLayout fullScreenButtonsLayout, @NonNull View panel,
      @NonNull ImageButton pauseButton, @NonNull ImageButton playButton,
      @NonNull FrameLayout playPauseLayout, @NonNull TextView progressDurationDividerTextView,
      @NonNull DefaultTimeBar timeBar, @NonNull TextView timeDurationTextView) {
    this.rootView = rootView;
    this.controllerGroup = controllerGroup;
    this.currentTimeTextView = currentTimeTextView;
    this.enterFullScreenImageButton = enterFullScreenImageButton;
    this.exitFullScreenImageButton = exitFullScreenImageButton;
    this.fullScreenButtonsLayout = fullScreenButtonsLayout;
    this.panel = panel;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playPauseLayout = playPauseLayout;
    this.progressDurationDividerTextView = progressDurationDividerTextView;
    this.timeBar = timeBar;
    this.timeDurationTextView = timeDurationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the controller root rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.youtube_player_controller, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A Group is a View subclass, so findViewById finds it like any other child. It is checked
      // first, so a layout without it reports controllerGroup before any other ID.
      id = R.id.controllerGroup;
      Group controllerGroup = rootView.findViewById(id);
      if (controllerGroup == null) {
        break missingId;
      }

      id = R.id.currentTimeTextView;
      TextView currentTimeTextView = rootView.findViewById(id);
      if (currentTimeTextView == null) {
        break missingId;
      }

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

      id = R.id.fullScreenButtonsLayout;
      FrameLayout fullScreenButtonsLayout = rootView.findViewById(id);
      if (fullScreenButtonsLayout == null) {
        break missingId;
      }

      id = R.id.panel;
      // Because the target type is View, this step can fail only when the ID is absent, never
      // because of the widget class.
      View panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageButton pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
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

      id = R.id.timeBar;
      DefaultTimeBar timeBar = rootView.findViewById(id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.timeDurationTextView;
      TextView timeDurationTextView = rootView.findViewById(id);
      if (timeDurationTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new YoutubePlayerControllerBinding((ConstraintLayout) rootView, controllerGroup,
          currentTimeTextView, enterFullScreenImageButton, exitFullScreenImageButton,
          fullScreenButtonsLayout, panel, pauseButton, playButton, playPauseLayout,
          progressDurationDividerTextView, timeBar, timeDurationTextView);
    }
    // For example, a layout that still used exo_play instead of playButton would pass seven
    // lookups, break at the eighth, and produce a message ending in ":id/playButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
