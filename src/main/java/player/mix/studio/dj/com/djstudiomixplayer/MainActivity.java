/*
 * Lists the device's audio files and draws a live visualizer of what the phone plays. onCreate
 * copies each MediaStore row's id, title and file path into a Musicmodel for MusicAdapter and
 * starts one interstitial through AdsAndPrefs. It then attaches a Visualizer to audio session 0,
 * the global output mix. The Visualizer's waveform and FFT callbacks hand each capture to the
 * VisualizerView, which redraws, and onDestroy releases the Visualizer.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import android.app.Activity;
import android.database.Cursor;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends Activity {

    Visualizer visualizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<Musicmodel> list = new ArrayList<>();
        // getString reads by position, so the projection order (id, title, path) must match
        // indices 0 to 2. With no selection or sort order, every row comes in the provider's
        // order.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DATA}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Musicmodel music = new Musicmodel();
                music.id = cursor.getString(0);
                music.name = cursor.getString(1);
                music.path = cursor.getString(2);
                list.add(music);
            }
            cursor.close();
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new MusicAdapter(this, R.layout.playlistitem, list));

        AdsAndPrefs.interAds(this);

        final VisualizerView visualizerView = findViewById(R.id.visualizer);
        visualizer = new Visualizer(0);
        // Each capture is 1024 bytes, from which LineRenderer draws 1023 waveform segments and 512
        // FFT bars.
        visualizer.setCaptureSize(1024);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
                visualizerView.update(new AudioData(waveform));
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
                visualizerView.update(new FFTData(fft));
            }
        }, Visualizer.getMaxCaptureRate(), true, true);
        visualizer.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        visualizer.release();
        super.onDestroy();
    }
}
