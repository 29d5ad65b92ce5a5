/*
 * Handles the server's answer to a video-watch reward for XemVideoFragment. On success it hides
 * loading and stores the returned point total under pref_user_point. It passes the total to
 * resultListener when one is set, then shows the success dialog with the earned coin and a
 * VoteDialogLauncher built on this host. On failure it shows the error message.
 */
package unnamed;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.earncoin.XemVideoFragment;
import dev.selronex.tikfanspro.net.response.SubViewResponse;

/** Answer to a watch reward: stores and shows the new points, then the success and rating dialogs. */
public class VoteDialogHost implements ApiListener<SubViewResponse> {
    public final XemVideoFragment fragment;
    public final String coin;

    public VoteDialogHost(XemVideoFragment fragment, String coin) {
        this.fragment = fragment;
        this.coin = coin;
    }

    @Override
    public void onSuccess(SubViewResponse response) {
        fragment.hideLoading();
        PrefStore.putString("pref_user_point", response.point);
        if (fragment.resultListener != null) {
            fragment.resultListener.onResult(response.point);
        }
        DialogUtils.showSuccessDialog(fragment.mContext, fragment.getString(R.string.string_title_view_video_success),
                fragment.getString(R.string.string_content_view_video_success), coin, new VoteDialogLauncher(this));
    }

    @Override
    public void onFailure(String errMsg, int errCode) {
        fragment.hideLoading();
        fragment.showError(errMsg);
    }
}
