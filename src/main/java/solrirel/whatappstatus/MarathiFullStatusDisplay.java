/*
 * Shows one Marathi status, taken from the array that ListMarathiStatusActivity stored in
 * StatusData.
 */
package solrirel.whatappstatus;

import allaren.StatusData;

public class MarathiFullStatusDisplay extends FullStatusDisplay {

    @Override
    String[] statuses() {
        return StatusData.marathiStatuses;
    }
}
