/*
 * Keeps direct references to the eighteen views of the activity_review_order layout: image and
 * text views, a Spinner, a RecyclerView, a ProgressBar, a ScrollView, a toolbar and a button.
 * inflate creates the layout and hands its root to bind, which looks up every view by id under
 * that root. An instance is built only when all eighteen are found, so none of the public fields
 * is ever null. The first missing id ends the lookup with a NullPointerException that names it.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ActivityReviewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView giftCard;

  @NonNull
  public final TextView itemsCount;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id as a descendant of the root, since the root itself is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final ImageView shippingImage;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final Spinner shippingRateSpinner;

  @NonNull
  public final AppCompatButton submitOrder;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  /**
   * Private so that instances come only from bind, which calls it after all eighteen lookups have
   * succeeded.
   */
  private ActivityReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView cardText, @NonNull TextView discount,
      @NonNull TextView giftCard, @NonNull TextView itemsCount,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView shipping,
      @NonNull TextView shippingAddress, @NonNull ImageView shippingImage,
      @NonNull TextView shippingName, @NonNull Spinner shippingRateSpinner,
      @NonNull AppCompatButton submitOrder, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull Toolbar toolbar, @NonNull TextView total) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardText = cardText;
    this.discount = discount;
    this.giftCard = giftCard;
    this.itemsCount = itemsCount;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shipping = shipping;
    this.shippingAddress = shippingAddress;
    this.shippingImage = shippingImage;
    this.shippingName = shippingName;
    this.shippingRateSpinner = shippingRateSpinner;
    this.submitOrder = submitOrder;
    this.subtotal = subtotal;
    this.tax = tax;
    this.toolbar = toolbar;
    this.total = total;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attach stays false so this returns the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_review_order, parent, false);
    // addView is called on parent directly, so an attachToParent of true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. The ids are checked in alphabetical order of their names. If both discount and tax
    // were missing, id would stop at R.id.discount and only that name would be reported.
    missingId: {
      id = R.id.cardImage;
      // findViewById searches the root and its descendants. A view with this id but of another
      // type fails the assignment with a ClassCastException rather than breaking out.
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.giftCard;
      TextView giftCard = rootView.findViewById(id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.itemsCount;
      TextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shippingAddress;
      TextView shippingAddress = rootView.findViewById(id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shippingImage;
      ImageView shippingImage = rootView.findViewById(id);
      if (shippingImage == null) {
        break missingId;
      }

      id = R.id.shippingName;
      TextView shippingName = rootView.findViewById(id);
      if (shippingName == null) {
        break missingId;
      }

      id = R.id.shippingRateSpinner;
      Spinner shippingRateSpinner = rootView.findViewById(id);
      if (shippingRateSpinner == null) {
        break missingId;
      }

      id = R.id.submitOrder;
      AppCompatButton submitOrder = rootView.findViewById(id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here even when all eighteen views were found.
      return new ActivityReviewOrderBinding((ConstraintLayout) rootView, cardImage, cardText,
          discount, giftCard, itemsCount, progressIndicator, recyclerView, scrollView, shipping,
          shippingAddress, shippingImage, shippingName, shippingRateSpinner, submitOrder, subtotal,
          tax, toolbar, total);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
