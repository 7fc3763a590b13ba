package player.mix.studio.dj.com.djstudiomixplayer;

/**
 * Holds a block of bytes representing fft data.
 */
public class Platinum {

    public byte[] bytes;

    /**
     * The array is kept by reference, so later writes to it show here.
     */
    public Platinum(byte[] ffts) {
        bytes = ffts;
    }
}
