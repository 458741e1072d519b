// Stand-in for the SparkButton library, which is not served: a plain toggle button that shows its
// checked state (a filled red dot when checked, a grey ring when not) and reports taps.
package com.varunest.sparkbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Draws a plain dot instead of the library's icons and spark animation, and attrs reach only
 * FrameLayout, so the library's attributes for images and colours are never read. A tap toggles
 * the state with no animation.
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    private final ImageView imageView;
    private SparkEventListener listener;
    private boolean checked;

    public SparkButton(Context context) {
        this(context, null, 0);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size, android.view.Gravity.CENTER));
        setOnClickListener(this);
        showState();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        showState();
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    /** Toggles the state and tells the listener. */
    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onEvent(imageView, checked);
        }
    }

    private void showState() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        int stroke = (int) (2 * getResources().getDisplayMetrics().density);
        if (checked) {
            dot.setColor(0xFFD93A3A);
            dot.setStroke(stroke, 0xFFD93A3A);
        } else {
            dot.setColor(0x00000000);
            dot.setStroke(stroke, 0xFF8A8A8A);
        }
        imageView.setImageDrawable(dot);
    }
}
