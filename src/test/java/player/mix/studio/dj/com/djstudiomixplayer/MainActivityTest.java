/*
 * Robolectric tests that open MainActivity and check what it does. Songs inserted into the
 * MediaStore must fill the list in order, and each opening must alternate the stored ad flag.
 * resetData must clear only its three values, a triggered Visualizer capture must reach the
 * renderer's buffers, and those buffers must grow only when too small. Preferences persist across
 * openings within one test, which the ad test relies on.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVisualizer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted callbacks, such as the ad stub's failed load, so its StartApp
        // fallback has logged before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Uri addSong(String title, String file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, file);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    private ListAdapter songList(MainActivity activity) {
        return activity.<ListView>findViewById(R.id.list).getAdapter();
    }

    @Test
    public void listsTheSongsOfTheMediaStoreInItsOrder() {
        Uri first = addSong("First song", "first.mp3");
        addSong("Second song", "second.mp3");

        ListAdapter adapter = songList(open());

        assertEquals(2, adapter.getCount());
        Musicmodel song = (Musicmodel) adapter.getItem(0);
        // The id is the row id, the last segment of the URI that insert returned.
        assertEquals(first.getLastPathSegment(), song.id);
        assertTrue(song.path, song.path.contains("/first"));
        assertEquals("Second song", ((Musicmodel) adapter.getItem(1)).name);
        TextView row = adapter.getView(0, null, null).findViewById(R.id.musicname);
        assertEquals("First song", row.getText().toString());
    }

    @Test
    public void noSongsGiveAnEmptyList() {
        assertEquals(0, songList(open()).getCount());
    }

    @Test
    public void eachOpeningAlternatesTheAdNetworksOnTheStoredFlag() {
        // The flag starts at its default of 1, so this opening flips it to 2 and the failed AdMob
        // load falls back to StartApp.
        MainActivity activity = open();
        // AdMob's load failed, so StartApp showed instead
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(2, AdsAndPrefs.getIsAd(activity));

        // Flag 2 takes the StartApp branch directly and sets 1, so the log count rises to 2.
        open();
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(1, AdsAndPrefs.getIsAd(activity));

        // 0 matches neither branch, so no ad shows, the count stays 2 and the flag stays 0.
        AdsAndPrefs.setIsAd(activity, 0);
        open();
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(0, AdsAndPrefs.getIsAd(activity));
    }

    @Test
    public void resetDataClearsTheSongDiskAndPlayFlagButKeepsTheRest() {
        MainActivity activity = open();
        AdsAndPrefs.setData(activity, "/music/first.mp3", "data_music");
        AdsAndPrefs.setData(activity, "left", "djdisk");
        AdsAndPrefs.setData(activity, "kept", "other");
        AdsAndPrefs.setIsplay(activity, 1);
        AdsAndPrefs.setIsNo(activity, 7, "rated");

        AdsAndPrefs.resetData(activity);

        assertEquals("", AdsAndPrefs.getData(activity, "data_music"));
        assertEquals("", AdsAndPrefs.getData(activity, "djdisk"));
        assertEquals(0, AdsAndPrefs.getIsplay(activity));
        assertEquals("kept", AdsAndPrefs.getData(activity, "other"));
        assertEquals(7, AdsAndPrefs.getIsNo(activity, "rated"));
        // The ad flag is 2 from the single opening and is left alone by resetData.
        assertEquals(2, AdsAndPrefs.getIsAd(activity));
    }

    @Test
    public void theVisualizerDrawsEachCaptureOfWhatThePhonePlays() {
        MainActivity activity = open();
        VisualizerView view = activity.findViewById(R.id.visualizer);
        view.layout(0, 0, 100, 50);
        view.draw(canvas);
        // Before any capture, onDraw renders nothing, so the buffer is still null.
        assertNull(view.renderer.mPoints);

        shadowOf(activity.visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // Sample 0 sits at the centre (y 25) and sample 1, at 255, near the top (y about
                // 0.2).
                waveform[0] = (byte) 128;
                waveform[1] = (byte) 255;
                return 0;
            }

            @Override
            public int getFft(byte[] fft) {
                // Bin 1 gets magnitude 10 and bin 2 gets hypot(60, -80) = 100.
                fft[2] = 10;
                fft[4] = 60;
                fft[5] = -80;
                return 0;
            }
        });
        shadowOf(activity.visualizer).triggerDataCapture();
        view.draw(canvas);

        float[] waveform = view.renderer.mPoints;
        assertEquals(0, waveform[0], 0.001);
        assertEquals(25, waveform[1], 0.001);
        assertTrue(waveform[3] < 1);
        // The end x of segment 1022, the last of 1023, lands on the right edge, 100.
        assertEquals(100, waveform[1022 * 4 + 2], 0.001);
        float[] bars = view.renderer.mFFTPoints;
        // Bin 1's bar is vertical and starts at the bottom, 50. Bin 2 tops out higher (y about
        // 22.4) than bin 1 (y about 47.2).
        assertEquals(bars[4], bars[6], 0.001);
        assertEquals(50, bars[5], 0.001);
        assertTrue(bars[11] < bars[7] && bars[7] < 50);
    }

    @Test
    public void aRenderBufferGrowsOnlyWhenTooSmallAndWaveformAndFftKeepTheirOwn() {
        Renderer renderer = new LineRenderer();
        Rect rect = new Rect(0, 0, 100, 50);
        // 8 waveform bytes allocate mPoints only; the FFT buffer stays null until an FFT render.
        renderer.render(canvas, new AudioData(new byte[8]), rect);
        float[] waveform = renderer.mPoints;
        assertNull(renderer.mFFTPoints);

        renderer.render(canvas, new FFTData(new byte[16]), rect);
        // 16 FFT bytes give a 64-float buffer, and the later 4-byte waveform fits the existing
        // waveform buffer, so the same array is kept.
        renderer.render(canvas, new AudioData(new byte[4]), rect);
        assertEquals(64, renderer.mFFTPoints.length);
        assertSame(waveform, renderer.mPoints);

        // 16 waveform bytes exceed that buffer, so a 64-float one replaces it.
        renderer.render(canvas, new AudioData(new byte[16]), rect);
        assertEquals(64, renderer.mPoints.length);
    }
}
