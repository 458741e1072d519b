/*
 * Binds the subscription detail layout to an object with one typed, final field for each of its 26
 * required child views plus the ConstraintLayout root. The inflate overloads inflate the layout
 * and optionally attach it to a parent, then delegate to bind. Bind resolves the children by id
 * one at a time, in the order the fields are declared. If any lookup returns null, bind stops,
 * converts the last id it tried into its resource name and throws a NullPointerException. A caller
 * therefore gets either a fully populated binding or an exception, never a partly filled one.
 * After construction, callers share the view references directly through the public fields, and
 * the binding keeps no other state.
 */
package co.belvirex.app.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.subscriptions.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

public final class ActivitySubscriptionDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by one findViewById call in bind and is final, so it keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout billingLayout;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final ImageView editFrequency;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final CardView frequencyCard;

  @NonNull
  public final TextView frequencyLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nextBillingLabel;

  @NonNull
  public final LinearLayout nextBillingLayout;

  /**
   * Found by id like the other children. Because findViewById also matches the view it is called
   * on, this field and getRoot() are the same object if the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView quantityArrow;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final LinearLayout quantityLayout;

  /**
   * This button and saveButton share the ThemedBoundedButton type and differ only in the id used
   * to find them, so swapping the ids in the layout would silently swap the two fields.
   */
  @NonNull
  public final ThemedBoundedButton reactivateButton;

  @NonNull
  public final ThemedBoundedButton saveButton;

  @NonNull
  public final TextView shippingAddressLabel;

  @NonNull
  public final CardView shippingAddressLayout;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView skippedOrderLabel;

  @NonNull
  public final LinearLayout subscriptionPausedLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billingLayout, @NonNull ImageView editAddress,
      @NonNull ImageView editFrequency, @NonNull TextView frequency,
      @NonNull CardView frequencyCard, @NonNull TextView frequencyLabel, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull RelativeLayout infoLayout, @NonNull TextView nameLabel,
      @NonNull TextView nextBillingLabel, @NonNull LinearLayout nextBillingLayout,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView priceLabel,
      @NonNull ProgressBar progressIndicator, @NonNull ImageView quantityArrow,
      @NonNull TextView quantityLabel, @NonNull LinearLayout quantityLayout,
      @NonNull ThemedBoundedButton reactivateButton, @NonNull ThemedBoundedButton saveButton,
      @NonNull TextView shippingAddressLabel, @NonNull CardView shippingAddressLayout,
      @NonNull TextView shippingLabel, @NonNull TextView skippedOrderLabel,
      @NonNull LinearLayout subscriptionPausedLayout, @NonNull Toolbar toolbar) {
    // Each argument is stored as given, with no null check here; bind has already rejected every
    // null lookup before it calls the constructor.
    this.rootView = rootView;
    this.billingLayout = billingLayout;
    this.editAddress = editAddress;
    this.editFrequency = editFrequency;
    this.frequency = frequency;
    this.frequencyCard = frequencyCard;
    this.frequencyLabel = frequencyLabel;
    this.image = image;
    this.imageCard = imageCard;
    this.infoLayout = infoLayout;
    this.nameLabel = nameLabel;
    this.nextBillingLabel = nextBillingLabel;
    this.nextBillingLayout = nextBillingLayout;
    this.parentLayout = parentLayout;
    this.priceLabel = priceLabel;
    this.progressIndicator = progressIndicator;
    this.quantityArrow = quantityArrow;
    this.quantityLabel = quantityLabel;
    this.quantityLayout = quantityLayout;
    this.reactivateButton = reactivateButton;
    this.saveButton = saveButton;
    this.shippingAddressLabel = shippingAddressLabel;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shippingLabel = shippingLabel;
    this.skippedOrderLabel = skippedOrderLabel;
    this.subscriptionPausedLayout = subscriptionPausedLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, which is the view to hand to setContentView or to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_ attributes on the root are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself.
    // Attaching is left to the addView call below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup; after a break, it names the view that was missing.
    int id;
    // Labelled block used as an early exit: any null lookup jumps past the return to the error
    // path below.
    missingId: {
      // Only the first missing view is reported; for example, if both frequency and toolbar were
      // absent, the message would name frequency because it is checked earlier.
      id = R.id.billingLayout;
      LinearLayout billingLayout = (LinearLayout) rootView.findViewById(id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ImageView editAddress = (ImageView) rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editFrequency;
      ImageView editFrequency = (ImageView) rootView.findViewById(id);
      if (editFrequency == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = (TextView) rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequencyCard;
      CardView frequencyCard = (CardView) rootView.findViewById(id);
      if (frequencyCard == null) {
        break missingId;
      }

      id = R.id.frequencyLabel;
      TextView frequencyLabel = (TextView) rootView.findViewById(id);
      if (frequencyLabel == null) {
        break missingId;
      }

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

      id = R.id.nameLabel;
      TextView nameLabel = (TextView) rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nextBillingLabel;
      TextView nextBillingLabel = (TextView) rootView.findViewById(id);
      if (nextBillingLabel == null) {
        break missingId;
      }

      id = R.id.nextBillingLayout;
      LinearLayout nextBillingLayout = (LinearLayout) rootView.findViewById(id);
      if (nextBillingLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = (TextView) rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.quantityArrow;
      ImageView quantityArrow = (ImageView) rootView.findViewById(id);
      if (quantityArrow == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = (TextView) rootView.findViewById(id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = (LinearLayout) rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      // The cast assumes the view with this id is a ThemedBoundedButton; a view of another type
      // under the same id causes ClassCastException, not the missing-view error.
      id = R.id.reactivateButton;
      ThemedBoundedButton reactivateButton = (ThemedBoundedButton) rootView.findViewById(id);
      if (reactivateButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ThemedBoundedButton saveButton = (ThemedBoundedButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shippingAddressLabel;
      TextView shippingAddressLabel = (TextView) rootView.findViewById(id);
      if (shippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.shippingAddressLayout;
      CardView shippingAddressLayout = (CardView) rootView.findViewById(id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = (TextView) rootView.findViewById(id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.skippedOrderLabel;
      TextView skippedOrderLabel = (TextView) rootView.findViewById(id);
      if (skippedOrderLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionPausedLayout;
      LinearLayout subscriptionPausedLayout = (LinearLayout) rootView.findViewById(id);
      if (subscriptionPausedLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means all 26 children were found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups and the constructor's parameters; since
      // many share a type, a reordering here would still compile while wiring views to the wrong
      // fields.
      return new ActivitySubscriptionDetailsBinding((ConstraintLayout) rootView, billingLayout,
          editAddress, editFrequency, frequency, frequencyCard, frequencyLabel, image, imageCard,
          infoLayout, nameLabel, nextBillingLabel, nextBillingLayout, parentLayout, priceLabel,
          progressIndicator, quantityArrow, quantityLabel, quantityLayout, reactivateButton,
          saveButton, shippingAddressLabel, shippingAddressLayout, shippingLabel, skippedOrderLabel,
          subscriptionPausedLayout, toolbar);
    }
    // getResourceName returns the "package:type/entry" form, so the message identifies the view by
    // its layout id and not by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
