/*
 * Sets StatusData.language to "marathi" and lists category StatusData.marathiTamilCategory, the
 * same index the Tamil list reads. It stores the array for MarathiFullStatusDisplay.
 */
package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListMarathiStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.language = "marathi";
        StatusData.marathiStatuses = listStatuses(StatusData.marathiTamilCategory, R.array.marathi_statuses, StatusData.marathiNames);
    }
}
