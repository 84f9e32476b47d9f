package org.belrivik.parser.wxmodel;

/**
 * Token literal values and constants.
 */
public interface WXModelParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int COMMENT = 3;
  /** RegularExpression Id. */
  int SCRIPTLET = 4;
  /** 
   * RegularExpression Id.
   * CDATA表現の開始
   */
  int CDATAOpen = 6;
  /** 
   * RegularExpression Id.
   * CDATA表現の終了
   */
  int CDATAClose = 7;
  /** 
   * RegularExpression Id.
   * DOCTYPE宣言の開始
   */
  int DOCTYPEOpen = 8;
  /** 
   * Ｄｏｃｔｙｐｅ宣言時のＳＹＳＴＥＭキーワード
   * RegularExpression Id.
   */
  int SYSTEM = 9;
  /** 
   * RegularExpression Id.
   * Ｄｏｃｔｙｐｅ宣言時のＰＵＢＬＩＣキーワード
   */
  int PUBLIC = 10;
  /** 
   * RegularExpression Id.
   * Ｄｏｃｔｙｐｅ宣言の終了
   */
  int DOCTYPEClose = 11;
  /** 
   * RegularExpression Id.
   * XML宣言の開始
   */
  int XMLDeclOpen = 12;
  /** 
   * RegularExpression Id.
   * スタイルシート宣言の開始
   */
  int XMLSSOpen = 13;
  /** 
   * RegularExpression Id.
   * Quickタグ開始
   */
  int QTAGO = 14;
  /** 
   * RegularExpression Id.
   * Quickタグ終了
   */
  int QTAGC = 15;
  /** 
   * RegularExpression Id.
   * 終了タグ開始
   */
  int ETAGO = 16;
  /** 
   * RegularExpression Id.
   * 空要素の終了
   */
  int EmptyTAGC = 17;
  /** 
   * RegularExpression Id.
   * タグの開始
   */
  int TAGO = 18;
  /** 
   * RegularExpression Id.
   * タグの終了
   */
  int TAGC = 19;
  /** 
   * RegularExpression Id.
   * ダブルクォート
   */
  int DQUOTE = 20;
  /** 
   * RegularExpression Id.
   * シングルクォート
   */
  int SQUOTE = 21;
  /** 
   * RegularExpression Id.
   */
  int EQ = 22;
  /** 
   * RegularExpression Id.
   */
  int SLASH = 23;
  /** 
   * RegularExpression Id.
   */
  int SPACE = 24;
  /** 
   * タブ
   * RegularExpression Id.
   */
  int SP = 25;
  /** 
   * 改行
   * RegularExpression Id.
   */
  int NL = 26;
  /** 
   * RegularExpression Id.
   * 名称
   */
  int IDENTIFIER = 27;
  /** 
   * RegularExpression Id.
   * 名称名
   */
  int NAME = 28;
  /** 
   * RegularExpression Id.
   */
  int CONTROLCHAR = 29;
  /** 
   * RegularExpression Id.
   */
  int NAMECHAR = 30;
  /** 
   * RegularExpression Id.
   * 英字
   */
  int LETTER = 31;
  /** 
   * RegularExpression Id.
   * 英数
   */
  int DIGIT = 32;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int IN_COMMENT = 1;
  /** Lexical state. */
  int IN_SCRIPTLET = 2;
  /** Lexical state. */
  int IN_CDATA = 3;
  /** Lexical state. */
  int IN_DOCTYPE = 4;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\"<!--\"",
    "\"<%\"",
    "\"-->\"",
    "\"%>\"",
    "<token of kind 5>",
    "\"<![CDATA[\"",
    "\"]]>\"",
    "\"<!DOCTYPE\"",
    "\"SYSTEM\"",
    "\"PUBLIC\"",
    "\">\"",
    "\"<?xml\"",
    "\"<?xml-stylesheet\"",
    "\"<?\"",
    "\"?>\"",
    "\"</\"",
    "\"/>\"",
    "\"<\"",
    "\">\"",
    "\"\\\"\"",
    "\"\\\'\"",
    "\"=\"",
    "\"/\"",
    "<SPACE>",
    "<SP>",
    "<NL>",
    "<IDENTIFIER>",
    "<NAME>",
    "<CONTROLCHAR>",
    "<NAMECHAR>",
    "<LETTER>",
    "<DIGIT>",
  };

}
