package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListEnglishStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.promoText = "eng";
        StatusData.labelTexts = listStatuses(StatusData.selectedIndex, R.array.english_statuses, StatusData.englishNames);
    }
}
