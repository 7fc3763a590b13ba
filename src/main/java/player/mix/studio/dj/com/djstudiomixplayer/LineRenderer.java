/*
 * Maps capture bytes to pixel coordinates inside a Rect and draws them as cyan lines. Both
 * onRender methods fill the inherited arrays mPoints and mFFTPoints with four floats (x1, y1, x2,
 * y2) per line and no bounds checks, so each array must already hold four floats per segment or
 * bin.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the waveform as line segments joining each sample to the next, and the FFT as one
 * vertical bar a frequency bin.
 */
public class LineRenderer extends Renderer {

    // The largest magnitude of a bin
    private static final float LOUDEST = (float) Math.hypot(128, 128);

    private final Paint paint = new Paint();

    public LineRenderer() {
        paint.setColor(Color.CYAN);
    }

    @Override
    public void onRender(Canvas canvas, AudioData data, Rect rect) {
        // One segment joins each pair of neighbouring samples: 1024 bytes give 1023 segments, or
        // 4092 floats.
        int segments = data.bytes.length - 1;
        for (int i = 0; i < segments; i++) {
            mPoints[i * 4] = rect.left + rect.width() * i / (float) segments;
            mPoints[i * 4 + 1] = height(data.bytes[i], rect);
            mPoints[i * 4 + 2] = rect.left + rect.width() * (i + 1) / (float) segments;
            mPoints[i * 4 + 3] = height(data.bytes[i + 1], rect);
        }
        canvas.drawLines(mPoints, 0, segments * 4, paint);
    }

    // A waveform byte is unsigned, 128 being silence at the middle.
    private static float height(byte sample, Rect rect) {
        // In a 50-pixel rect centred at 25, a byte of 128 gives 25, 255 gives 25 - 127*50/256 ≈
        // 0.2 near the top, and 0 gives 50 at the bottom.
        return rect.exactCenterY() - ((sample & 0xFF) - 128) * rect.height() / 256f;
    }

    @Override
    public void onRender(Canvas canvas, FFTData data, Rect rect) {
        int bins = data.bytes.length / 2;
        for (int i = 0; i < bins; i++) {
            // Bin i is bytes[2i] real, bytes[2i + 1] imaginary; bin 0 is real alone.
            double magnitude = Math.hypot(data.bytes[2 * i], i == 0 ? 0 : data.bytes[2 * i + 1]);
            float x = rect.left + rect.width() * (i + 0.5f) / bins;
            mFFTPoints[i * 4] = x;
            mFFTPoints[i * 4 + 1] = rect.bottom;
            mFFTPoints[i * 4 + 2] = x;
            // Bytes are signed, so hypot(-128, -128) is the largest magnitude and reaches the top;
            // in a 50-pixel rect a bin of 60 and -80 (magnitude 100) rises 27.6 pixels.
            mFFTPoints[i * 4 + 3] = rect.bottom - (float) magnitude * rect.height() / LOUDEST;
        }
        canvas.drawLines(mFFTPoints, 0, bins * 4, paint);
    }
}
