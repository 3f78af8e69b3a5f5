/*
 * Pairs each balance flag with a string code and a matching int, and only the string is exposed,
 * through getValue.
 */
package com.ralreno.acctmgr.atom.domains.balance;

public enum BalanceFlag {
	
	CUR_USEABLE("0",0),
	
	RET_VALID("1",1),
	
	RET_INVALID("2",2),
	
	COND_UNRETED("3",3);
	
	private String balFlagS;
	private int balFlagI;
	
	BalanceFlag(String balFlag , int balFlagInt){
		balFlagS = balFlag;
		balFlagI = balFlagInt;
	}
	
	public String getValue(){
		return balFlagS;
	}
	
	public static void main(String[] args) {
		System.out.println(BalanceFlag.RET_INVALID.getValue());
	}
}
