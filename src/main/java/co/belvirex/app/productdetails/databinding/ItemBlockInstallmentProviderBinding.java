/*
 * Binds the installment-provider block layout to its logo ImageView and text TextView, and exposes
 * the ConstraintLayout root twice, through getRoot and as installmentPaymentLayout. inflate reads
 * R.layout.item_block_installment_provider and passes the tree to bind, which looks up the two
 * children by id and throws, naming the first one absent.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockInstallmentProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout installmentPaymentLayout;

  @NonNull
  public final ImageView installmentPaymentLogo;

  @NonNull
  public final TextView installmentPaymentText;

  private ItemBlockInstallmentProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout installmentPaymentLayout,
      @NonNull ImageView installmentPaymentLogo, @NonNull TextView installmentPaymentText) {
    this.rootView = rootView;
    this.installmentPaymentLayout = installmentPaymentLayout;
    this.installmentPaymentLogo = installmentPaymentLogo;
    this.installmentPaymentText = installmentPaymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockInstallmentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockInstallmentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only contributes layout params, and a true
    // attachToParent then adds the view with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_block_installment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockInstallmentProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    missingId: {
      // No lookup and no null check: the root is the layout itself, so this cast and the one at
      // the return both need the top element to be a ConstraintLayout.
      ConstraintLayout installmentPaymentLayout = (ConstraintLayout) rootView;

      // installmentPaymentLogo is checked before installmentPaymentText, so when both are missing
      // the error names the logo.
      id = R.id.installmentPaymentLogo;
      ImageView installmentPaymentLogo = (ImageView) rootView.findViewById(id);
      if (installmentPaymentLogo == null) {
        break missingId;
      }

      id = R.id.installmentPaymentText;
      TextView installmentPaymentText = (TextView) rootView.findViewById(id);
      if (installmentPaymentText == null) {
        break missingId;
      }

      return new ItemBlockInstallmentProviderBinding((ConstraintLayout) rootView,
          installmentPaymentLayout, installmentPaymentLogo, installmentPaymentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
