/*
 * An image view whose height is always set from its measured width. The parent's measurement runs
 * first, and then the height is replaced by width × 1.3, truncated to an int.
 */
package miki.a.halloweengallery.model;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {

    /**
     * Classic Constructors
     */
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This must run first, so that getMeasuredWidth returns this pass's width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        // Example: a width of 200 gives a height of 260, and a width of 101 gives 131 (131.3
        // truncated).
        setMeasuredDimension(measuredWidth, (int) (measuredWidth * 1.3));
    }
}
