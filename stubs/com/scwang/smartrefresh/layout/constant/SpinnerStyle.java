// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh, not on Maven
// Central): how a refresh header moves. Callers (smart.RefreshHeader) only name the type, so no
// styles are listed.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
}
