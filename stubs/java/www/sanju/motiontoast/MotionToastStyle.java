// Stand-in for MotionToast's MotionToastStyle (JitPack only, not served by any registry): the styles the app uses.
package www.sanju.motiontoast;

public enum MotionToastStyle {
    SUCCESS,
    ERROR
}
