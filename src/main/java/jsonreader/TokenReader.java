/*
 * Every step can fail with TokenReaderException, an IOException, so callers handle a single
 * checked type.
 */
package jsonreader;

/**
 * Reads JSON one token at a time.
 */
public interface TokenReader {

    Token peek() throws TokenReaderException;

    void beginArray() throws TokenReaderException;

    void endArray() throws TokenReaderException;

    double nextDouble() throws TokenReaderException;
}
