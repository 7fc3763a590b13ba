/*
 * Wraps one FFT capture, so the overloaded update and onRender methods choose the FFT path by its
 * type.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

/**
 * Holds a block of bytes representing fft data.
 */
public class FFTData {

    public byte[] bytes;

    /**
     * The array is kept by reference, so later writes to it show here.
     */
    public FFTData(byte[] ffts) {
        bytes = ffts;
    }
}
