// Stand-in for the old support library's Fragment, which Glide 3 names in its API
// (Glide.with(Fragment)). The app itself uses androidx; nothing extends this.
package android.support.v4.app;

public class Fragment {
}
