/*
 * Backs a RecyclerView with LabelIcon pairs, one row_layout view each. onCreateViewHolder wraps
 * each inflated row in an EnglishStatusViewHolder, and onBindViewHolder fills its title with the
 * label and its image with the icon resource at the position.
 */
package allaren;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import solrirel.whatappstatus.R;

import java.util.Collections;
import java.util.List;

public class IconListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor overwrites this with the passed list, held by reference and not null.
     * getItemCount returns its size, so an empty list shows no rows.
     */
    List<LabelIcon> items = Collections.emptyList();

    Context context;

    public IconListAdapter(Context context, List<LabelIcon> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateIconRow builds every holder this adapter hands out.
        bindIconRow((EnglishStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateIconRow(parent, viewType);

    }

    /**
     * viewType is unused because every row shares the same layout and holder class.
     */
    public EnglishStatusViewHolder inflateIconRow(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
        EnglishStatusViewHolder holder = new EnglishStatusViewHolder(v);
        return holder;
    }

    public void bindIconRow(EnglishStatusViewHolder holder, int position) {
        holder.title.setText(items.get(position).label);
        holder.image.setImageResource(items.get(position).iconRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
