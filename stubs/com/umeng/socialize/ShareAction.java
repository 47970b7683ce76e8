// Stand-in for Umeng share's ShareAction (not on Maven Central). There is no share SDK behind it,
// so nothing is ever shared: open() shows no share panel and tells the callback the share was
// cancelled, which is how a share the user walks away from ends.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA[] mPlatforms = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        if (mListener != null) {
            mListener.onCancel(mPlatforms.length > 0 ? mPlatforms[0] : null);
        }
    }

    /** No share panel is ever shown, so there is nothing to close. */
    public void close() {
    }
}
