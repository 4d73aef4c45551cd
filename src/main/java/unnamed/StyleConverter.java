/*
 * Text-animation callback that lets a String converter work on TextDocument keyframes and returns
 * a styled document. getValue copies the frame timing into sourceState, with the documents swapped
 * for their text, and lets converter produce the text. It then copies the style fields of one
 * keyframe into target. Both sourceState and target are reused on every call, so each result
 * overwrites the one before it.
 */
package unnamed;

public final class StyleConverter extends ValueCallback {
    public final FrameInfo sourceState;
    public final ValueCallback converter;
    public final TextDocument target;

    @Override
    public final Object getValue(FrameInfo frameInfo) {
        float startFrame = frameInfo.startFrame;
        float endFrame = frameInfo.endFrame;
        String startText = ((TextDocument) frameInfo.startValue).text;
        String endText = ((TextDocument) frameInfo.endValue).text;
        float linearProgress = frameInfo.linearProgress;
        float interpolatedProgress = frameInfo.interpolatedProgress;
        float overallProgress = frameInfo.overallProgress;
        // sourceState is reused, and its start and end values now hold Strings, not TextDocuments,
        // so converter sees plain text.
        FrameInfo state = this.sourceState;
        state.startFrame = startFrame;
        state.endFrame = endFrame;
        state.startValue = startText;
        state.endValue = endText;
        state.linearProgress = linearProgress;
        state.interpolatedProgress = interpolatedProgress;
        state.overallProgress = overallProgress;
        String text = (String) this.converter.getValue(state);
        // Style comes from the end keyframe only when interpolated progress is exactly 1.0; at 0.5
        // or 0.99 the start keyframe's style is used.
        TextDocument source = (TextDocument) (frameInfo.interpolatedProgress == 1.0F ? frameInfo.endValue : frameInfo.startValue);
        String fontName = source.fontName;
        float size = source.size;
        int justification = source.justification;
        int tracking = source.tracking;
        float lineHeight = source.lineHeight;
        float baselineShift = source.baselineShift;
        int color = source.color;
        int strokeColor = source.strokeColor;
        float strokeWidth = source.strokeWidth;
        boolean strokeOverFill = source.strokeOverFill;
        // target is the same object on every call, so callers that keep the result see it change
        // on the next frame.
        TextDocument document = this.target;
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = justification;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.color = color;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        return document;
    }

    public StyleConverter(FrameInfo sourceState, ValueCallback converter, TextDocument target) {
        this.sourceState = sourceState;
        this.converter = converter;
        this.target = target;
    }
}
