/*
 * Captures a controller, a position and an x, y pair so that the three-argument setPosition can be
 * posted and run later; the final fields fix the values when the runnable is made.
 */
package unnamed;

// Runs on the Unity activity's UI thread: the controller's setPosition.
public class SetUnityPositionXYZRunnable implements Runnable {
    public final UnityController controller;
    public final int position;
    public final int x;
    public final int y;

    public SetUnityPositionXYZRunnable(UnityController controller, int position, int x, int y) {
        this.controller = controller;
        this.position = position;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        controller.setPosition(position, x, y);
    }
}
