package player.mix.studio.dj.com.djstudiomixplayer;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class Renderer {

    /**
     * Point buffer
     */
    protected float[] mPoints;
    protected float[] mFFTPoints;

    /**
     * Render the waveform.
     *
     * @param canvas - the canvas to render onto
     * @param data   - the waveform data
     * @param rect   - the container rectangle for the waveform
     */
    public final void render(Canvas canvas, AudioData data, Rect rect) {
        // Four floats per input byte, so 1024 bytes need 4096. The buffer is reallocated only when
        // too small, so it is reused across frames and may be longer than needed.
        if (mPoints == null || mPoints.length < data.bytes.length * 4) {
            mPoints = new float[data.bytes.length * 4];
        }
        onRender(canvas, data, rect);
    }

    public final void render(Canvas canvas, FFTData data, Rect rect) {
        // FFT data has its own buffer, so alternating waveform and FFT sizes don't force each
        // other to reallocate.
        if (mFFTPoints == null || mFFTPoints.length < data.bytes.length * 4) {
            mFFTPoints = new float[data.bytes.length * 4];
        }
        onRender(canvas, data, rect);
    }

    public abstract void onRender(Canvas canvas, AudioData data, Rect rect);

    public abstract void onRender(Canvas canvas, FFTData data, Rect rect);
}
