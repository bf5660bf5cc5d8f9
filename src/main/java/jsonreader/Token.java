/*
 * The only two token kinds that TokenReader.peek can report.
 */
package jsonreader;

public enum Token {
    BEGIN_ARRAY,
    NUMBER
}
