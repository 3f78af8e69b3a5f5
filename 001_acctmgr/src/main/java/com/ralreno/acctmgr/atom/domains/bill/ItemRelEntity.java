/*
 * Groups three lists of ItemEntity under the keys FIRST_ITEM_LIST, SECOND_ITEM_LIST and
 * THIRD_ITEM_LIST; each list is null until set and is stored and returned by reference, not
 * copied.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ItemRelEntity {
    /**
     * The three lists are independent; nothing here links an entry in one list to entries in
     * another.
     */
    @JSONField(name="FIRST_ITEM_LIST")
    private List<ItemEntity> firstItemList;
    @JSONField(name="SECOND_ITEM_LIST")
    private List<ItemEntity> secondItemList;
    @JSONField(name="THIRD_ITEM_LIST")
    private List<ItemEntity> thirdItemList;

    public List<ItemEntity> getFirstItemList() {
        return firstItemList;
    }

    public void setFirstItemList(List<ItemEntity> firstItemList) {
        this.firstItemList = firstItemList;
    }

    public List<ItemEntity> getSecondItemList() {
        return secondItemList;
    }

    public void setSecondItemList(List<ItemEntity> secondItemList) {
        this.secondItemList = secondItemList;
    }

    public List<ItemEntity> getThirdItemList() {
        return thirdItemList;
    }

    public void setThirdItemList(List<ItemEntity> thirdItemList) {
        this.thirdItemList = thirdItemList;
    }
}
