/*
 * Parses a Lottie layer-transform JSON object into an AnimatableTransform. A single pass over the
 * fields sends each known key to the matching Lottie parser and skips unknown keys. Afterwards,
 * values that are static and equal to the identity (anchor and position at zero, rotation and
 * skews at zero, scale at one) are set to null, so the transform carries nothing for them. The
 * opacity values are kept exactly as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.ParserAccess;
import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;
import java.util.List;

public final class LayerParser {
    /**
     * The index of each name is its case in the switch below ("a" is 0, "p" is 1, and so on up to
     * "sa" at 9), so reordering this list changes which parser handles which key.
     */
    public static final JsonReader.Options LAYER_FIELD_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inside the "a" object, only "k" is parsed; if it repeats, the last one wins.
     */
    public static final JsonReader.Options KEY_NAME = JsonReader.Options.of("k");

    public static AnimatableTransform parseLayer(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue rotation = null;
        AnimatableScaleValue scale = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatablePathValue anchorPoint = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;
        // When the reader is not at an object start, fields are read from the object it is already
        // in, and endObject is skipped so that the caller closes it.
        boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.selectName(LAYER_FIELD_NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(KEY_NAME) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchorPoint = AnimatablePathValueParser.parse(reader, composition);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = ParserAccess.parseSplitPath(reader, composition);
                    break;
                case 2:
                    // Scale keyframes are parsed with ScaleXYParser and a multiplier of 1.0f.
                    scale = new AnimatableScaleValue(ParserAccess.keyframes(reader, composition, 1.0f, ScaleXYParser.INSTANCE, false));
                    break;
                case 3:
                    // No break: after the warning, case 3 falls into case 4, so "rz" is stored as
                    // rotation, and if both "rz" and "r" appear, the later one wins.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // "rz" is read like a plain rotation
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    List list = (List) rotation.getKeyframes();
                    // Makes sure the first rotation keyframe has a start value: an empty list gets
                    // a keyframe of 0 starting at frame 0 and ending at the composition's end
                    // frame, and a first keyframe with a null start is replaced by the same.
                    if (list.isEmpty()) {
                        list.add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                    } else if (((Keyframe) list.get(0)).startValue == null) {
                        list.set(0, new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getEndFrame())));
                    }
                    break;
                case 5:
                    opacity = ParserAccess.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                // selectName returns -1 for names not in the list, so unknown keys and their
                // values are skipped.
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
        if (anchorPoint == null || (anchorPoint.isStatic() && ((PointF) ((Keyframe) ((List) anchorPoint.getKeyframes()).get(0)).startValue).equals(0.0f, 0.0f))) {
            anchorPoint = null;
        }
        // A position split into separate X and Y values is never dropped, even when static at
        // zero; only a single static path at (0,0) is.
        if (position != null && (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            position = null;
        }
        if (rotation == null || (rotation.isStatic() && ((Float) ((Keyframe) ((List) rotation.getKeyframes()).get(0)).startValue).floatValue() == 0.0f)) {
            rotation = null;
        }
        // Scale is dropped only when static with both axes exactly 1.0: (1,1) becomes null, while
        // (1,0.5) is kept.
        if (scale != null && scale.isStatic()) {
            ScaleXY scaleValue = (ScaleXY) ((Keyframe) ((List) scale.getKeyframes()).get(0)).startValue;
            if (scaleValue.getScaleX() == 1.0f && scaleValue.getScaleY() == 1.0f) {
                scale = null;
            }
        }
        // Skew and skew angle follow the same rule as rotation: missing or static at 0 gives null.
        if (skew == null || (skew.isStatic() && ((Float) ((Keyframe) ((List) skew.getKeyframes()).get(0)).startValue).floatValue() == 0.0f)) {
            skew = null;
        }
        if (skewAngle == null || (skewAngle.isStatic() && ((Float) ((Keyframe) ((List) skewAngle.getKeyframes()).get(0)).startValue).floatValue() == 0.0f)) {
            skewAngle = null;
        }
        // Opacity, start opacity and end opacity pass through unchanged and may be null.
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
