// Stand-in for the old support library's FragmentActivity, which Glide 3 names in its API
// (Glide.with(FragmentActivity)). The app itself uses androidx; nothing extends this.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
