/*
 * Shows a list of TextItem strings in a RecyclerView, one row_layout_list view per item, and
 * starts a slide animation on each row as it is bound.
 */
package allaren;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import solrirel.whatappstatus.R;

import java.util.Collections;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter {
    List<TextItem> items = Collections.emptyList();

    /**
     * Overwritten on every bind, so it only ever holds the animation loaded most recently.
     */
    Animation slideAnim;
    Context context;

    public TextListAdapter(Context context, List<TextItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateTextRow creates every holder this adapter returns.
        bindTextRow((FullStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateTextRow(parent, viewType);

    }

    public FullStatusViewHolder inflateTextRow(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_list, parent, false);
        FullStatusViewHolder holder = new FullStatusViewHolder(v);
        return holder;
    }

    public void bindTextRow(FullStatusViewHolder holder, int position) {
        holder.title.setText(items.get(position).text);

        // Even positions use R.anim.slideleft and odd ones R.anim.slideright, so position 4 gets
        // slideleft and 5 gets slideright. The animation is loaded fresh and started on every
        // bind, including rebinds while scrolling.
        if (position % 2 == 0)
            slideAnim = AnimationUtils.loadAnimation(context, R.anim.slideleft);
        else
            slideAnim = AnimationUtils.loadAnimation(context, R.anim.slideright);
        holder.itemView.startAnimation(slideAnim);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
