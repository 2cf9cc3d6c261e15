/*
 * Reads one text document object from Lottie JSON into a DocumentData. Each field name is matched
 * by its position in NAMES, so the case numbers in parse must stay in the same order as that list.
 * Names not in the list are skipped along with their values, and fields missing from the object
 * keep their defaults.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.DocumentData.Justification;
import com.airbnb.lottie.parser.ParserAccess;
import com.airbnb.lottie.parser.ParserAccess.JsonValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class TextParser implements JsonValueParser {
    public static final TextParser INSTANCE = new TextParser();

    /**
     * The index in this list is the case number in parse: t is 0 and sz is 12.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;

        float size = 0;
        // Defaults are centered justification, strokeOverFill true, no box, and zero for the other
        // numbers.
        Justification justification = Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0;
        float baselineShift = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        boolean strokeOverFill = true;

        PointF boxPos = null;
        PointF boxSize = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = reader.nextInt();
                    // Only 0 to 2 index into Justification's values; anything else, such as 5 or
                    // -1, falls back to CENTER.
                    justification = justificationIndex <= 2 && justificationIndex >= 0 ? Justification.values()[justificationIndex] : Justification.CENTER;
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // The Lottie helper reads the JSON color value into an int.
                    fillColor = ParserAccess.jsonToColor(reader);
                    break;
                case 8:
                    strokeColor = ParserAccess.jsonToColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Box position and size are the only values multiplied by scale. A ps of [10,
                    // 20] at scale 2 gives (20, 40), while size, line height and stroke width stay
                    // unscaled.
                    boxPos = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                default:
                    // selectName returns -1 for an unknown name without consuming it, so the name
                    // and then its value must both be skipped.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPos, boxSize);
    }
}
