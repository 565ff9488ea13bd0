package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListHindiStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.promoText = "hindi";
        StatusData.hintTexts = listStatuses(StatusData.pageIndex, R.array.hindi_statuses, StatusData.hindiNames);
    }
}
