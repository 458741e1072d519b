/*
 * Binds the installment-payment dialog layout: thirteen child views, eight text views and five
 * image views, plus its ConstraintLayout root, each exposed as a final field. inflate reads
 * R.layout.fragment_installment_payment_dialog and passes the tree to bind; bind also accepts a
 * tree inflated by other means. bind finds each child by id in a fixed order and either builds the
 * instance with every reference set or throws, naming the first view not found, so callers never
 * see a partly filled binding.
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

public final class FragmentInstallmentPaymentDialogBinding implements ViewBinding {
  /**
   * Private top of the tree, returned by getRoot; it is the view passed to bind, not a separate
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choosePaymentDescriptionTextView;

  @NonNull
  public final TextView choosePaymentTitleTextView;

  @NonNull
  public final ImageView closeDialogImageView;

  @NonNull
  public final TextView howToPayDescriptionTextView;

  @NonNull
  public final TextView howToPayTitleTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView installmentPaymentLogoImageView;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final TextView whenToPayDescriptionTextView;

  @NonNull
  public final TextView whenToPayTitleTextView;

  /**
   * Private so that only bind, which has already checked every reference for null, can create
   * instances; it copies the fourteen arguments into fields without checks of its own.
   */
  private FragmentInstallmentPaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choosePaymentDescriptionTextView,
      @NonNull TextView choosePaymentTitleTextView, @NonNull ImageView closeDialogImageView,
      @NonNull TextView howToPayDescriptionTextView, @NonNull TextView howToPayTitleTextView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView installmentPaymentLogoImageView,
      @NonNull TextView paymentDescriptionTextView, @NonNull TextView paymentTitleTextView,
      @NonNull TextView whenToPayDescriptionTextView, @NonNull TextView whenToPayTitleTextView) {
    this.rootView = rootView;
    this.choosePaymentDescriptionTextView = choosePaymentDescriptionTextView;
    this.choosePaymentTitleTextView = choosePaymentTitleTextView;
    this.closeDialogImageView = closeDialogImageView;
    this.howToPayDescriptionTextView = howToPayDescriptionTextView;
    this.howToPayTitleTextView = howToPayTitleTextView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.installmentPaymentLogoImageView = installmentPaymentLogoImageView;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.whenToPayDescriptionTextView = whenToPayDescriptionTextView;
    this.whenToPayTitleTextView = whenToPayTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and without a container's layout
    // params, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only shapes the root's layout
    // params. Attachment, if requested, happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_installment_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentPaymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // Fields are checked in alphabetical order, so description views come before title views, e.g.
    // choosePaymentDescriptionTextView before choosePaymentTitleTextView. A missing view stops the
    // block and later ones are not searched, so one failure reports one id.
    missingId: {
      id = R.id.choosePaymentDescriptionTextView;
      TextView choosePaymentDescriptionTextView = (TextView) rootView.findViewById(id);
      if (choosePaymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.choosePaymentTitleTextView;
      TextView choosePaymentTitleTextView = (TextView) rootView.findViewById(id);
      if (choosePaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageView;
      ImageView closeDialogImageView = (ImageView) rootView.findViewById(id);
      if (closeDialogImageView == null) {
        break missingId;
      }

      id = R.id.howToPayDescriptionTextView;
      TextView howToPayDescriptionTextView = (TextView) rootView.findViewById(id);
      if (howToPayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.howToPayTitleTextView;
      TextView howToPayTitleTextView = (TextView) rootView.findViewById(id);
      if (howToPayTitleTextView == null) {
        break missingId;
      }

      // imageView2, imageView3 and imageView4 are required like every other entry; a layout
      // without any of them makes bind throw rather than return a binding with a null field.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.installmentPaymentLogoImageView;
      ImageView installmentPaymentLogoImageView = (ImageView) rootView.findViewById(id);
      if (installmentPaymentLogoImageView == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionTextView;
      TextView paymentDescriptionTextView = (TextView) rootView.findViewById(id);
      if (paymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = (TextView) rootView.findViewById(id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.whenToPayDescriptionTextView;
      TextView whenToPayDescriptionTextView = (TextView) rootView.findViewById(id);
      if (whenToPayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.whenToPayTitleTextView;
      TextView whenToPayTitleTextView = (TextView) rootView.findViewById(id);
      if (whenToPayTitleTextView == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups found a view; the cast then requires the root
      // itself to be a ConstraintLayout, else it throws ClassCastException.
      return new FragmentInstallmentPaymentDialogBinding((ConstraintLayout) rootView,
          choosePaymentDescriptionTextView, choosePaymentTitleTextView, closeDialogImageView,
          howToPayDescriptionTextView, howToPayTitleTextView, imageView2, imageView3, imageView4,
          installmentPaymentLogoImageView, paymentDescriptionTextView, paymentTitleTextView,
          whenToPayDescriptionTextView, whenToPayTitleTextView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message, e.g. a name ending in id/imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
