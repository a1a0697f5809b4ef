// Stand-in for MotionToast (JitPack only, not served by any registry): only what the app calls.
// Shows the message as a plain android.widget.Toast at the given gravity, long when the duration exceeds 2 s.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

public final class MotionToast {
    public static final Companion Companion = new Companion();

    private MotionToast() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void createColorToast(Activity context, String title, String message, MotionToastStyle style,
                                     int gravity, long duration, Typeface font) {
            Toast toast = Toast.makeText(context, message, duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }
}
