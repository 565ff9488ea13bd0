/*
 * Shows statuses()[position] in a padded, selectable TextView at size 22. Subclasses only choose a
 * static StatusData array, which the matching list activity fills in its onCreate, so that list
 * must have been opened earlier in the same process.
 */
package solrirel.whatappstatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import allaren.DimenUtil;

/**
 * One status in full, selectable so that it can be copied: the entry at the "position" extra of
 * the statuses that the subclass's list kept.
 */
abstract class FullStatusDisplay extends AppCompatActivity {

    abstract String[] statuses();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = DimenUtil.dpToPx(getResources(), 16);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(22);
        text.setTextIsSelectable(true);
        // A missing extra gives 0, the first status. A position past the array's end throws.
        text.setText(statuses()[getIntent().getIntExtra("position", 0)]);
        setContentView(text);
    }
}
