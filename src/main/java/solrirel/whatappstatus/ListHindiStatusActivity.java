/*
 * Sets StatusData.language to "hindi", lists the statuses of category StatusData.hindiCategory,
 * and stores that array for HindiFullStatusDisplay.
 */
package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListHindiStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.language = "hindi";
        StatusData.hindiStatuses = listStatuses(StatusData.hindiCategory, R.array.hindi_statuses, StatusData.hindiNames);
    }
}
