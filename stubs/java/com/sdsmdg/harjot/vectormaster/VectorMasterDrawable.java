// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster, jcenter only, not served by any registry): only what the
// app calls. Reads the vector resource's <group>/<path> elements (name, pathData, fill/stroke colour and width, fill
// type, group transforms) and draws them itself, so a named path's fill colour can be changed; the intrinsic size is
// the one AppCompatResources gives the same vector. Not covered: gradients, clip-paths, theme-attribute colours.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class VectorMasterDrawable extends Drawable {
    private final int width;
    private final int height;
    private float viewportWidth;
    private float viewportHeight;
    private final List<PathModel> paths = new ArrayList<>();
    private int alpha = 255;
    private ColorFilter colorFilter;

    public VectorMasterDrawable(Context context, int resId) {
        Drawable vector = AppCompatResources.getDrawable(context, resId);
        width = vector.getIntrinsicWidth();
        height = vector.getIntrinsicHeight();
        viewportWidth = width;
        viewportHeight = height;
        Resources res = context.getResources();
        Deque<Matrix> groups = new ArrayDeque<>();
        groups.push(new Matrix());
        try (XmlResourceParser xml = res.getXml(resId)) {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.END_TAG && "group".equals(xml.getName())) groups.pop();
                if (event != XmlPullParser.START_TAG) continue;
                switch (xml.getName()) {
                    case "vector":
                        viewportWidth = floatAttr(xml, "viewportWidth", width);
                        viewportHeight = floatAttr(xml, "viewportHeight", height);
                        break;
                    case "group":
                        float pivotX = floatAttr(xml, "pivotX", 0), pivotY = floatAttr(xml, "pivotY", 0);
                        Matrix group = new Matrix();
                        group.postTranslate(-pivotX, -pivotY);
                        group.postScale(floatAttr(xml, "scaleX", 1), floatAttr(xml, "scaleY", 1));
                        group.postRotate(floatAttr(xml, "rotation", 0));
                        group.postTranslate(floatAttr(xml, "translateX", 0) + pivotX, floatAttr(xml, "translateY", 0) + pivotY);
                        group.postConcat(groups.peek());
                        groups.push(group);
                        break;
                    case "path":
                        paths.add(new PathModel(res, xml, groups.peek()));
                        break;
                    default:
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector resource " + resId, e);
        }
    }

    @Nullable
    public PathModel getPathModelByName(String name) {
        for (PathModel path : paths) if (name.equals(path.name)) return path;
        return null;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        for (PathModel path : paths) path.draw(canvas, alpha, colorFilter);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static int attrIndex(XmlResourceParser xml, String name) {
        for (int i = 0; i < xml.getAttributeCount(); i++) if (name.equals(xml.getAttributeName(i))) return i;
        return -1;
    }

    private static float floatAttr(XmlResourceParser xml, String name, float fallback) {
        int i = attrIndex(xml, name);
        return i < 0 ? fallback : xml.getAttributeFloatValue(i, fallback);
    }

    private static int colorAttr(Resources res, XmlResourceParser xml, String name) {
        int i = attrIndex(xml, name);
        if (i < 0) return Color.TRANSPARENT;
        int resId = xml.getAttributeResourceValue(i, 0);
        if (resId != 0) return res.getColor(resId, null);
        String value = xml.getAttributeValue(i);
        return value != null && value.startsWith("#") ? Color.parseColor(value) : Color.TRANSPARENT;
    }

    public static class PathModel {
        private final String name;
        private final Path path;
        private final float fillAlpha;
        private final float strokeWidth;
        private int fillColor;
        private int strokeColor;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PathModel(Resources res, XmlResourceParser xml, Matrix transform) {
            int nameIndex = attrIndex(xml, "name");
            name = nameIndex < 0 ? null : xml.getAttributeValue(nameIndex);
            int dataIndex = attrIndex(xml, "pathData");
            path = dataIndex < 0 ? new Path() : PathParser.createPathFromPathData(xml.getAttributeValue(dataIndex));
            path.transform(transform);
            int fillType = attrIndex(xml, "fillType");
            if (fillType >= 0 && xml.getAttributeIntValue(fillType, 0) == 1) path.setFillType(Path.FillType.EVEN_ODD);
            fillColor = colorAttr(res, xml, "fillColor");
            strokeColor = colorAttr(res, xml, "strokeColor");
            fillAlpha = floatAttr(xml, "fillAlpha", 1);
            strokeWidth = floatAttr(xml, "strokeWidth", 0);
        }

        public String getName() {
            return name;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
        }

        void draw(Canvas canvas, int alpha, ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            if (Color.alpha(fillColor) != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                paint.setAlpha((int) (Color.alpha(fillColor) * fillAlpha * alpha / 255));
                canvas.drawPath(path, paint);
            }
            if (Color.alpha(strokeColor) != 0 && strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                paint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
                canvas.drawPath(path, paint);
            }
        }
    }
}
