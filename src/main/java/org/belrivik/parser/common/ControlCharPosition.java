/*
 * Records one control character found during parsing with its line and column, plus a "#x" hex
 * form taken from the character's first byte in the platform default charset.
 */
package org.belrivik.parser.common;

/**
 * 発見した制御文字の格納
 */
public class ControlCharPosition {

  private char controlChar;
  private String hexString;
  private int line;
  private int column;

  public ControlCharPosition(char controlChar, int line, int column) {
    this.controlChar = controlChar;
    this.line = line;
    this.column = column;

    String hex = Integer.toHexString(
        new Byte(Character.toString(controlChar).getBytes()[0])
            .intValue());

    // Pads single-digit values, e.g. character 0x09 gives hex "9" and thus "#x09".
    hexString = "#x" + (hex.length() < 2 ? "0" : "") + hex;
  }

  public char getControlChar() {
    return controlChar;
  }

  public String getHexString() {
    return hexString;
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

}
