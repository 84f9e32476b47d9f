/*
 * Hands out sequential IDs jsp0, jsp1, jsp2 and so on from a counter that starts at zero; each
 * getID call formats the current value and then increments it.
 */
package org.belrivik.parser.jspmodel;

/**
 * JSPノードに対するID生成器。<br>
 */
public class JSPIDGenerator {
    /** ID生成のプレフィックス（接頭辞）。 */
    private static final String ID_PREFIX = "jsp";

    private long currentID;

    /**
     * コンストラクタ。<br>
     * 外部から生成することができないよう、保護されている。
     */
    protected JSPIDGenerator() {
        currentID = 0;
    }

    /**
     * IDを生成して返す。<br>
     * @return 生成されたID
     */
    public String getID() {
        String id = new StringBuffer()
            .append(ID_PREFIX).append(currentID)
            .toString();

        currentID++;

        return id;
    }
}
