/*
 * Keeps direct references to the views of the activity_processing layout: a title, subtitle, icon,
 * progress bar, product list and continue button. inflate creates the layout and passes its root
 * to bind, which finds six views by id and throws if any is missing. The scrollView field is not
 * looked up at all. It is the root itself, so it and getRoot always refer to the same ScrollView.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ActivityProcessingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView processingIcon;

  @NonNull
  public final TextView processingSubtitle;

  @NonNull
  public final TextView processingTitle;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityProcessingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton continueButton, @NonNull ImageView processingIcon,
      @NonNull TextView processingSubtitle, @NonNull TextView processingTitle,
      @NonNull RecyclerView productsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.processingIcon = processingIcon;
    this.processingSubtitle = processingSubtitle;
    this.processingTitle = processingTitle;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the call returns the new root. A true attachToParent adds the
    // root by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names. The first missing one breaks out with id
    // still set to it.
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.processingIcon;
      ImageView processingIcon = rootView.findViewById(id);
      if (processingIcon == null) {
        break missingId;
      }

      id = R.id.processingSubtitle;
      TextView processingSubtitle = rootView.findViewById(id);
      if (processingSubtitle == null) {
        break missingId;
      }

      id = R.id.processingTitle;
      TextView processingTitle = rootView.findViewById(id);
      if (processingTitle == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = rootView.findViewById(id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as the scrollView field, so the layout's root must be a ScrollView. Any
      // other root type fails here with a ClassCastException before the constructor runs.
      ScrollView scrollView = (ScrollView) rootView;

      return new ActivityProcessingBinding((ScrollView) rootView, continueButton, processingIcon,
          processingSubtitle, processingTitle, productsRecyclerView, progressBar, scrollView);
    }
    // Reached only through a break; the full resource name of the failed id is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
