/*
 * A PointF subclass that adds no fields or behavior of its own.
 */
package com.zaldezo.photosweet.editor.featurefoto.editorview;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D() {
    }
}
