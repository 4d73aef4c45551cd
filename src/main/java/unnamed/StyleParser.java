/*
 * Reads a text-style object from a name-keyed reader into a StyleValues. Keys are matched by their
 * index in NAMES, so the switch cases must stay in the same order as that list. Fields missing
 * from the input keep their defaults: justification 3, font scaling on, and null or zero for
 * everything else.
 */
package unnamed;

public final class StyleParser implements ObjectReader {
  public static final StyleParser INSTANCE = new StyleParser();

  /**
   * The position of each key here is the case number that reads it, so "t" is case 0 and "of" is
   * case 10.
   */
  public static final ComponentValue.Options NAMES =
      ComponentValue.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  public Object read(ComponentValue json, float scale) throws EvaluationException {
    String text = null;
    String fontName = null;
    int justification = 3;
    float fontSize = 0;
    int lineCount = 0;
    float lineHeight = 0;
    float letterSpacing = 0;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0;
    boolean isFontScaled = true;

    json.beginObject();
    while (json.hasNext()) {
      switch (json.selectName(NAMES)) {
        case 0:
          text = json.nextString();
          break;
        case 1:
          fontName = json.nextString();
          break;
        case 2:
          fontSize = (float) json.nextDouble();
          break;
        case 3:
          int jn = json.nextInt();
          // Only 0, 1 and 2 index into TokenTypes.valuesOf(3); any other number keeps the default
          // 3, so 5 gives 3.
          if (jn > 2 || jn < 0) {
            justification = 3; // Set default when justification value not valid
          } else {
            justification = TokenTypes.valuesOf(3)[jn];
          }
          break;
        case 4:
          lineCount = json.nextInt();
          break;
        case 5:
          lineHeight = (float) json.nextDouble();
          break;
        case 6:
          letterSpacing = (float) json.nextDouble();
          break;
        case 7:
          fillColor = MathUtils.readInt(json);
          break;
        case 8:
          strokeColor = MathUtils.readInt(json);
          break;
        case 9:
          strokeWidth = (float) json.nextDouble();
          break;
        case 10:
          isFontScaled = json.nextBoolean();
          break;
        // An unknown key has both its name and its value skipped, so reading continues at the next
        // key.
        default:
          json.skipName();
          json.skipValue();
      }
    }
    json.endObject();

    return new StyleValues(
        text,
        fontName,
        fontSize,
        justification,
        lineCount,
        lineHeight,
        letterSpacing,
        fillColor,
        strokeColor,
        strokeWidth,
        isFontScaled);
  }
}
