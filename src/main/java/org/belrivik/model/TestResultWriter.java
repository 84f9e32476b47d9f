package org.belrivik.model;

/**
 * MkWXModel が宣言だけして使わないクラス. メンバを持たない.
 */
class TestResultWriter {
}
