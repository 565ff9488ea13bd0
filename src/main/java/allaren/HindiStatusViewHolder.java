/*
 * Holds one Hindi category card in a list. On a tap it writes the tapped position to
 * StatusData.hindiCategory and opens ListHindiStatusActivity. The intent carries no extra, so that
 * static field is the only channel for the chosen category.
 */
package allaren;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import solrirel.whatappstatus.ListHindiStatusActivity;
import solrirel.whatappstatus.R;

public class HindiStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    CardView cardView;
    ImageView image;
    TextView title;

    public HindiStatusViewHolder(View v) {
        super(v);
        context = v.getContext();
        cardView = (CardView) v.findViewById(R.id.cardView);
        title = (TextView) v.findViewById(R.id.title);
        image = (ImageView) v.findViewById(R.id.img);
        v.setClickable(true);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        int pos = getAdapterPosition();
        try {
            StatusData.hindiCategory = pos;
            Intent intent = new Intent(context, ListHindiStatusActivity.class);
            // CLEAR_TOP closes the activities above an existing ListHindiStatusActivity in the
            // task rather than piling a new copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
