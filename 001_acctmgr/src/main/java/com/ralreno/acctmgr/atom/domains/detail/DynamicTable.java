/*
 * Describes a table element as JSON configuration: element id and name, a type code, a column
 * count, HTML attribute strings for the div, table, row and cells, paging settings, a label type
 * and a list of ElementAttribute entries. Several fields start with defaults, so a new instance
 * already serializes with the id, name, type, columns, div attribute, label type and an empty list
 * filled in, and callers set only the fields that differ. main prints that default output.
 */
package com.ralreno.acctmgr.atom.domains.detail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class DynamicTable {

    @JSONField(name = "ELEMENT_ID")
    private String elementId = "detail_dynamic_div";
    @JSONField(name = "ELEMENT_NAME")
    private String elementName = "detail_dynamic_table";
    @JSONField(name = "ELEMENT_TYPE")
    private String elementType = "9";
    /**
     * The column count is held as the string "3", not an int, so it is written to JSON as a quoted
     * value.
     */
    @JSONField(name = "ELEMENT_COLS")
    private String elementCol = "3";
    /**
     * The value is raw HTML attribute text with embedded double quotes; fastjson escapes those
     * quotes when it writes the JSON string.
     */
    @JSONField(name = "ELEMENT_DIV_ATTR")
    private String elementDivAttr = "class=\"crm-data-lists\"";
    /**
     * These attribute fields have no default and stay null until set, so with fastjson's default
     * settings they are left out of the output entirely.
     */
    @JSONField(name = "ELEMENT_TABLE_ATTR")
    private String elementTableAttr;
    @JSONField(name = "ELEMENT_TR_ATTR")
    private String elementTrAttr;
    @JSONField(name = "ELEMENT_TD_ATTR")
    private String elementTdAttr;
    @JSONField(name = "ELEMENT_TD_LABEL_ATTR")
    private String elementTdLabelAttr;

    @JSONField(name = "ELEMENT_TD_LABEL_M_ATTR")
    private String elementTdLabelMAttr;

    /**
     * A primitive boolean, so ELEMENT_PAGING is always written, as false when never set; the
     * getter is isElementPaging, which fastjson matches to this field's annotation.
     */
    @JSONField(name = "ELEMENT_PAGING")
    private boolean elementPaging;
    @JSONField(name = "ELEMENT_DATATOTAL")
    private String elementDataTotal;

    @JSONField(name = "ELEMENT_LABEL_TYPE")
    private String elementLabelType = "1";
    /**
     * Starts as an empty ArrayList, so getElementAttrList returns a list that callers can add to
     * directly, and it serializes as []; passing null to the setter removes that default.
     */
    @JSONField(name = "ELEMENT_LIST")
    private List<ElementAttribute> elementAttrList = new ArrayList<ElementAttribute>();

    /**
     * Prints the JSON for a default instance: the five preset string fields plus
     * ELEMENT_LABEL_TYPE, ELEMENT_PAGING as false and an empty ELEMENT_LIST, with the null
     * attribute fields omitted.
     */
    public static void main(String[] args) {
        DynamicTable dt = new DynamicTable();
        String json = JSON.toJSONString(dt);
        System.out.println(json);
    }

    public String getElementId() {
        return elementId;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getElementCol() {
        return elementCol;
    }

    public void setElementCol(String elementCol) {
        this.elementCol = elementCol;
    }

    public String getElementDivAttr() {
        return elementDivAttr;
    }

    public void setElementDivAttr(String elementDivAttr) {
        this.elementDivAttr = elementDivAttr;
    }

    public String getElementTableAttr() {
        return elementTableAttr;
    }

    public void setElementTableAttr(String elementTableAttr) {
        this.elementTableAttr = elementTableAttr;
    }

    public String getElementTrAttr() {
        return elementTrAttr;
    }

    public void setElementTrAttr(String elementTrAttr) {
        this.elementTrAttr = elementTrAttr;
    }

    public String getElementTdAttr() {
        return elementTdAttr;
    }

    public void setElementTdAttr(String elementTdAttr) {
        this.elementTdAttr = elementTdAttr;
    }

    public String getElementTdLabelAttr() {
        return elementTdLabelAttr;
    }

    public void setElementTdLabelAttr(String elementTdLabelAttr) {
        this.elementTdLabelAttr = elementTdLabelAttr;
    }

    public String getElementTdLabelMAttr() {
        return elementTdLabelMAttr;
    }

    public void setElementTdLabelMAttr(String elementTdLabelMAttr) {
        this.elementTdLabelMAttr = elementTdLabelMAttr;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public List<ElementAttribute> getElementAttrList() {
        return elementAttrList;
    }

    public void setElementAttrList(List<ElementAttribute> elementAttrList) {
        this.elementAttrList = elementAttrList;
    }

    public String getElementLabelType() {
        return elementLabelType;
    }

    public void setElementLabelType(String elementLabelType) {
        this.elementLabelType = elementLabelType;
    }

    public boolean isElementPaging() {
        return elementPaging;
    }

    public void setElementPaging(boolean elementPaging) {
        this.elementPaging = elementPaging;
    }

    public String getElementDataTotal() {
        return elementDataTotal;
    }

    public void setElementDataTotal(String elementDataTotal) {
        this.elementDataTotal = elementDataTotal;
    }
}
