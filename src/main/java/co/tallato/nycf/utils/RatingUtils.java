/*
 * Decides when to show a rating prompt from two stored values: a block flag and the millisecond
 * timestamp of the last prompt. shouldShowPrompt only reads these, except on first use when it
 * stores the current time to start the wait. updateLastPrompt writes both values, and a true block
 * flag makes shouldShowPrompt return false until it is cleared.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.FerryApp;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RatingUtils {
    public static boolean shouldShowPrompt(FerryApp app) {
        boolean shouldshow=false;
        if (!app.getStorageManager().getBool("should_block_rating_prompt")) {
            long lastTs = app.getStorageManager().getLong("last_shown_ratings_prompt");
            // A stored timestamp of zero or less is treated as never set.
            if (lastTs <= 0) {
                // First run: start the waiting period now
                app.getStorageManager().putLong("last_shown_ratings_prompt",new Date().getTime());
                shouldshow=false;
            } else {
                Date lastPrompt = DateUtils.getDateFromTimestampMs(lastTs);
                long diff= DateUtils.getDifferenceBetweentwoDates(lastPrompt,new Date(), TimeUnit.DAYS);

                // Strictly more than 21 days: a difference of 22 shows the prompt, 21 does not.
                if (diff>21) {
                    shouldshow = true;

                }

            }
        }

        return shouldshow;

    }

    /**
     * Resets the waiting period to start at d, and sets or clears the block that shouldShowPrompt
     * checks first.
     */
    public static void updateLastPrompt(FerryApp app, Date d,boolean disablePrompt) {
        app.getStorageManager().putLong("last_shown_ratings_prompt",d.getTime());
        app.getStorageManager().putBool("should_block_rating_prompt",disablePrompt);

    }
}
