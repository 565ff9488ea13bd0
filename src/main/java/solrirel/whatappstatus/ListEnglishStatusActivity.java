/*
 * Sets StatusData.language to "eng", lists the statuses of category StatusData.englishCategory,
 * and stores that array for EnglishFullStatusDisplay.
 */
package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListEnglishStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.language = "eng";
        StatusData.englishStatuses = listStatuses(StatusData.englishCategory, R.array.english_statuses, StatusData.englishNames);
    }
}
