package solrirel.whatappstatus;

import android.os.Bundle;

import allaren.StatusData;

public class ListTamilStatusActivity extends StatusListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusData.promoText = "tamil";
        StatusData.categoryTags = listStatuses(StatusData.clickCount, R.array.tamil_statuses, StatusData.tamilNames);
    }
}
