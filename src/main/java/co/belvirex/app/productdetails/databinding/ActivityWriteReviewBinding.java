/*
 * Gives typed, non-null references to the eight child views of the write-review layout plus its
 * ConstraintLayout root. Both inflate overloads inflate R.layout.activity_write_review and pass
 * the tree to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * child by id and throws, naming the first absent one, before any instance exists. Because the
 * constructor is private, every instance comes out of bind with all fields set, and since the
 * fields are final the references never change after binding.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.utils.customviews.InputFieldView;

public final class ActivityWriteReviewBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached through getRoot, which ViewBinding requires;
   * it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputFieldView emailInputField;

  @NonNull
  public final InputFieldView messageInputField;

  @NonNull
  public final InputFieldView nameInputField;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final InputFieldView titleInputField;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputFieldView emailInputField, @NonNull InputFieldView messageInputField,
      @NonNull InputFieldView nameInputField, @NonNull ProgressBar progressIndicator,
      @NonNull RatingBar ratingBar, @NonNull AppCompatButton submitButton,
      @NonNull InputFieldView titleInputField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailInputField = emailInputField;
    this.messageInputField = messageInputField;
    this.nameInputField = nameInputField;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.titleInputField = titleInputField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place binding.getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; here parent only supplies layout params, and
    // the view is added by hand afterwards. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // Lookups run in alphabetical order of field name and stop at the first null, so if both
    // emailInputField and toolbar are missing, only emailInputField is named; reaching the return
    // means all eight were found.
    missingId: {
      id = R.id.emailInputField;
      InputFieldView emailInputField = (InputFieldView) rootView.findViewById(id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.messageInputField;
      InputFieldView messageInputField = (InputFieldView) rootView.findViewById(id);
      if (messageInputField == null) {
        break missingId;
      }

      id = R.id.nameInputField;
      InputFieldView nameInputField = (InputFieldView) rootView.findViewById(id);
      if (nameInputField == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = (AppCompatButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleInputField;
      InputFieldView titleInputField = (InputFieldView) rootView.findViewById(id);
      if (titleInputField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root makes
      // bind throw ClassCastException here, after every child lookup has passed.
      return new ActivityWriteReviewBinding((ConstraintLayout) rootView, emailInputField,
          messageInputField, nameInputField, progressIndicator, ratingBar, submitButton,
          titleInputField, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
