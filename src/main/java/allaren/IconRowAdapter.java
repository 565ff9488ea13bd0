/*
 * Lists LabelIcon pairs in a RecyclerView using row_layout. onCreateViewHolder wraps each inflated
 * row in a MarathiStatusViewHolder, and onBindViewHolder writes the label and icon at the position
 * into its title and image views.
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

public class IconRowAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this default with the caller's list, kept by reference. It must be
     * non-null, since getItemCount and the binding read it directly.
     */
    List<LabelIcon> items = Collections.emptyList();

    Context context;

    public IconRowAdapter(Context context, List<LabelIcon> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since inflateIconCard creates all holders this adapter returns.
        bindIconCard((MarathiStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateIconCard(parent, viewType);

    }

    public MarathiStatusViewHolder inflateIconCard(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout, parent, false);
        MarathiStatusViewHolder holder = new MarathiStatusViewHolder(v);
        return holder;
    }

    public void bindIconCard(MarathiStatusViewHolder holder, int position) {
        // Reads the LabelIcon at the position twice, once for the text and once for the icon
        // resource.
        holder.title.setText(items.get(position).label);
        holder.image.setImageResource(items.get(position).iconRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
