/* Not a stand-in: opens parser internals that Lottie 6.1 keeps package-private (ValueParser, KeyframesParser,
   JsonUtils, two parse methods) to the first-commit copies of its parsers, LayerParser and TextParser. */
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

public final class ParserAccess {

    /** A value parser that a class outside this package can implement. */
    public interface JsonValueParser<V> extends ValueParser<V> {
    }

    public static <T> List<Keyframe<T>> keyframes(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> parser, boolean multiDimensional) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, parser, multiDimensional);
    }

    public static AnimatableValue<PointF, PointF> parseSplitPath(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatablePathValueParser.parseSplitPath(reader, composition);
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseInteger(reader, composition);
    }

    public static int jsonToColor(JsonReader reader) throws IOException {
        return JsonUtils.jsonToColor(reader);
    }
}
