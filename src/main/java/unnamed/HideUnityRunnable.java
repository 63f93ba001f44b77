/*
 * Wraps UnityController.hide() as a Runnable that can be posted, holding the controller it was
 * built with.
 */
package unnamed;

// Runs on the Unity activity's UI thread: the controller's hide.
public class HideUnityRunnable implements Runnable {
    public final UnityController controller;

    public HideUnityRunnable(UnityController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.hide();
    }
}
