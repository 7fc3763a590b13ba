package player.mix.studio.dj.com.djstudiomixplayer;

/**
 * Holds a block of bytes representing waveform data.
 */
public class Chopper {

    public byte[] bytes;

    public Chopper(byte[] waveform) {
        bytes = waveform;
    }
}
