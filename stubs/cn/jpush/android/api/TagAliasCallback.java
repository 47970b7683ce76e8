// Stand-in for JPush's TagAliasCallback (not on Maven Central): the type of setTags' callback.
// Callers pass null and the stand-in JPushInterface calls nothing back.
package cn.jpush.android.api;

public interface TagAliasCallback {
}
