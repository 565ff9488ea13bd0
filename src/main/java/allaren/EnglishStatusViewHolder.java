/*
 * Holds one English category card in a RecyclerView list. On a tap it writes the tapped position
 * to the shared StatusData.englishCategory field and then opens ListEnglishStatusActivity. The
 * intent carries no extra, so the category travels only through that static field.
 */
package allaren;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import solrirel.whatappstatus.ListEnglishStatusActivity;
import solrirel.whatappstatus.R;

public class EnglishStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    CardView cardView;
    ImageView image;
    TextView title;
    private InterstitialAd ad = null;

    public EnglishStatusViewHolder(View v) {
        super(v);
        context = v.getContext();
        cardView = (CardView) v.findViewById(R.id.cardView);
        title = (TextView) v.findViewById(R.id.title);
        image = (ImageView) v.findViewById(R.id.img);
        // Makes the whole row the click target and routes taps to onClick below.
        v.setClickable(true);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        int pos = getAdapterPosition();
        try {
            StatusData.englishCategory = pos;
            Intent intent = new Intent(context, ListEnglishStatusActivity.class);
            // If a ListEnglishStatusActivity is already in the task, CLEAR_TOP closes the
            // activities above it instead of stacking them under a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
