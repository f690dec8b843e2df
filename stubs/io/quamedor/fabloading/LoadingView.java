package io.quamedor.fabloading;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the io.quamedor.fabloading library's LoadingView, which no registry serves: the
 * members MainActivity calls. Each frame is a drawable on a circle of its colour; the frames are
 * shown in turn, one every FRAME_MS, without end. The frame type is kept but each frame simply
 * replaces the last.
 */
public class LoadingView extends ImageView {

    public interface LoadingListener {
        void onAnimationStart(int i);

        void onAnimationRepeat(int i);

        void onAnimationEnd(int i);
    }

    private static final long FRAME_MS = 500;

    private final List<int[]> frames = new ArrayList<>();
    private final List<LoadingListener> listeners = new ArrayList<>();
    private int current;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            showFrame((current + 1) % frames.size());
            for (LoadingListener listener : listeners) {
                listener.onAnimationRepeat(current);
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAnimation(int color, int drawableRes, int type) {
        frames.add(new int[]{color, drawableRes, type});
    }

    public void addListener(LoadingListener listener) {
        listeners.add(listener);
    }

    /** Starts the cycle from the first frame; a cycle already running is replaced. */
    public void startAnimation() {
        removeCallbacks(nextFrame);
        showFrame(0);
        for (LoadingListener listener : listeners) {
            listener.onAnimationStart(0);
        }
        postDelayed(nextFrame, FRAME_MS);
    }

    private void showFrame(int index) {
        current = index;
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(frames.get(index)[0]);
        setBackground(circle);
        setImageResource(frames.get(index)[1]);
    }
}
