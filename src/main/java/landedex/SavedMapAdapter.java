/*
 * Shows saved maps in a RecyclerView, one row per SavedMap, with its title, formatted timestamp
 * and a snapshot image loaded from a file path. Rows are created as SavedMapViewHolder, which
 * reaches back through the adapter's fragment field to handle taps. maps must be set before the
 * list asks for its size.
 */
package landedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.LandeDexFragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import solratix.data.entities.SavedMap;

import studios.applab.mapanddraw.R;

public final class SavedMapAdapter extends RecyclerView.Adapter {
    public LandeDexFragment fragment;
    public List<SavedMap> maps;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.maps.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavedMapViewHolder savedMapViewHolder = (SavedMapViewHolder) holder;
        savedMapViewHolder.nameView.setText(this.maps.get(i).title);
        // timestamp is read as epoch milliseconds and shown as day, full month name, year and
        // 12-hour time with an AM/PM marker in the default locale. A new formatter is built on
        // each bind.
        savedMapViewHolder.dateView.setText(new SimpleDateFormat("dd MMMM yyyy hh:mm aaa", Locale.getDefault()).format(new Date(this.maps.get(i).timestamp)));
        File file = new File(this.maps.get(i).snapshotPath);
        // Glide loads the snapshot file into the row's image view, so a reused row gets the image
        // for its new position.
        Glide.with(savedMapViewHolder.itemView).load(file).into(savedMapViewHolder.mapImage);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new SavedMapViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_saved_map, viewGroup, false));
    }
}
