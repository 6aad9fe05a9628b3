/*
 * Shows a list of strings in a RecyclerView with one TextView row each, and colors each row by
 * whether it equals AppState's selectedKey. Row taps go from each view holder to the single
 * ItemClickListener. That listener receives the holder itself and can read the row's keyName from
 * it.
 */
package app.chords.core.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chords.core.AppState;
import app.chords.core.interfaces.ItemClickListener;

import com.quanerel.chords_and_scales.R;

public class ChordAdapter extends RecyclerView.Adapter<ChordAdapter.ChordViewHolder> {
    public List<String> items;
    public ItemClickListener listener;

    public ChordAdapter(List<String> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ChordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chord, parent, false));
    }

    @Override
    public void onBindViewHolder(ChordViewHolder holder, int position) {
        holder.keyName = items.get(position);
        holder.text.setText(holder.keyName);

        TypedValue typedValue = new TypedValue();
        // A null selectedKey simply counts as not selected, because equals is called on the item
        // and returns false.
        int color = holder.keyName.equals(AppState.getInstance().selectedKey) ? R.attr.colorTextSelected : R.attr.colorTextDeselected;
        // resolveAttribute returns false when the current theme lacks the attribute; in that case
        // the text color is left as it was.
        if (holder.text.getContext().getTheme().resolveAttribute(color, typedValue, false)) {
            holder.text.setTextColor(typedValue.data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner, not static, so that onClick can reach the adapter's listener field.
     */
    public class ChordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String keyName;
        public TextView text;

        public ChordViewHolder(View view) {
            super(view);
            // The row layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            text = (TextView) view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(this);
        }
    }
}
