// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh, not on Maven
// Central): what a refresh header gets to drive its layout. Callers (smart.RefreshHeader) only
// name the type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
