/*
 * Wraps the item_credit_card layout so callers reach its fifteen child views through typed fields
 * instead of repeated lookups. The two inflate overloads build the view tree and pass it to bind,
 * and bind is the only caller of the private constructor, so every instance holds a non-null
 * reference for each field. A tree lacking any one of the ids fails inside bind with the resource
 * name of the first missing id. A layout change therefore shows up on first binding rather than as
 * a later null dereference.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemCreditCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and handed out only through getRoot, whose
   * FrameLayout return type relies on the cast done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is the view that bind found under the id of the same name. They are
   * final and set once, so a different view tree needs a new binding.
   */
  @NonNull
  public final AppCompatButton addAddressButton;

  @NonNull
  public final AppCompatButton addPaymentButton;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final RelativeLayout billingAddressLayout;

  @NonNull
  public final LinearLayout billingPlaceholder;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editBillingAddress;

  @NonNull
  public final ImageView editPayment;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final TextView paymentInformation;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final LinearLayout paymentPlaceholderLayout;

  @NonNull
  public final LinearLayout sameAsShippingLayout;

  /**
   * Private so that instances come only from bind, after every lookup has passed. It stores the
   * arguments as given and checks nothing itself.
   */
  private ItemCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addAddressButton, @NonNull AppCompatButton addPaymentButton,
      @NonNull TextView billingAddress, @NonNull RelativeLayout billingAddressLayout,
      @NonNull LinearLayout billingPlaceholder, @NonNull ImageView cardIcon, @NonNull View divider,
      @NonNull ImageView editBillingAddress, @NonNull ImageView editPayment,
      @NonNull LinearLayout paymentContent, @NonNull TextView paymentInformation,
      @NonNull TextView paymentLabel, @NonNull RelativeLayout paymentLayout,
      @NonNull LinearLayout paymentPlaceholderLayout,
      @NonNull LinearLayout sameAsShippingLayout) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addPaymentButton = addPaymentButton;
    this.billingAddress = billingAddress;
    this.billingAddressLayout = billingAddressLayout;
    this.billingPlaceholder = billingPlaceholder;
    this.cardIcon = cardIcon;
    this.divider = divider;
    this.editBillingAddress = editBillingAddress;
    this.editPayment = editPayment;
    this.paymentContent = paymentContent;
    this.paymentInformation = paymentInformation;
    this.paymentLabel = paymentLabel;
    this.paymentLayout = paymentLayout;
    this.paymentPlaceholderLayout = paymentPlaceholderLayout;
    this.sameAsShippingLayout = sameAsShippingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater uses parent only to build layout
    // params. Attaching is done by hand below, so bind still receives the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView itself must be a FrameLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after a break id names exactly the view that was
      // not found. The lookups run in field order and stop at the first miss.
      id = R.id.addAddressButton;
      AppCompatButton addAddressButton = rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addPaymentButton;
      AppCompatButton addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.billingAddress;
      TextView billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.billingAddressLayout;
      RelativeLayout billingAddressLayout = rootView.findViewById(id);
      if (billingAddressLayout == null) {
        break missingId;
      }

      id = R.id.billingPlaceholder;
      LinearLayout billingPlaceholder = rootView.findViewById(id);
      if (billingPlaceholder == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editBillingAddress;
      ImageView editBillingAddress = rootView.findViewById(id);
      if (editBillingAddress == null) {
        break missingId;
      }

      id = R.id.editPayment;
      ImageView editPayment = rootView.findViewById(id);
      if (editPayment == null) {
        break missingId;
      }

      id = R.id.paymentContent;
      LinearLayout paymentContent = rootView.findViewById(id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.paymentInformation;
      TextView paymentInformation = rootView.findViewById(id);
      if (paymentInformation == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = rootView.findViewById(id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      RelativeLayout paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentPlaceholderLayout;
      LinearLayout paymentPlaceholderLayout = rootView.findViewById(id);
      if (paymentPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.sameAsShippingLayout;
      LinearLayout sameAsShippingLayout = rootView.findViewById(id);
      if (sameAsShippingLayout == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned non-null views.
      return new ItemCreditCardBinding((FrameLayout) rootView, addAddressButton, addPaymentButton,
          billingAddress, billingAddressLayout, billingPlaceholder, cardIcon, divider,
          editBillingAddress, editPayment, paymentContent, paymentInformation, paymentLabel,
          paymentLayout, paymentPlaceholderLayout, sameAsShippingLayout);
    }
    // Turns the numeric id into its package:type/name form for the message. For example, a layout
    // without cardIcon passes the first five lookups and reports the cardIcon id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
