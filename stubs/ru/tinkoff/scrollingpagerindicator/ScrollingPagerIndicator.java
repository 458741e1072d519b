// Stand-in for ScrollingPagerIndicator, which is not served: a plain view that shows a row of dots.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws three fixed grey dots, where the library draws one dot per page of an attached pager.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF8A8A8A);
        setMinimumHeight((int) (12 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float center = getWidth() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(center + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
