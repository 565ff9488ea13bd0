/*
 * Shows one Hindi status, taken from the array that ListHindiStatusActivity stored in StatusData.
 */
package solrirel.whatappstatus;

import allaren.StatusData;

public class HindiFullStatusDisplay extends FullStatusDisplay {

    @Override
    String[] statuses() {
        return StatusData.hindiStatuses;
    }
}
