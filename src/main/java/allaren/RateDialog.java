/*
 * Decides on each launch whether to ask for a rating and builds the prompts in code. rateIfDue
 * bumps a launch counter in a private preferences file and, from the third launch on, shows a
 * three-button dialog, passing its own editor along. It commits after showRateDialog returns, and
 * because the dialog does not block, the count is saved before any button is pressed. Rating in
 * the feedback dialog sets "didit" and "No, thanks" sets "dontshowagain"; each is committed on the
 * same editor, and either one ends all later prompts.
 */
package allaren;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

public class RateDialog {

    /**
     * Call once per launch. After the user picks "No, thanks" or rates the app this returns without
     * reading or writing anything else.
     */
    public static void rateIfDue(Context context) {
        // Every key lives in this one file, so rateIfDue and the button handlers read and write
        // the same flags.
        SharedPreferences sharedPref = context.getSharedPreferences(
                "WA Cleaner", Context.MODE_PRIVATE);
        boolean dontShowAgain = sharedPref.getBoolean("dontshowagain", false)
                || sharedPref.getBoolean("didit", false);
        if (!dontShowAgain) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // The first call stores 1. The third stores 3 and shows the dialog, as does every
            // later launch until a flag is set.
            long launchCount = sharedPref.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launchCount);

            long dateFirstLaunch = sharedPref.getLong("date_firstlaunch", 0);
            // Zero means no first-launch time has been stored yet, so the current time is recorded
            // once and kept.
            if (dateFirstLaunch == 0) {
                dateFirstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", dateFirstLaunch);
            }
            if (launchCount >= 3) {
                if (System.currentTimeMillis() >= dateFirstLaunch) {
                    showRateDialog(context, editor);
                }
            }
            // Saves the count and first-launch time whether or not the dialog was shown.
            editor.commit();
        }
    }
    /**
     * A null editor is allowed, but then "No, thanks" is not saved. "Rate" passes the same editor
     * on to showFeedbackDialog.
     */
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate Best Status & Quotes");

        final LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);
        tv.setText("If you enjoy using Best Status & Quotes, please take a moment to rate it. Thanks for your support!");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);
        Button b1 = new Button(context);
        b1.setText("Rate Best Status & Quotes");
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll.removeAllViews();
                dialog.dismiss();
                showFeedbackDialog(context, editor);
            }
        });
        ll.addView(b1);
        Button b2 = new Button(context);
        b2.setText("Remind me later");
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written, so the next launch counts up and prompts again.
                dialog.dismiss();
            }
        });
        ll.addView(b2);
        Button b3 = new Button(context);
        b3.setText("No, thanks");
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    // One of the two flags rateIfDue reads to stop prompting; a rating sets "didit".
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        dialog.setContentView(ll);
        dialog.show();
    }
    /**
     * Shows a rating bar whose first lift of the finger decides the outcome, saves "didit" when an
     * editor is given, and closes the dialog.
     */
    public static void showFeedbackDialog(final Context context, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate Best Status & Quotes");

        final LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(context);
        tv.setText("Please give Best Status & Quotes, FIVE stars. Thanks for your support!");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        final RatingBar ratingBar = new RatingBar(context);
        ll.addView(ratingBar);
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Consumes every touch on the bar by returning true, so the bar's own dragging never runs;
        // the stars and the pressed state come only from this handler.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    float touchPositionX = motionEvent.getX();
                    float width = ratingBar.getWidth();
                    // The touch's share of the bar width picks the stars. On a 500 px bar, x = 320
                    // gives 3.2, cut to 3, plus 1 makes 4 stars and opens the store; x = 100 gives
                    // 1.0, making 2 stars and only the toast.
                    float starsf = (touchPositionX / width) * 5.0f;
                    int stars = (int) starsf + 1;
                    ratingBar.setRating(stars);
                    v.setPressed(false);
                    // Four or five stars open the store listing; lower ratings only show a toast.
                    // Both paths set "didit", which stops rateIfDue prompting.
                    if (stars > 3) {
                        dialog.dismiss();
                        Intent rateintent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.example.whatappstatus"));
                        try {
                            context.startActivity(rateintent);
                        } catch (ActivityNotFoundException e) {
                            // No app store is installed, so there is no listing to open.
                        }

                        if (editor != null) {
                            editor.putBoolean("didit", true);
                            editor.commit();
                        }
                        ll.removeAllViews();
                    } else {
                        if (editor != null) {
                            editor.putBoolean("didit", true);
                            editor.commit();
                        }
                        Toast.makeText(context, "Thank you for your feedback",
                                Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        ll.removeAllViews();
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    v.setPressed(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
                    v.setPressed(false);
                return true;
            }
        });
        dialog.setContentView(ll);
        dialog.show();
    }
}
