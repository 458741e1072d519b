/*
 * Binds the countdown-timer block layout, whose root is a CardView, to a headline TextView and
 * four PDPCountdownUnitView children named for days, hours, minutes and seconds. inflate reads
 * R.layout.item_block_countdown_timer and calls bind; bind finds the five children by id and
 * throws, naming the first one absent, if any lookup fails.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.productdetails.utils.customviews.PDPCountdownUnitView;

public final class ItemBlockCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, since bind takes it from the root rather than by id;
   * getRoot and this field are interchangeable.
   */
  @NonNull
  public final CardView countdownTimerCardView;

  @NonNull
  public final PDPCountdownUnitView daysView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final PDPCountdownUnitView hoursView;

  @NonNull
  public final PDPCountdownUnitView minutesView;

  @NonNull
  public final PDPCountdownUnitView secondsView;

  private ItemBlockCountdownTimerBinding(@NonNull CardView rootView,
      @NonNull CardView countdownTimerCardView, @NonNull PDPCountdownUnitView daysView,
      @NonNull TextView headlineTextView, @NonNull PDPCountdownUnitView hoursView,
      @NonNull PDPCountdownUnitView minutesView, @NonNull PDPCountdownUnitView secondsView) {
    this.rootView = rootView;
    this.countdownTimerCardView = countdownTimerCardView;
    this.daysView = daysView;
    this.headlineTextView = headlineTextView;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
    this.secondsView = secondsView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and a true
    // attachToParent adds the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_block_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockCountdownTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    missingId: {
      // No findViewById call and no null check here: the root itself is the card, so the cast
      // needs the layout's top element to be a CardView, else bind throws ClassCastException
      // before any child lookup.
      CardView countdownTimerCardView = (CardView) rootView;

      // Children are looked up in alphabetical order of field name, so daysView is named in the
      // error when both it and secondsView are missing.
      id = R.id.daysView;
      PDPCountdownUnitView daysView = (PDPCountdownUnitView) rootView.findViewById(id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = (TextView) rootView.findViewById(id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      PDPCountdownUnitView hoursView = (PDPCountdownUnitView) rootView.findViewById(id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.minutesView;
      PDPCountdownUnitView minutesView = (PDPCountdownUnitView) rootView.findViewById(id);
      if (minutesView == null) {
        break missingId;
      }

      id = R.id.secondsView;
      PDPCountdownUnitView secondsView = (PDPCountdownUnitView) rootView.findViewById(id);
      if (secondsView == null) {
        break missingId;
      }

      // The root argument and the countdownTimerCardView argument are the same object, cast the
      // same way.
      return new ItemBlockCountdownTimerBinding((CardView) rootView, countdownTimerCardView,
          daysView, headlineTextView, hoursView, minutesView, secondsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
