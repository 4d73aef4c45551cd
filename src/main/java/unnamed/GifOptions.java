package unnamed;

/**
 * Holds options read when decoding gifs; each Option has a default value and a string key.
 */
public final class GifOptions
{
    /**
     * Decode format used for the frames of a gif.
     */
    public static final Option<DecodeFormat2> decodeFormat =
            Option.a(DecodeFormat2.PREFER_ARGB_8888,
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    /**
     * Whether gif animation is disabled. Defaults to {@code false}.
     */
    public static final Option<Boolean> disableAnimation =
            Option.a(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
