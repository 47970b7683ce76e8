// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, not on Maven
// Central): the layout a refresh header is told about. Callers (smart.RefreshHeader) only name
// the type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
