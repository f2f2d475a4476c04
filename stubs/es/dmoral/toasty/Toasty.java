/*
 * Stand-in written for this project: replaces the library class es.dmoral.toasty.Toasty
 * (not served by any registry here). Only the members the app calls:
 * error(Context, CharSequence, int), success(Context, CharSequence, int) (FeedBackActivity) and
 * warning(Context, CharSequence, int, boolean) (OrderDetailsActivity).
 * Behaviour: each returns a plain android.widget.Toast with the message and duration; the caller
 * calls show(). No coloured style or icon is drawn (the withIcon flag is accepted and ignored).
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message == null ? "" : message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message == null ? "" : message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message == null ? "" : message, duration);
    }
}
