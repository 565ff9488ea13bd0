/*
 * Sets StatusData.language to "tamil", lists category StatusData.marathiTamilCategory, and stores
 * that array for TamilFullStatusDisplay.
 */
package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListTamilStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.language = "tamil";
        StatusData.tamilStatuses = listStatuses(StatusData.marathiTamilCategory, R.array.tamil_statuses, StatusData.tamilNames);
    }
}
