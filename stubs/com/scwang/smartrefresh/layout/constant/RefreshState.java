// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not on Maven
// Central): the state of a refresh layout. Callers (smart.RefreshHeader) only name the type, so no
// states are listed.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
