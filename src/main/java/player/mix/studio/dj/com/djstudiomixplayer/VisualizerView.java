/*
 * Keeps only the latest waveform and FFT capture and repaints on each new one. update stores its
 * argument and calls invalidate, and onDraw later renders both over the whole view, with the FFT
 * drawn over the waveform.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the latest waveform and FFT captures through a Renderer; nothing before the first.
 */
public class VisualizerView extends View {

    final Renderer renderer = new LineRenderer();
    private final Rect rect = new Rect();
    private AudioData waveform;
    private FFTData fft;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(AudioData data) {
        waveform = data;
        invalidate();
    }

    public void update(FFTData data) {
        fft = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reusing one Rect avoids an allocation each frame, and resetting it on every draw follows
        // size changes.
        rect.set(0, 0, getWidth(), getHeight());
        if (waveform != null) {
            renderer.render(canvas, waveform, rect);
        }
        if (fft != null) {
            renderer.render(canvas, fft, rect);
        }
    }
}
