/*
 * Gives typed references to 31 views of the item_summary layout and to its FrameLayout root, so
 * callers can set texts and visibility without repeated lookups. The two inflate methods build the
 * layout and pass its root to bind. bind can also be called directly on a tree that already
 * exists. bind looks up each view by id in a fixed order and stops at the first one that is absent
 * by throwing a NullPointerException that names that id. Once built, an instance only exposes the
 * views and holds no other state.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView discountCode;

  @NonNull
  public final TextView discountLabel;

  /**
   * Each Layout field is a RelativeLayout with its own id. It is held apart from the Label and
   * Value TextViews, so a caller can change the container without going through its texts.
   */
  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView dutiesLabel;

  @NonNull
  public final RelativeLayout dutiesLayout;

  @NonNull
  public final TextView dutiesValue;

  @NonNull
  public final ImageView editNotes;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView freeShippingLabel;

  @NonNull
  public final TextView giftCardLabel;

  @NonNull
  public final RelativeLayout giftCardLayout;

  @NonNull
  public final TextView giftCardValue;

  @NonNull
  public final TextView itemsCount;

  @NonNull
  public final RelativeLayout notesLayout;

  @NonNull
  public final TextView orderNotes;

  /**
   * This is the only list view in the binding. Its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final RelativeLayout shippingLayout;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final RelativeLayout subtotalLayout;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null. Arguments must keep this exact order: many share the TextView or
   * RelativeLayout type, so swapping two would still compile but point fields at the wrong views.
   */
  private ItemSummaryBinding(@NonNull FrameLayout rootView, @NonNull TextView discountCode,
      @NonNull TextView discountLabel, @NonNull RelativeLayout discountLayout,
      @NonNull TextView discountValue, @NonNull TextView dutiesLabel,
      @NonNull RelativeLayout dutiesLayout, @NonNull TextView dutiesValue,
      @NonNull ImageView editNotes, @NonNull View firstDivider,
      @NonNull TextView freeShippingLabel, @NonNull TextView giftCardLabel,
      @NonNull RelativeLayout giftCardLayout, @NonNull TextView giftCardValue,
      @NonNull TextView itemsCount, @NonNull RelativeLayout notesLayout,
      @NonNull TextView orderNotes, @NonNull RecyclerView recyclerView,
      @NonNull View secondDivider, @NonNull TextView shippingLabel,
      @NonNull RelativeLayout shippingLayout, @NonNull TextView shippingValue,
      @NonNull TextView subtotalLabel, @NonNull RelativeLayout subtotalLayout,
      @NonNull TextView subtotalValue, @NonNull TextView summaryLabel, @NonNull TextView taxLabel,
      @NonNull RelativeLayout taxLayout, @NonNull TextView taxValue, @NonNull TextView totalLabel,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.discountCode = discountCode;
    this.discountLabel = discountLabel;
    this.discountLayout = discountLayout;
    this.discountValue = discountValue;
    this.dutiesLabel = dutiesLabel;
    this.dutiesLayout = dutiesLayout;
    this.dutiesValue = dutiesValue;
    this.editNotes = editNotes;
    this.firstDivider = firstDivider;
    this.freeShippingLabel = freeShippingLabel;
    this.giftCardLabel = giftCardLabel;
    this.giftCardLayout = giftCardLayout;
    this.giftCardValue = giftCardValue;
    this.itemsCount = itemsCount;
    this.notesLayout = notesLayout;
    this.orderNotes = orderNotes;
    this.recyclerView = recyclerView;
    this.secondDivider = secondDivider;
    this.shippingLabel = shippingLabel;
    this.shippingLayout = shippingLayout;
    this.shippingValue = shippingValue;
    this.subtotalLabel = subtotalLabel;
    this.subtotalLayout = subtotalLayout;
    this.subtotalValue = subtotalValue;
    this.summaryLabel = summaryLabel;
    this.taxLabel = taxLabel;
    this.taxLayout = taxLayout;
    this.taxValue = taxValue;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_
   * attributes on the layout's root element are not applied until the caller adds the root
   * somewhere.
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // given parent still supplies matching LayoutParams. Attaching is then done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the 31 views may sit at any depth.
   * The root itself must be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block with id still holding the failed lookup's id and skips
    // the return. The code after the block therefore runs only when a view is missing. Lookups go
    // in field order, so if both taxLabel and totalValue are absent, only taxLabel is reported.
    missingId: {
      id = R.id.discountCode;
      // The assignment casts the found view to TextView. A view with this id but of another type
      // throws ClassCastException instead of being reported as missing.
      TextView discountCode = rootView.findViewById(id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = rootView.findViewById(id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      RelativeLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountValue;
      TextView discountValue = rootView.findViewById(id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.dutiesLabel;
      TextView dutiesLabel = rootView.findViewById(id);
      if (dutiesLabel == null) {
        break missingId;
      }

      id = R.id.dutiesLayout;
      RelativeLayout dutiesLayout = rootView.findViewById(id);
      if (dutiesLayout == null) {
        break missingId;
      }

      id = R.id.dutiesValue;
      TextView dutiesValue = rootView.findViewById(id);
      if (dutiesValue == null) {
        break missingId;
      }

      id = R.id.editNotes;
      ImageView editNotes = rootView.findViewById(id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.freeShippingLabel;
      TextView freeShippingLabel = rootView.findViewById(id);
      if (freeShippingLabel == null) {
        break missingId;
      }

      id = R.id.giftCardLabel;
      TextView giftCardLabel = rootView.findViewById(id);
      if (giftCardLabel == null) {
        break missingId;
      }

      id = R.id.giftCardLayout;
      RelativeLayout giftCardLayout = rootView.findViewById(id);
      if (giftCardLayout == null) {
        break missingId;
      }

      id = R.id.giftCardValue;
      TextView giftCardValue = rootView.findViewById(id);
      if (giftCardValue == null) {
        break missingId;
      }

      id = R.id.itemsCount;
      TextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      RelativeLayout notesLayout = rootView.findViewById(id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.orderNotes;
      TextView orderNotes = rootView.findViewById(id);
      if (orderNotes == null) {
        break missingId;
      }

      // If more than one view in the tree has this id, findViewById returns whichever it reaches
      // first. The check only proves that one exists.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = rootView.findViewById(id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shippingLayout;
      RelativeLayout shippingLayout = rootView.findViewById(id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shippingValue;
      TextView shippingValue = rootView.findViewById(id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.subtotalLabel;
      TextView subtotalLabel = rootView.findViewById(id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotalLayout;
      RelativeLayout subtotalLayout = rootView.findViewById(id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.subtotalValue;
      TextView subtotalValue = rootView.findViewById(id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.summaryLabel;
      TextView summaryLabel = rootView.findViewById(id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.taxLabel;
      TextView taxLabel = rootView.findViewById(id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      RelativeLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.taxValue;
      TextView taxValue = rootView.findViewById(id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = rootView.findViewById(id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      // This is reached only after all 31 lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemSummaryBinding((FrameLayout) rootView, discountCode, discountLabel,
          discountLayout, discountValue, dutiesLabel, dutiesLayout, dutiesValue, editNotes,
          firstDivider, freeShippingLabel, giftCardLabel, giftCardLayout, giftCardValue, itemsCount,
          notesLayout, orderNotes, recyclerView, secondDivider, shippingLabel, shippingLayout,
          shippingValue, subtotalLabel, subtotalLayout, subtotalValue, summaryLabel, taxLabel,
          taxLayout, taxValue, totalLabel, totalLayout, totalValue);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. Callers see a NullPointerException whose message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
