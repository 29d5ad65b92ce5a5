// Stand-in for the app's renamed event bus: delegates to the real greenrobot EventBus
// (subscribers with ThreadMode.MAIN are called on the main thread).
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
