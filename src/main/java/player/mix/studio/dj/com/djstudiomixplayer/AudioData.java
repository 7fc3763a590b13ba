/*
 * Wraps one waveform capture; its type selects the waveform overloads of update and onRender.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

/**
 * Holds a block of bytes representing waveform data.
 */
public class AudioData {

    public byte[] bytes;

    public AudioData(byte[] waveform) {
        bytes = waveform;
    }
}
