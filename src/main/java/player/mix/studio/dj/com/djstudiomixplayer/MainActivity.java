package player.mix.studio.dj.com.djstudiomixplayer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ArrayList<Musicmodel> list = new ArrayList<>();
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
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new MusicAdapter(this, R.layout.playlistitem, list));

        Gold_Main.interAds(this);
    }
}
