/*
 * Shows LabelIcon pairs in a RecyclerView. onCreateViewHolder inflates row_layout into a
 * HindiStatusViewHolder, and onBindViewHolder copies the label at the position into its title and
 * the icon resource into its image. There is one view type, so viewType is ignored.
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

public class IconGridAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list by reference. A null list would fail in
     * getItemCount, and later changes to the list appear only after the adapter is notified.
     */
    List<LabelIcon> items = Collections.emptyList();

    Context context;

    public IconGridAdapter(Context context, List<LabelIcon> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail while inflateIconItem is the only source of this adapter's holders.
        bindIconItem((HindiStatusViewHolder) holder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateIconItem(parent, viewType);
    }
    public HindiStatusViewHolder inflateIconItem(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
        HindiStatusViewHolder holder = new HindiStatusViewHolder(v);
        return holder;
    }
    /**
     * Position comes from the RecyclerView and ranges over 0 to getItemCount minus one.
     */
    public void bindIconItem(HindiStatusViewHolder holder, int position) {
        holder.title.setText(items.get(position).label);
        holder.image.setImageResource(items.get(position).iconRes);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
