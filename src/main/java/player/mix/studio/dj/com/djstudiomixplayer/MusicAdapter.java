/*
 * Supplies a list of Musicmodel entries to an Android list view, showing each entry's name in the
 * musicname TextView of a playlistitem row. A row is inflated only when no view is handed in for
 * reuse, and it is tagged with a ViewHolder so later calls skip the view lookup.
 */
package player.mix.studio.dj.com.djstudiomixplayer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Context con;

    public List<Musicmodel> list;

    public MusicAdapter(Activity con, int resource, ArrayList<Musicmodel> list) {
        this.con = con;
        inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Musicmodel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows list order rather than the item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if(null == view)
        {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.playlistitem,null);
            holder.music_title= view.findViewById(R.id.musicname);
            view.setTag(holder);
        }
        else {
            // Any view passed in was inflated and tagged above, so its tag is always a ViewHolder.
            holder = (ViewHolder) view.getTag();
        }


        holder.music_title.setText(list.get(i).name);

        return view;
    }

    public class ViewHolder
    {
        TextView music_title;
    }
}
