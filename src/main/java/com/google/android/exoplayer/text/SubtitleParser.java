package com.google.android.exoplayer.text;

import com.google.android.exoplayer.ParserException;

/**
 * Parses subtitle data.
 */
public interface SubtitleParser {

    /**
     * Whether the parser supports the given type.
     *
     * @param mimeType The type to check.
     * @return True if the type is supported by this parser. False otherwise.
     */
    public boolean canParse(String mimeType);

    /**
     * Parses a {@link Subtitle} from the provided {@code data}.
     *
     * @param data   A byte array that needs to be parsed.
     * @param offset The position in {@code data} at which parsing starts.
     * @param length The number of bytes that need to be parsed.
     * @return A representation of this subtitle.
     * @throws ParserException Thrown if the {@code data} cannot be parsed.
     */
    public Subtitle parse(byte[] data, int offset, int length) throws ParserException;

}
