/*
 * On a tap, picks one of four full-display activities by checking StatusData.language. It writes
 * the tapped position to that language's Position and StatusIndex statics and to the "position"
 * extra, then starts the activity. The four branches differ only in the target class and the
 * fields they write. When none of the four checks succeeds, no activity starts and no field
 * changes.
 */
package allaren;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import solrirel.whatappstatus.EnglishFullStatusDisplay;
import solrirel.whatappstatus.HindiFullStatusDisplay;
import solrirel.whatappstatus.MarathiFullStatusDisplay;
import solrirel.whatappstatus.R;
import solrirel.whatappstatus.TamilFullStatusDisplay;

/**
 * Holder for one status line. A tap opens the full display for the language currently chosen in
 * StatusData.language.
 */
public class FullStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final Context context;
    public TextView title;
    CardView cardView;

    public FullStatusViewHolder(View v) {
        super(v);
        context = v.getContext();
        cardView = (CardView) v.findViewById(R.id.cardView);
        title = (TextView) v.findViewById(R.id.title);
        v.setClickable(true);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        // Read at tap time rather than bind time, so it reflects the holder's current place in the
        // adapter after items are inserted or removed.
        int pos = getAdapterPosition();
        try {
            if (StatusData.language == "eng"){
                Intent i = new Intent(context, EnglishFullStatusDisplay.class);
                // The same index goes to the extra and to both static fields, so all three agree
                // when the display starts.
                i.putExtra("position", pos);
                StatusData.englishPosition = pos;
                StatusData.englishStatusIndex = pos;
                context.startActivity(i);
            } else if (StatusData.language == "hindi"){
                Intent i = new Intent(context, HindiFullStatusDisplay.class);
                i.putExtra("position", pos);
                StatusData.hindiPosition = pos;
                StatusData.hindiStatusIndex = pos;
                context.startActivity(i);
            } else if (StatusData.language == "marathi"){
                Intent i = new Intent(context, MarathiFullStatusDisplay.class);
                i.putExtra("position", pos);
                StatusData.marathiPosition = pos;
                StatusData.marathiStatusIndex = pos;
                context.startActivity(i);
            } else if (StatusData.language == "tamil"){
                Intent i = new Intent(context, TamilFullStatusDisplay.class);
                i.putExtra("position", pos);
                StatusData.tamilPosition = pos;
                StatusData.tamilStatusIndex = pos;
                context.startActivity(i);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
