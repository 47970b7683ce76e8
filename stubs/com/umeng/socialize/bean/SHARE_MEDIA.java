// Stand-in for Umeng share's SHARE_MEDIA (not on Maven Central): the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN_CIRCLE
}
