/*
 * Receives a tapped row's view holder, from which the receiver reads the row's data.
 */
package app.chords.core.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder);
}
