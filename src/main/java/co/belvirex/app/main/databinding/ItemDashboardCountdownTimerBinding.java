/*
 * Binds the item_dashboard_countdown_timer layout: a ConstraintLayout root holding nine TextViews.
 * There are a title, and four day, hour, minute and second pairs, each a plain TextView and a
 * NumberTextView. inflate routes into bind, which resolves all nine once and throws a
 * NullPointerException naming the first missing ID. The binding only holds the references; nothing
 * here sets the text or counts down.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

public final class ItemDashboardCountdownTimerBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView dayTextView;
    public final TextView daysNumberTextView;
    public final TextView hourTextView;
    public final TextView hoursNumberTextView;
    public final TextView minuteTextView;
    public final TextView minutesNumberTextView;
    public final TextView secondTextView;
    public final TextView secondsNumberTextView;
    public final TextView textViewTitle;

    /**
     * All nine view parameters share the TextView type, so two swapped arguments compile without
     * error and bind the wrong views. The order here must match the call in bind.
     */
    private ItemDashboardCountdownTimerBinding(ConstraintLayout rootView, TextView dayTextView,
            TextView daysNumberTextView, TextView hourTextView, TextView hoursNumberTextView,
            TextView minuteTextView, TextView minutesNumberTextView, TextView secondTextView,
            TextView secondsNumberTextView, TextView textViewTitle) {
        this.rootView = rootView;
        this.dayTextView = dayTextView;
        this.daysNumberTextView = daysNumberTextView;
        this.hourTextView = hourTextView;
        this.hoursNumberTextView = hoursNumberTextView;
        this.minuteTextView = minuteTextView;
        this.minutesNumberTextView = minutesNumberTextView;
        this.secondTextView = secondTextView;
        this.secondsNumberTextView = secondsNumberTextView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDashboardCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. Attaching happens afterwards, so attachToParent
        // true with a null parent throws a NullPointerException.
        View view = inflater.inflate(R.layout.item_dashboard_countdown_timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDashboardCountdownTimerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in declaration order, each unit's label before its number, with
        // textViewTitle last. A break leaves id on the first ID that failed.
        missingId: {
            id = R.id.dayTextView;
            TextView dayTextView = rootView.findViewById(id);
            if (dayTextView == null) {
                break missingId;
            }

            // Each lookup searches the whole hierarchy under the root. Because the fields keep the
            // results, callers that update the numbers often avoid repeated searches.
            id = R.id.daysNumberTextView;
            TextView daysNumberTextView = rootView.findViewById(id);
            if (daysNumberTextView == null) {
                break missingId;
            }

            id = R.id.hourTextView;
            TextView hourTextView = rootView.findViewById(id);
            if (hourTextView == null) {
                break missingId;
            }

            id = R.id.hoursNumberTextView;
            TextView hoursNumberTextView = rootView.findViewById(id);
            if (hoursNumberTextView == null) {
                break missingId;
            }

            id = R.id.minuteTextView;
            TextView minuteTextView = rootView.findViewById(id);
            if (minuteTextView == null) {
                break missingId;
            }

            id = R.id.minutesNumberTextView;
            TextView minutesNumberTextView = rootView.findViewById(id);
            if (minutesNumberTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.secondsNumberTextView;
            TextView secondsNumberTextView = rootView.findViewById(id);
            if (secondsNumberTextView == null) {
                break missingId;
            }

            // The title is checked last, so a missing title is only detected after all eight
            // earlier lookups succeed.
            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root view is not a ConstraintLayout.
            return new ItemDashboardCountdownTimerBinding((ConstraintLayout) rootView, dayTextView,
                    daysNumberTextView, hourTextView, hoursNumberTextView, minuteTextView,
                    minutesNumberTextView, secondTextView, secondsNumberTextView, textViewTitle);
        }
        // Example: with dayTextView through minutesNumberTextView present but secondTextView
        // absent, id holds R.id.secondTextView and the message names it, not the later
        // secondsNumberTextView or textViewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
