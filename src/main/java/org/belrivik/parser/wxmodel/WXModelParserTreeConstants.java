/*
 * Numbers the node kinds of the WX model syntax tree and names them: each JJT constant is the
 * index of its name in jjtNodeName, so JJTELEMENT = 7 picks "Element". These numbers are separate
 * from the token kinds in WXModelParserConstants; EQ is token kind 22 but JJTEQ is node kind 33.
 */
package org.belrivik.parser.wxmodel;

public interface WXModelParserTreeConstants
{
  public int JJTDOCUMENT = 0;
  public int JJTPROLOG = 1;
  public int JJTXMLDECL = 2;
  public int JJTXMLSTYLESHEET = 3;
  public int JJTPI = 4;
  public int JJTDOCTYPEDECL = 5;
  public int JJTEXTERNALID = 6;
  public int JJTELEMENT = 7;
  public int JJTATTRIBUTE = 8;
  public int JJTATTRNAME = 9;
  public int JJTATTRVALUE = 10;
  public int JJTSTAG = 11;
  public int JJTEMPTYELEMTAG = 12;
  public int JJTETAG = 13;
  public int JJTCONTENT = 14;
  public int JJTTEXT = 15;
  public int JJTSTRINGLITERAL = 16;
  public int JJTSCRIPTLET = 17;
  public int JJTCDATAOPEN = 18;
  public int JJTCDATACLOSE = 19;
  public int JJTCDATA = 20;
  public int JJTXMLDECLOPEN = 21;
  public int JJTXMLSSOPEN = 22;
  public int JJTQTAGO = 23;
  public int JJTQTAGC = 24;
  public int JJTDOCTYPEOPEN = 25;
  public int JJTDOCTYPECLOSE = 26;
  public int JJTSYSTEM = 27;
  public int JJTPUBLIC = 28;
  public int JJTTAGO = 29;
  public int JJTTAGC = 30;
  public int JJTETAGO = 31;
  public int JJTEMPTYTAGC = 32;
  public int JJTEQ = 33;
  public int JJTDQUOTE = 34;
  public int JJTSQUOTE = 35;
  public int JJTSPACE = 36;
  public int JJTIDENTIFIER = 37;
  public int JJTCONTROLCHAR = 38;
  public int JJTENDOFFILE = 39;


  /**
   * Holds 40 names, one for each constant 0 to 39, in the same order; adding or moving a node kind
   * means editing both lists together, or a lookup by constant returns the wrong name.
   */
  public String[] jjtNodeName = {
    "Document",
    "Prolog",
    "XMLDecl",
    "XMLStyleSheet",
    "PI",
    "DoctypeDecl",
    "ExternalID",
    "Element",
    "Attribute",
    "AttrName",
    "AttrValue",
    "STag",
    "EmptyElemTag",
    "ETag",
    "Content",
    "Text",
    "StringLiteral",
    "Scriptlet",
    "CDATAOpen",
    "CDATAClose",
    "CDATA",
    "XMLDeclOpen",
    "XMLSSOpen",
    "QTagO",
    "QTagC",
    "DoctypeOpen",
    "DoctypeClose",
    "System",
    "Public",
    "TagO",
    "TagC",
    "ETagO",
    "EmptyTagC",
    "Eq",
    "DQuote",
    "SQuote",
    "Space",
    "Identifier",
    "ControlChar",
    "EndOfFile",
  };
}
