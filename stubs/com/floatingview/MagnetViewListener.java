// Stand-in for MagnetViewListener of the com.floatingview module (not on Maven Central): what
// happens when the floating view is removed or clicked.
package com.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
