/*
 * Shows one Tamil status, taken from the array that ListTamilStatusActivity stored in StatusData.
 */
package solrirel.whatappstatus;

import allaren.StatusData;

public class TamilFullStatusDisplay extends FullStatusDisplay {

    @Override
    String[] statuses() {
        return StatusData.tamilStatuses;
    }
}
