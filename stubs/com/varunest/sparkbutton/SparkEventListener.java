// Stand-in for the SparkButton library, which is not served: only what the app calls.
package com.varunest.sparkbutton;

import android.widget.ImageView;

/** Told when a SparkButton is tapped, with the state the tap asks for. */
public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);
}
