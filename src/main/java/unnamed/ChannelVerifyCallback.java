package unnamed;

import dev.selronex.tikfanspro.earncoin.TheodoiFragment;

/** Result of ChannelChecker for the follow screen: nickname is null when the channel was not found. */
public class ChannelVerifyCallback {
    public final TheodoiFragment fragment;

    public ChannelVerifyCallback(TheodoiFragment fragment) {
        this.fragment = fragment;
    }

    public void onChecked(String channel, String nickname) {
        fragment.isEnabled = nickname != null;
        if (nickname == null) {
            fragment.showMessage("Channel @" + channel + " not found");
        }
    }
}
