package player.mix.studio.dj.com.djstudiomixplayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Gold_MainTest {

    @Test
    public void resetDataClearsTheSongDiskAndPlayFlagButKeepsTheRest() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Gold_Main.setData(activity, "/music/first.mp3", "data_music");
        Gold_Main.setData(activity, "left", "djdisk");
        Gold_Main.setData(activity, "kept", "other");
        Gold_Main.setIsplay(activity, 1);
        Gold_Main.setIsNo(activity, 7, "rated");
        Gold_Main.setIsAd(activity, 2);

        Gold_Main.resetData(activity);

        assertEquals("", Gold_Main.getData(activity, "data_music"));
        assertEquals("", Gold_Main.getData(activity, "djdisk"));
        assertEquals(0, Gold_Main.getIsplay(activity));
        assertEquals("kept", Gold_Main.getData(activity, "other"));
        assertEquals(7, Gold_Main.getIsNo(activity, "rated"));
        assertEquals(0, Gold_Main.getIsNo(activity, "never set"));
        assertEquals(2, Gold_Main.getIsAd(activity));
    }
}
