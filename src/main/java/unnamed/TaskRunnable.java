/*
 * Runnable that calls the static WebViewController.process on its stored controller, so that the
 * call can be handed to a thread or handler.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final WebViewController controller;

    public TaskRunnable(WebViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        WebViewController.process(this.controller);
    }
}
