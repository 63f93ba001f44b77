/*
 * Captures a controller and one position so that the single-argument setPosition call can be
 * posted as a Runnable and run later.
 */
package unnamed;

// Runs on the Unity activity's UI thread: the controller's setPosition.
public class SetUnityPositionRunnable implements Runnable {
    public final UnityController controller;
    public final int position;

    public SetUnityPositionRunnable(UnityController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void run() {
        controller.setPosition(position);
    }
}
