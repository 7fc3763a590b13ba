package player.mix.studio.dj.com.djstudiomixplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        return ((ListView) activity.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void listsTheSongsOfTheMediaStoreInItsOrder() {
        Uri first = addSong("First song", "first.mp3");
        addSong("Second song", "second.mp3");
        ListAdapter adapter = songList(open());

        assertEquals(2, adapter.getCount());
        Musicmodel song = (Musicmodel) adapter.getItem(0);
        assertEquals(first.getLastPathSegment(), song.id);
        assertTrue(song.path, song.path.contains("/first"));
        assertEquals("Second song", ((Musicmodel) adapter.getItem(1)).name);
        TextView row = (TextView) adapter.getView(0, null, null).findViewById(R.id.musicname);
        assertEquals("First song", row.getText().toString());
    }

    @Test
    public void noSongsGiveAnEmptyList() {
        assertEquals(0, songList(open()).getCount());
    }

    @Test
    public void eachOpeningAlternatesTheAdNetworksOnTheStoredFlag() {
        MainActivity activity = open();
        // AdMob's load failed, so StartApp showed instead
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(2, Gold_Main.getIsAd(activity));

        open();
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(1, Gold_Main.getIsAd(activity));

        Gold_Main.setIsAd(activity, 0);
        open();
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(0, Gold_Main.getIsAd(activity));
    }
}
