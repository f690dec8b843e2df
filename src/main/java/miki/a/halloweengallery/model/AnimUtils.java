/*
 * Builds AnimatorSets that play every collected animator at the same moment. Each fade call wraps
 * one alpha ObjectAnimator with its duration and start delay, while syncBindSets adds whole sets
 * already built, so one set can be nested inside another. start builds and runs a set at once.
 */
package miki.a.halloweengallery.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Alpha animations of views, gathered by a builder and played together.
 */
public class AnimUtils {

    public static class AnimUtilsBuilder {

        /**
         * Never cleared, so a second build includes everything added before it.
         */
        private final List<Animator> animators = new ArrayList<>();

        /** Fades the view from transparent to opaque over durationMs. */
        public AnimUtilsBuilder animateViewToFadeIn(View view, int durationMs) {
            // Delay 0 starts the fade with the rest of the set.
            return add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), durationMs, 0);
        }

        /** Fades the view from opaque to transparent over durationMs, after delayMs. */
        public AnimUtilsBuilder animateViewToFadeOut(View view, int durationMs, long delayMs) {
            return add(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f), durationMs, delayMs);
        }

        /** Adds ready sets to be played together with the rest. */
        public AnimUtilsBuilder syncBindSets(AnimatorSet... sets) {
            animators.addAll(Arrays.asList(sets));
            return this;
        }

        public AnimatorSet build() {
            // A fresh set per call; building twice puts the same animator objects into two sets.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            return set;
        }

        public void start() {
            build().start();
        }

        private AnimUtilsBuilder add(Animator animator, int durationMs, long delayMs) {
            animator.setDuration(durationMs);
            animator.setStartDelay(delayMs);
            animators.add(animator);
            return this;
        }
    }
}
