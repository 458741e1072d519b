/*
 * Binds one subscription list row, whose root is a CardView. Bind reuses that root as the header
 * card and then resolves eight required child views by id, checking each for null in declaration
 * order. The first missing child stops the process with a NullPointerException carrying its
 * resource name. Inflate wraps the layout inflater and then hands the new root to the same bind
 * method, so both paths share one set of checks.
 */
package co.belvirex.app.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.subscriptions.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Bind casts the root to CardView twice, once for this field and once for headerCard, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so any change made through headerCard also affects the view
   * returned by getRoot.
   */
  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView nextBilling;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView subscriptionDetails;

  @NonNull
  public final TextView subscriptionPrice;

  private ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull CardView headerCard,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull RelativeLayout infoLayout,
      @NonNull TextView itemName, @NonNull TextView nextBilling,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView subscriptionDetails,
      @NonNull TextView subscriptionPrice) {
    // All ten values are stored unchecked; bind has already proven the eight looked-up children
    // non-null.
    this.rootView = rootView;
    this.headerCard = headerCard;
    this.image = image;
    this.imageCard = imageCard;
    this.infoLayout = infoLayout;
    this.itemName = itemName;
    this.nextBilling = nextBilling;
    this.parentLayout = parentLayout;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionPrice = subscriptionPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's layout_ attributes do not yield layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the addView below does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; headerCard needs no id because it is taken from the
    // root directly.
    int id;
    // Block exited by break on the first null lookup; headerCard has no null check here because it
    // is the non-null root itself.
    missingId: {
      // The root card itself serves as the header card.
      CardView headerCard = (CardView) rootView;

      // First checked child, so a row layout missing both image and itemName reports image.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = (RelativeLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.nextBilling;
      TextView nextBilling = (TextView) rootView.findViewById(id);
      if (nextBilling == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      ImageView subscriptionDetails = (ImageView) rootView.findViewById(id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      TextView subscriptionPrice = (TextView) rootView.findViewById(id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as headerCard, and the remaining
      // arguments follow the lookup order.
      return new ItemSubscriptionBinding((CardView) rootView, headerCard, image, imageCard,
          infoLayout, itemName, nextBilling, parentLayout, subscriptionDetails, subscriptionPrice);
    }
    // Looks up the "package:type/entry" name of the id that failed and places it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
