/*
 * Captures a controller and an x, y pair so that the two-argument setPosition call can be posted
 * as a Runnable and run later.
 */
package unnamed;

// Runs on the Unity activity's UI thread: the controller's setPosition.
public class SetUnityPositionXYRunnable implements Runnable {
    public final UnityController controller;
    public final int x;
    public final int y;

    public SetUnityPositionXYRunnable(UnityController controller, int x, int y) {
        this.controller = controller;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        controller.setPosition(x, y);
    }
}
