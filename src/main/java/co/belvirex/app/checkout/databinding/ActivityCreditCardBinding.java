/*
 * Keeps direct references to the payment button, card entry form, scan-card area and toolbar of
 * the activity_credit_card layout. Both inflate overloads end in bind. bind looks up each of the
 * four ids under the given root and builds an instance only when every one is present; otherwise
 * it throws, naming the first id it could not find. getRoot returns the LinearLayout root that
 * bind received.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

import com.devmarvel.creditcardentry.library.CreditCardForm;

public final class ActivityCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedBoundedButton addPaymentButton;

  @NonNull
  public final CreditCardForm creditCardForm;

  @NonNull
  public final LinearLayout scanCardLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedBoundedButton addPaymentButton, @NonNull CreditCardForm creditCardForm,
      @NonNull LinearLayout scanCardLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.creditCardForm = creditCardForm;
    this.scanCardLayout = scanCardLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in alphabetical order of their names. When several views are missing, the
    // message names addPaymentButton before creditCardForm, and so on down the list.
    missingId: {
      id = R.id.addPaymentButton;
      // A view that carries this id but is not a ThemedBoundedButton fails the assignment with a
      // ClassCastException, not the missing-view error.
      ThemedBoundedButton addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.creditCardForm;
      CreditCardForm creditCardForm = rootView.findViewById(id);
      if (creditCardForm == null) {
        break missingId;
      }

      id = R.id.scanCardLayout;
      LinearLayout scanCardLayout = rootView.findViewById(id);
      if (scanCardLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreditCardBinding((LinearLayout) rootView, addPaymentButton, creditCardForm,
          scanCardLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
