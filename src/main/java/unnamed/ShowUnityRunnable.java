/*
 * Captures the controller so that its show call can be posted as a Runnable and run later.
 */
package unnamed;

// Runs on the Unity activity's UI thread: the controller's show.
public class ShowUnityRunnable implements Runnable {
    public final UnityController controller;

    public ShowUnityRunnable(UnityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.show();
    }
}
