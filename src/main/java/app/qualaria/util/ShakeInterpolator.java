/*
 * Interpolator that computes a decaying oscillation around 1.
 */
package app.qualaria.util;

import android.view.animation.Interpolator;

/**
 * A damped shake, 1 - e^(-t/frequency) * cos(amplitude * t): starts at 0, swings around 1 and
 * settles there.
 */
public class ShakeInterpolator implements Interpolator {
    public final double frequency;
    public final double amplitude;

    public ShakeInterpolator(double frequency, double amplitude) {
        this.frequency = frequency;
        this.amplitude = amplitude;
    }

    @Override
    public float getInterpolation(float time) {
        // Example: frequency 0.15, amplitude 20, t = 1 gives e^-6.67 ≈ 0.0013 times cos 20 ≈ 0.41,
        // so the result is about 0.9995. At t = 0 the result is always 0.
        return (float) (1 - Math.exp(-time / frequency) * Math.cos(amplitude * time));
    }
}
