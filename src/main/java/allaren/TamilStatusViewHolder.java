/*
 * Holds one Tamil category card in a list. On a tap it writes the tapped position to
 * StatusData.marathiTamilCategory and opens ListTamilStatusActivity. The intent carries no extra.
 */
package allaren;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import solrirel.whatappstatus.ListTamilStatusActivity;
import solrirel.whatappstatus.R;

public class TamilStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final Context context;
        CardView cardView;
        ImageView image;
        TextView title;

        public TamilStatusViewHolder(View v) {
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
                // Shared with the Marathi holder: a tap in either list overwrites the other's
                // category, so the value always reflects the last list tapped.
                StatusData.marathiTamilCategory = pos;
                Intent intent = new Intent(context, ListTamilStatusActivity.class);
                // CLEAR_TOP closes the activities above an existing ListTamilStatusActivity in the
                // task rather than stacking them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
}
