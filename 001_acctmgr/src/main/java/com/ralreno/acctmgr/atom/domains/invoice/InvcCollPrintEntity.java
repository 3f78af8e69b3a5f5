/*
 * Bundles one collection invoice print job: the sheet count, print date, operator login, operation
 * code, group and template type. It also holds two nested lists, the invoice numbers taken
 * (InvNoOccupyEntity) and the collection lines (InvcCollEntity). fastjson maps each part by its
 * JSONField name, and ParamDesc marks both lists as type compx. No field is derived from another.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * Everything one collection invoice print needs: the occupied invoice numbers, the operator and the
 * account lines.
 */
public class InvcCollPrintEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here ties INVC_NUM to the size of INV_NO_LIST; for example, a count of 2 with three
     * listed numbers is accepted as is.
     */
    @JSONField(name = "INVC_NUM")
    @ParamDesc(path = "INVC_NUM", cons = ConsType.QUES, type = "int", len = "8", desc = "打印发票张数", memo = "略")
    private int invcNum;

    @JSONField(name = "PRINT_DATE")
    @ParamDesc(path = "PRINT_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "打印日期", memo = "略")
    private String printDate;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "操作代码", memo = "略")
    private String opCode;

    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "工号归属", memo = "略")
    private String groupId;

    @JSONField(name = "INVC_TYPE")
    @ParamDesc(path = "INVC_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票模板类型", memo = "略")
    private String invcType;

    /**
     * Both lists stay null until a setter is called or the JSON carries the key, so code iterating
     * them needs a null check.
     */
    @JSONField(name = "INV_NO_LIST")
    @ParamDesc(path = "INV_NO_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "占用的发票号列表", memo = "略")
    private List<InvNoOccupyEntity> invNoList;

    @JSONField(name = "INV_FEE_LIST")
    @ParamDesc(path = "INV_FEE_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "托收账户列表", memo = "略")
    private List<InvcCollEntity> invFeeList;

    public int getInvcNum() {
        return invcNum;
    }

    public void setInvcNum(int invcNum) {
        this.invcNum = invcNum;
    }

    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getInvcType() {
        return invcType;
    }

    public void setInvcType(String invcType) {
        this.invcType = invcType;
    }

    /**
     * The getter and setter hand over the list reference itself, so a change made through either
     * side is seen by the other.
     */
    public List<InvNoOccupyEntity> getInvNoList() {
        return invNoList;
    }

    public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
        this.invNoList = invNoList;
    }

    public List<InvcCollEntity> getInvFeeList() {
        return invFeeList;
    }

    public void setInvFeeList(List<InvcCollEntity> invFeeList) {
        this.invFeeList = invFeeList;
    }
}
