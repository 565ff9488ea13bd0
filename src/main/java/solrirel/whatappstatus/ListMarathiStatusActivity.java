package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListMarathiStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.promoText = "marathi";
        StatusData.descriptions = listStatuses(StatusData.clickCount, R.array.marathi_statuses, StatusData.altHindiNames);
    }
}
