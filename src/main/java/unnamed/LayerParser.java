package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

/**
 * Parses a layer transform from the JSON stream into TransformValues; identity values come back as
 * null.
 */
public final class LayerParser {
    /**
     * Each name's index is its case in the switch below ("a" is 0, "sa" is 9), so reordering these
     * names remaps fields.
     */
    public static final JsonFieldReader.Names LAYER_FIELD_NAMES = JsonFieldReader.Names.create("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonFieldReader.Names KEY_NAME = JsonFieldReader.Names.create("k");

    public static TransformValues parseLayer(JsonStreamReader reader, LottieComposition composition) throws IOException {
        ValueKeyframes opacity = null;
        FloatKeyframes rotation = null;
        ValueKeyframes scale = null;
        PositionValue position = null;
        FloatKeyframes startOpacity = null;
        FloatKeyframes endOpacity = null;
        PointKeyframes anchorPoint = null;
        FloatKeyframes skew = null;
        FloatKeyframes skewAngle = null;
        // An enclosing object is opened only when peekToken returns 3; the same flag decides the
        // endObject after the loop.
        boolean isObject = reader.peekToken() == 3;
        if (isObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.selectName(LAYER_FIELD_NAMES)) {
                case 0:
                    // The anchor sits inside an object under "k"; other keys are skipped, and
                    // without "k" the anchor stays null.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(KEY_NAME) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchorPoint = PointValueParser.parsePoint(reader, composition);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PointValueParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = new ValueKeyframes(KeyframeListParser.parse(reader, composition, 1.0f, ScaleParser.INSTANCE, false), 1);
                    break;
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is read like a plain rotation
                case 4:
                    rotation = NalUtil.parseFloats(reader, composition, false);
                    List list = (List) rotation.keyframes;
                    // Rotation always gets a usable first keyframe: an empty list gets a 0 value
                    // lasting until composition.endFrame, and a null first start value is replaced
                    // the same way.
                    if (list.isEmpty()) {
                        list.add(new KeyframeEntry(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else if (((KeyframeEntry) list.get(0)).startValue == null) {
                        list.set(0, new KeyframeEntry(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    }
                    break;
                case 5:
                    opacity = NalUtil.parseValues(reader, composition);
                    break;
                case 6:
                    startOpacity = NalUtil.parseFloats(reader, composition, false);
                    break;
                case 7:
                    endOpacity = NalUtil.parseFloats(reader, composition, false);
                    break;
                case 8:
                    skew = NalUtil.parseFloats(reader, composition, false);
                    break;
                case 9:
                    skewAngle = NalUtil.parseFloats(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // Identity values are dropped so that they need not be animated.
        if (anchorPoint == null || (anchorPoint.isStatic() && ((PointF) ((KeyframeEntry) ((List) anchorPoint.keyframes).get(0)).startValue).equals(0.0f, 0.0f))) {
            anchorPoint = null;
        }
        // A split position is always kept; otherwise only a static position at (0, 0) is dropped.
        if (position != null && (!(position instanceof SplitPositionValue) && position.isStatic() && ((PointF) ((KeyframeEntry) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            position = null;
        }
        if (rotation == null || (rotation.isStatic() && ((Float) ((KeyframeEntry) ((List) rotation.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            rotation = null;
        }
        // Scale is dropped only when static and exactly 1 on both axes; 1.0001 is kept.
        if (scale != null && scale.isStatic()) {
            ScaleValue scaleValue = (ScaleValue) ((KeyframeEntry) ((List) scale.keyframes).get(0)).startValue;
            if (scaleValue.scaleX == 1.0f && scaleValue.scaleY == 1.0f) {
                scale = null;
            }
        }
        if (skew == null || (skew.isStatic() && ((Float) ((KeyframeEntry) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skew = null;
        }
        if (skewAngle == null || (skewAngle.isStatic() && ((Float) ((KeyframeEntry) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            skewAngle = null;
        }
        // Opacity, start opacity and end opacity pass through unchanged and may be null.
        return new TransformValues(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
