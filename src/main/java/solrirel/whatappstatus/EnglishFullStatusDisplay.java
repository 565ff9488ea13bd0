/*
 * Shows one English status, taken from the array that ListEnglishStatusActivity stored in
 * StatusData.
 */
package solrirel.whatappstatus;

import allaren.StatusData;

public class EnglishFullStatusDisplay extends FullStatusDisplay {

    @Override
    String[] statuses() {
        return StatusData.englishStatuses;
    }
}
