/*
 * Binds LabelIcon pairs into a RecyclerView, one row_layout view per item. onCreateViewHolder
 * inflates the row and wraps it in a TamilStatusViewHolder, and onBindViewHolder puts the label
 * and icon at the position into that holder's title and image views.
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

public class IconCardAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty default with its own list and keeps that list by
     * reference. It must not be null, because getItemCount reads its size.
     */
    List<LabelIcon> items = Collections.emptyList();

    Context context;

    public IconCardAdapter(Context context, List<LabelIcon> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateIconTile creates every holder this adapter returns.
        bindIconTile((TamilStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateIconTile(parent, viewType);

    }

    public TamilStatusViewHolder inflateIconTile(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
        TamilStatusViewHolder holder = new TamilStatusViewHolder(v);
        return holder;
    }

    public void bindIconTile(TamilStatusViewHolder holder, int position) {
        holder.title.setText(items.get(position).label);
        holder.image.setImageResource(items.get(position).iconRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
